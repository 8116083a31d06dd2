/*
 * Runs one of several unrelated coroutine bodies, picked by the kind byte, over the input and
 * receiver objects stored at construction. create copies the block's kind, receiver and input onto
 * a new continuation. invoke makes such a copy and runs its invokeSuspend with Unit. invokeSuspend
 * casts receiver and input to the types that kind needs, then updates view state or computes a
 * value. Each caller must pair a kind with matching receiver and input types, or the casts throw
 * ClassCastException. Any throwable raised in a body is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.view.ActionMode;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.glance.session.SessionWorker;

import hu.torsalor.menetrend.ui.onboarding.OnboardingActivity;
import hu.torsalor.menetrend.ui.secondary.appwidget.settings.FavoritePickerActivity;
import hu.torsalor.menetrend.updates.UpdateWorker;

import java.io.File;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Geometry;

import sun.misc.Unsafe;

import transit.impl.vegas.model.NativeStop;
import transit.model.Location;
import transit.model.PathInfo;
import transit.model.Stop;

public final class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kinds handled by invokeSuspend are 3, 4, 9, 10, 12, 14, 15 and 16. create turns any other
     * kind into 26, which invokeSuspend sends to its default branch.
     */
    public final byte kind;
    public final Object input;
    /**
     * Not final, because the first constructor leaves it null. create passes that null on
     * unchanged to the copy.
     */
    public Object receiver;

    /**
     * Used when a body needs only input. The receiver field stays null here.
     */
    public SuspendBlock(Object input, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.input = input;
    }

    public SuspendBlock(Object receiver, Object input, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.input = input;
    }

    /**
     * Fills the same two fields as the constructor above, with the arguments in the other order.
     * Kind 4 uses it, with the region name as input.
     */
    public SuspendBlock(String name, Object receiver, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.input = name;
        this.receiver = receiver;
    }

    @Override
    public final Continuation create(Object item, Continuation continuation) {
        byte kind = this.kind;
        Object input = this.input;
        switch (kind) {
            case 3:
                return new SuspendBlock(this.receiver, input, continuation, (byte) 3);
            case 4:
                return new SuspendBlock((String) input, this.receiver, continuation, (byte) 4);
            case 9:
                return new SuspendBlock(this.receiver, input, continuation, (byte) 9);
            case 10:
                return new SuspendBlock(this.receiver, input, continuation, (byte) 10);
            case 12:
                return new SuspendBlock(this.receiver, input, continuation, (byte) 12);
            case 14:
                return new SuspendBlock(this.receiver, input, continuation, (byte) 14);
            case 15:
                return new SuspendBlock(this.receiver, input, continuation, (byte) 15);
            case 16:
                return new SuspendBlock(this.receiver, input, continuation, (byte) 16);
            default:
                return new SuspendBlock(this.receiver, input, continuation, (byte) 26);
        }
    }

    @Override
    public final Object invoke(Object item, Object continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 3:
                CoroutineScope scope = (CoroutineScope) item;
                Continuation continuation2 = (Continuation) continuation;
                ((SuspendBlock) this.create(scope, continuation2)).invokeSuspend(unit);
                return unit;
            case 4:
                // Only kinds 4 and 10 hand back what invokeSuspend returned (the loaded favorites
                // or the stop id list). The other kinds drop it and return Unit.
                return ((SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation)).invokeSuspend(unit);
            case 9:
                SuspendBlock ninety = (SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation);
                ninety.invokeSuspend(unit);
                return unit;
            case 10:
                return ((SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation)).invokeSuspend(unit);
            case 12:
                SuspendBlock anotherBlock = (SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation);
                anotherBlock.invokeSuspend(unit);
                return unit;
            case 14:
                SuspendBlock fourteenth = (SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation);
                fourteenth.invokeSuspend(unit);
                return unit;
            case 15:
                SuspendBlock fifteenth = (SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation);
                fifteenth.invokeSuspend(unit);
                return unit;
            case 16:
                SuspendBlock sixteenth = (SuspendBlock) this.create((CoroutineScope) item, (Continuation) continuation);
                sixteenth.invokeSuspend(unit);
                return unit;
            default:
                // This branch skips create and builds kind 26 directly. invokeSuspend returns null
                // for that kind, but invoke still returns Unit.
                new SuspendBlock(this.receiver, this.input, (Continuation) continuation, (byte) 26)
                        .invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = this.kind;
            int index = 0;
            DownloadingState downloadingState = null;
            Unit unit = Unit.INSTANCE;
            Object input = this.input;
            switch (kind) {
                case 16: {
                    RoutesListViewModel routes = (RoutesListViewModel) input;
                    ResultUtils.throwOnFailure(result);
                    RoutesListFragment target = (RoutesListFragment) this.receiver;
                    ActionMode menu = target.actionMode;
                    if (menu != null) {
                        Resources resources = target.requireContext().getResources();
                        // The selected-route count serves as both the plural quantity and the
                        // format argument. With 3 selected routes, the plural form for 3 is chosen
                        // and filled with 3.
                        int size = routes.getSelectedRoutes().size();
                        Object[] args = new Object[1];
                        int count = routes.getSelectedRoutes().size();
                        args[0] = new Integer(count);
                        // The selected-route count picks the plural form and also fills the format
                        // argument. Without an action mode, nothing is updated.
                        menu.setTitle(resources.getQuantityString(R.plurals.selected_items_count, size, args));
                    }
                    return unit;
                }
                case 3: {
                    ResultUtils.throwOnFailure(result);
                    OnBackPressedCallback target = (OnBackPressedCallback) this.receiver;
                    Lazy state = (Lazy) input;
                    int stability = FavoritePickerActivity.ZERO;
                    // Enables or disables the back-press callback from a value held by the lazily
                    // obtained view model.
                    target.setEnabled(((RegionSearchViewModel) state.getValue()).lazyValue.getValue());
                    return unit;
                }
                case 4: {
                    ResultUtils.throwOnFailure(result);
                    File favoritesDir = FavoritesStore.favoritesDir;
                    // Input names the region whose favorites store is used, and the receiver
                    // supplies its primary and secondary values. The loaded result becomes this
                    // body's result.
                    FavoritesStore2 store = FavoritesStore.getRegionFavorites((String) input);
                    FavoritesRequest target = (FavoritesRequest) this.receiver;
                    return store.loadFavorites(target.primary, target.secondary);
                }
                // Forwards the input string to the receiver view model's update.
                case 9:
                    ResultUtils.throwOnFailure(result);
                    ((NearbyStopsViewModel) this.receiver).update((String) input);
                    return unit;
                case 10: {
                    Location location = (Location) input;
                    ResultUtils.throwOnFailure(result);
                    NearbyStopsViewModel client = (NearbyStopsViewModel) this.receiver;
                    // Reads every stop of the configured dataset and scans them all on each pass
                    // of the radius loop.
                    NativeStop[] stops = RegionDatabases.forDataset(client.config.dataset.source).getStops();
                    AppConfig3 config = client.config;
                    int radius = config.radiusKm;
                    // Widen the search radius (in km, up to 3) until at least 5 stops are found.
                    while (true) {
                        ArrayList list = new ArrayList<>();
                        for (NativeStop stop : stops) {
                            // Radius is kept in km and compared in meters, so a radius of 2 keeps
                            // stops no more than 2000.0 m away.
                            if (DistanceUtils.distanceMeters(stop, location) <= (double) radius * 1000.0) {
                                list.add(stop);
                            }
                        }
                        // Stops at the first radius that yields 5 stops, or at 3 km even with
                        // fewer. Starting at 1 km with 2 stops found, then 4 at 2 km, it ends at 3
                        // km with whatever that gives. A configured radius of 3 or more exits on
                        // the first pass.
                        if (list.size() >= 5 || radius >= 3) {
                            int previous = config.radiusKm;
                            // Stores the larger of the old and the found radius, passed through
                            // clamp with bounds 1 and 3. So a widened search is remembered for the
                            // next call.
                            config.radiusKm = ArrayUtils.clamp(previous < radius ? radius : previous, 1, 3);
                            client.anchor = config.anchor;
                            // Provisional values, which the truncation step below may replace.
                            client.radiusMeters = radius * 1000;
                            client.truncated = false;
                            // Orders the matches by LocationComparator relative to the query
                            // location, so the cut below drops the later-sorted stops.
                            List sorted = CollectionsKt.sortedWith(list, new LocationComparator(location, (byte) 1));
                            ArrayList kept = new ArrayList<>();
                            int length = 0;
                            for (NativeStop stop : (List<NativeStop>) sorted) {
                                // Two limits apply: at most 100 stops, and a running cost of id
                                // length plus 8 per stop, at most 3072. With 24-character ids each
                                // stop costs 32, so 96 fit, and the 97th would reach 3104 and stop
                                // the loop.
                                if (kept.size() >= 100) break;
                                length += stop.id.toString().length() + 8;
                                if (length > 3072) break;
                                kept.add(stop);
                            }
                            // When stops were cut, the reported radius shrinks to the rounded
                            // distance of the last kept stop, and truncated is set. If nothing was
                            // kept, the full radius stays.
                            if (!kept.isEmpty() && kept.size() < sorted.size()) {
                                client.radiusMeters = ResultUtils.roundToInt(DistanceUtils.distanceMeters((Location) CollectionsKt.last(kept), location));
                                client.truncated = true;
                            }
                            ArrayList ids = new ArrayList<>(CollectionUtils.sizeOrDefault(kept, 10));
                            for (Stop stop : (ArrayList<Stop>) kept) {
                                ids.add(stop.getId());
                            }
                            // This id list is what invoke returns for kind 10.
                            return ids;
                        }
                        // Widens by 1 km and rescans the whole stop array.
                        ++radius;
                    }
                }
                case 12:
                    // The station screen's effect keyed on the selected station: once it is known,
                    // the fragment's title shows it (showErrorDialog sets the toolbar title).
                    ResultUtils.throwOnFailure(result);
                    if (((MobilityStationsViewModel) ((Lazy) this.receiver).getValue()).getSelectedStation() != null) {
                        ((SettingsFragment) input).showErrorDialog();
                    }
                    return unit;
                case 14: {
                    ResultUtils.throwOnFailure(result);
                    // The presenter's listener wraps the route planner view model that receives
                    // the results.
                    MultiRoleDelegate delegate = ((JourneySearchPresenter) this.receiver).listener;
                    List list = (List) (ArrayList) input;
                    // getClass fails with NullPointerException on a null list, before any view
                    // model state changes. The same call below does this for each element.
                    list.getClass();
                    RoutePlannerViewModel viewModel = (RoutePlannerViewModel) delegate.delegate;
                    Iterable iterable = (Iterable) list;
                    ArrayList list1 = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                    for (PathInfo info : (Iterable<PathInfo>) iterable) {
                        info.getClass();
                        // Each path becomes a PathItem carrying its label, the original info and
                        // its walk-only flag.
                        list1.add(new PathItem(NearbyScreenKt.pathLabel(info), info, info.isWalkOnly()));
                    }
                    // The list is published first, then loading is cleared and any error removed.
                    viewModel.listFlow.setValue(list1);
                    viewModel.loadingFlow.setValue(Boolean.FALSE);
                    viewModel.errorFlow.setValue(null);
                    return unit;
                }
                case 15: {
                    ComposeScreenFragment target = (ComposeScreenFragment) this.receiver;
                    ResultUtils.throwOnFailure(result);
                    Lazy state = (Lazy) input;
                    // The next onboarding screen opens only when loading is COMPLETED, ready is
                    // true and the fragment is still added. The added check matters because
                    // requireActivity throws on a detached fragment.
                    if ((LoadStatus) ((OnboardingRegionsViewModel) state.getValue()).loadStatus.getValue() == LoadStatus.COMPLETED && ((Boolean) ((OnboardingRegionsViewModel) state.getValue()).ready.getValue()).booleanValue() && target.isAdded()) {
                        ((OnboardingActivity) target.requireActivity()).launchNextScreen();
                    }
                    return unit;
                }
                default:
                    // Reached by kind 26 and by any kind not handled above.
                    return null;
            }
        } catch (Throwable throwable) {
            // Passes the original throwable on unwrapped, even a checked one, so the caller sees
            // it unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * At the call site, T is inferred as RuntimeException, so no checked exception has to be
     * declared. The cast is erased at runtime, so the throwable itself is thrown. The method never
     * returns, and the caller's throw only satisfies the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
