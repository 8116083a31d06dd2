/*
 * Picks one of several callbacks by the byte `kind` fixed at construction, and runs it against the
 * single `target` object. Most branches are Compose content bodies: they take a Composer and a
 * changed-flags Integer, remember stable callback objects in the composition, read view model or
 * repository state, and pass everything to one screen-rendering function. Branches 13, 24 and 28
 * are two-argument click handlers instead: they take domain objects and navigate, log, or show UI.
 * The caller must pair each `kind` with a target of the type its branch casts to, or `invoke`
 * fails with a ClassCastException.
 */
package unnamed;

import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import androidx.compose.runtime.RecomposeScope;
import kotlin.jvm.internal.Reflection;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.collection.ScatterSet;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import hu.torsalor.menetrend.config.entities.DataConfig;
import hu.torsalor.menetrend.config.entities.data.InformationConfig;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.widget.Toast;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;

import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.announcements.AnnouncementsActivity;
import hu.torsalor.menetrend.ui.secondary.appwidget.settings.FavoritePickerActivity;
import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import transit.impl.vegas.model.NativeRoute;
import transit.model.Place;
import transit.model.Route;
import transit.model.Stop;

public final class ComposableLambdaSwitch implements Function2 {
    /**
     * Selects the branch in `invoke`. Only 3, 12, 13, 17, 24, 27 and 28 have their own branch;
     * every other value runs the default branch.
     */
    public final byte kind;
    /**
     * Receiver for the selected branch. It is held as Object and cast only inside `invoke`, so a
     * mismatched kind and target pair is not detected until the lambda is called.
     */
    public final Object target;

    /**
     * The parameter order is target then kind, the reverse of the field declaration order.
     */
    public ComposableLambdaSwitch(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 3: {
                AnnouncementsActivity announcementsActivity = (AnnouncementsActivity)target;
                Composer composer2 = (Composer)arg0;
                int unique2 = (Integer)arg1;
                int zero = AnnouncementsActivity.ZERO;
                // Sentinel that rememberedValue() returns for a slot with nothing stored yet.
                // Comparing against it detects the first composition of each remembered callback.
                Object empty = Composer.Companion.getEmpty();
                // The low two bits of the changed mask equal 2 when the caller reports all
                // parameters unchanged, so (mask & 3) != 2 is false and the composer may skip. For
                // example, a mask of 2 gives 2 & 3 = 2, which allows skipping, while a mask of 0
                // gives true and forces execution.
                if (composer2.shouldExecute((unique2 & 3) != 2, unique2 & 1)) {
                    // The owner comes from the LocalViewModelStoreOwner composition local, so it
                    // depends on where this content is placed in the tree.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 0);
                    // After reporting through Logger3.fail, the branch returns null instead of
                    // Unit and renders nothing.
                    if (owner == null) {
                        Logger3.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    // Owners that supply default creation extras have them forwarded to the view
                    // model factory. Any other owner gets the empty extras.
                    final CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;

                    // The view model is looked up by class in the owner's store, so recompositions
                    // under the same owner reuse one instance rather than creating a new one.
                    final UnreadItemsViewModel zq1 = (UnreadItemsViewModel)ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(UnreadItemsViewModel.class), owner, null, null, extras, composer2, 0, 0);

                    final EventChannel c = zq1.getRefreshQueue();
                    final List announcements = (List)zq1.getRowsState().getValue();
                    final List unreadItemIds = (List)zq1.getError().getValue();
                    // Note that the render call below receives the unread-only flag (z2) before
                    // the loading flag (z). The local names do not follow that argument order.
                    final boolean z = zq1.getLoading().getValue();
                    final boolean z2 = zq1.getShowOnlyUnread().getValue();

                    final boolean i = composer2.changed(announcementsActivity);
                    // Each rememberedValue/updateRememberedValue pair uses the next positional
                    // slot in the composition. Reordering these blocks, or making one conditional,
                    // would hand callbacks the wrong stored objects.
                    Object o = composer2.rememberedValue();
                    // The callback is rebuilt only when the activity instance changed or the slot
                    // is empty. Otherwise the same object is reused, which keeps its identity
                    // stable for the screen.
                    if((i) || o == empty) {
                        o = new DispatchingFunction(announcementsActivity, (byte)6);
                        composer2.updateRememberedValue(o);
                    }

                    final Function0 qn = (Function0)o;

                    final boolean i2 = composer2.changed(zq1);
                    Object o2 = composer2.rememberedValue();
                    if((i2) || o2 == empty) {
                        // The four AnnouncementActions callbacks differ only by their byte
                        // selector. Each is keyed on the view model, so a different view model
                        // instance rebuilds all of them.
                        o2 = new AnnouncementActions(zq1, (byte) 0);
                        composer2.updateRememberedValue(o2);
                    }
                    final Function0 Function0 = (Function0)o2;

                    final boolean i3 = composer2.changed(zq1);
                    Object o3 = composer2.rememberedValue();
                    if((i3) || o3 == empty) {
                        o3 = new AnnouncementActions(zq1, (byte) 1);
                        composer2.updateRememberedValue(o3);
                    }
                    final Function0 a = (Function0)o3;

                    // Bitwise `|` instead of `||` makes sure both changed() calls run. Each call
                    // records its argument in the composer, and short-circuiting would skip a
                    // record and shift later slots.
                    final boolean b = composer2.changed(zq1) | composer2.changed(announcementsActivity);
                    Object o4 = composer2.rememberedValue();
                    if(b || o4 == empty) {
                        o4 = new AnnouncementClickHandler(zq1, announcementsActivity);
                        composer2.updateRememberedValue(o4);
                    }
                    final Function1 sn = (Function1)o4;

                    final boolean i4 = composer2.changed(zq1);
                    Object o5 = composer2.rememberedValue();
                    if((i4) || o5 == empty) {
                        o5 = new AnnouncementActions(zq1, (byte) 2);
                        composer2.updateRememberedValue(o5);
                    }
                    final Function0 qn3 =(Function0)o5;

                    final boolean i5 = composer2.changed(zq1);
                    Object o6 = composer2.rememberedValue();
                    if((i5) || o6 == empty) {
                        o6 = new AnnouncementActions(zq1, (byte) 3);
                        composer2.updateRememberedValue(o6);
                    }

                    final Function0 qn4 = (Function0)o6;

                    // The trailing 0, 0 are the changed and default masks for the render call.
                    // Passing 0 leaves all change detection to the callee.
                    AnnouncementsScreen.render(c, announcements, unreadItemIds, z2, z, qn, Function0, a, sn, qn3, qn4, composer2, 0, 0);

                    return Unit.INSTANCE;
                } else {
                    // Skipping keeps the output from the previous composition for this group
                    // unchanged.
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 12: {
                DonationActivity donationActivity = (DonationActivity)target;
                Composer composer10 = (Composer)arg0;
                int unique9 = (Integer)arg1;
                int zero2 = DonationActivity.ZERO;
                final Object empty2 = Composer.Companion.getEmpty();
                // This uses the same skip test as case 3, based on the low two bits of the changed
                // mask.
                if (composer10.shouldExecute((unique9 & 3) != 2, unique9 & 1)) {
                    final boolean i3 = composer10.changed(donationActivity);
                    Object o7 = composer10.rememberedValue();
                    if ((i3) || o7 == empty2) {
                        o7 = new DonationClickAction(donationActivity, (byte)3);
                        composer10.updateRememberedValue(o7);
                    }
                    final Function0 qn5 = (Function0)o7;
                    // The DonationProducers fallback is used only if the remembered slot holds
                    // null. Otherwise the remembered click action serves as this producer.
                    final Function0 qn6 = (qn5 == null) ? new DonationProducers(donationActivity, (byte)0) : qn5;

                    // The lazy holder is built anew on every execution of this body and is not
                    // remembered. Each getValue() below fetches the repository through it.
                    final LazyViewModel f2 = new LazyViewModel(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), new DonationProducers(donationActivity, (byte)1), qn6, new DonationProducers(donationActivity, (byte)2), (byte)21);

                    // Storing the repository on the activity during composition makes it reachable
                    // from activity code once the first composition has run.
                    donationActivity.billingManager = (SubscriptionRepository)f2.getValue();
                    final SubscriptionRepository billingManager = (SubscriptionRepository)f2.getValue();
                    // The products flow is collected as State, with the EmptyProducts value shown
                    // until the flow emits.
                    final State y = ArrayUtils.collectAsState(billingManager.products, new EmptyProducts(0), composer10, 0);

                    final SubscriptionRepository billingManager2 = (SubscriptionRepository)f2.getValue();
                    final boolean b = billingManager2.isSupported;

                    final SubscriptionRepository billingManager3 = (SubscriptionRepository)f2.getValue();
                    // The loading state starts as TRUE, so the screen presents itself as loading
                    // until the repository's isLoading flow emits.
                    final State y2 = ArrayUtils.collectAsState(billingManager3.isLoading, Boolean.TRUE, composer10, 48);
                    final boolean b2 = (Boolean)y2.getValue();

                    final SubscriptionRepository billingManager4 = (SubscriptionRepository)f2.getValue();
                    // The pending-purchase flag is read once per composition and not collected, so
                    // its changes alone do not schedule a recomposition here.
                    final boolean b3 = (Boolean)billingManager4.isPurchasePending.getValue();

                    final SubscriptionRepository billingManager5 = (SubscriptionRepository)f2.getValue();
                    final Object k = billingManager5.messages;

                    final boolean i4 = composer10.changed(donationActivity);
                    Object o8 = composer10.rememberedValue();
                    if ((i4) || o8 == empty2) {
                        o8 = new DonationClickAction(donationActivity, (byte)6);
                        composer10.updateRememberedValue(o8);
                    }
                    final Function0 qn7 = (Function0)o8;

                    // These two ClickAction callbacks are keyed on the lazy holder rather than the
                    // activity, so they are rebuilt whenever the composer sees f2 as changed.
                    final boolean i5 = composer10.changed(f2);
                    Object o9 = composer10.rememberedValue();
                    if ((i5) || o9 == empty2) {
                        o9 = new ClickAction(f2, (byte)0);
                        composer10.updateRememberedValue(o9);
                    }
                    final Function0 qn8 = (Function0)o9;

                    final boolean i6 = composer10.changed(f2);
                    Object o10 = composer10.rememberedValue();
                    if ((i6) || o10 == empty2) {
                        o10 = new ClickAction(f2, (byte)1);
                        composer10.updateRememberedValue(o10);
                    }
                    final Function0 qn9 = (Function0)o10;

                    // Here too, non-short-circuit `|` runs both changed() checks, so the slot
                    // sequence stays fixed whichever one differs.
                    final boolean b5 = composer10.changed(donationActivity) | composer10.changed(f2);
                    Object o11 = composer10.rememberedValue();
                    if (b5 || o11 == empty2) {
                        o11 = new DonationCallback(donationActivity, f2, (byte)0);
                        composer10.updateRememberedValue(o11);
                    }
                    final Function1 Function1 = (Function1)o11;

                    final boolean i7 = composer10.changed(donationActivity);
                    Object o12 = composer10.rememberedValue();
                    if ((i7) || o12 == empty2) {
                        o12 = new DonationClickAction(donationActivity, (byte)7);
                        composer10.updateRememberedValue(o12);
                    }
                    final Function0 qn10 = (Function0)o12;

                    final boolean b7 = composer10.changed(donationActivity) | composer10.changed(f2);
                    Object o13 = composer10.rememberedValue();
                    if (b7 || o13 == empty2) {
                        o13 = new DonationCallback(donationActivity, f2, (byte)1);
                        composer10.updateRememberedValue(o13);
                    }
                    final Function1 sn3 = (Function1)o13;

                    final boolean i8 = composer10.changed(donationActivity);
                    Object o14 = composer10.rememberedValue();
                    if ((i8) || o14 == empty2) {
                        o14 = new DonationClickAction(donationActivity, (byte)0);
                        composer10.updateRememberedValue(o14);
                    }
                    final Function0 qn11 = (Function0)o14;

                    final boolean i9 = composer10.changed(donationActivity);
                    Object o15 = composer10.rememberedValue();
                    if ((i9) || o15 == empty2) {
                        o15 = new DonationClickAction(donationActivity, (byte)1);
                        composer10.updateRememberedValue(o15);
                    }
                    final Function0 qn12 = (Function0)o15;

                    final boolean i10 = composer10.changed(donationActivity);
                    Object o16 = composer10.rememberedValue();
                    if ((i10) || o16 == empty2) {
                        o16 = new DonationClickAction(donationActivity, (byte)2);
                        composer10.updateRememberedValue(o16);
                    }
                    final Function0 qn13 = (Function0)o16;

                    final boolean i11 = composer10.changed(donationActivity);
                    Object o17 = composer10.rememberedValue();
                    if ((i11) || o17 == empty2) {
                        o17 = new DonationClickAction(donationActivity, (byte)4);
                        composer10.updateRememberedValue(o17);
                    }
                    final Function0 qn14 = (Function0)o17;

                    final boolean i12 = composer10.changed(donationActivity);
                    Object o18 = composer10.rememberedValue();
                    if ((i12) || o18 == empty2) {
                        o18 = new DonationClickAction(donationActivity, (byte)5);
                        composer10.updateRememberedValue(o18);
                    }
                    final Function0 qn15 = (Function0)o18;

                    // All collected values and the eleven remembered callbacks go to ThemedScreen
                    // in one call. The argument order must match its parameter list exactly,
                    // because most of them share the Function0 type.
                    ComposeUiUtils.ThemedScreen(y, b, b2, b3, k, qn7, qn8, qn9, Function1, qn10, sn3, qn11, qn12, qn13, qn14, qn15, composer10, 0);
                    return Unit.INSTANCE;
                } else {
                    composer10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 13: {
                FavoritePickerActivity favoritePickerActivity = (FavoritePickerActivity)target;
                // arg0 is the loaded picker state holding the region and the current folder, and
                // arg1 is the favorite that was clicked.
                LoadedState routeHolder = (LoadedState)arg0;
                JsonItem routeFavorite = (JsonItem)arg1;
                int zero3 = FavoritePickerActivity.ZERO;
                // getClass() works as a null check here: a null state or item throws
                // NullPointerException before anything is logged.
                routeHolder.getClass();
                String a3 = routeHolder.regionId;
                routeFavorite.getClass();
                RegionSearchViewModel viewModel = favoritePickerActivity.viewModel;

                // Without a view model the click is ignored entirely, and not even the analytics
                // event is sent.
                if (viewModel == null) {
                    return Unit.INSTANCE;
                }

                // The item kind maps to an analytics label, and the first matching instanceof
                // wins. For example, a GroupFavorite gives "favorites", and an object that matches
                // none of the listed types gives "invalid".
                boolean isFolder = routeFavorite instanceof GroupFavorite;
                String s;
                if (isFolder) {
                    s = "favorites";
                }else {
                    if (routeFavorite instanceof SeparatorFavorite) {
                        s = "separator";
                    }else  {
                        if (routeFavorite instanceof TripFavorite) {
                            s = "planner";
                        }else if (routeFavorite instanceof RouteFavorite) {
                            s = "route";
                        }else if (routeFavorite instanceof RouteSearchFavorite) {
                            s = "routes";
                        }else if (routeFavorite instanceof DepartureContent) {
                            s = "stop";
                        }else if (routeFavorite instanceof StopSearchFavorite) {
                            s = "stops";
                        }else if (routeFavorite instanceof MobilityStationFavorite) {
                            s = "mobility_station_details";
                        }else {
                            s = "invalid";
                        }
                    }
                }

                // The event is logged for every click that gets past the view model check,
                // including invalid items and separators.
                Analytics.logEvent(Analytics.INSTANCE, "list_item_click", s, 4);
                // Invalid items and separators stop after logging, so only valid, non-separator
                // items either open or get picked.
                if (routeFavorite.isValid() && !(routeFavorite instanceof SeparatorFavorite)) {
                    // A folder opens inside the picker, while any other favorite ends the activity
                    // with a result.
                    if (isFolder) {
                        final GroupFavorite folderItem = (GroupFavorite)routeFavorite;
                        final long c3 = folderItem.groupId;
                        final String c4 = folderItem.base.title;
                        a3.getClass();

                        // The current results state is read at click time, not the state the
                        // clicked row was rendered from.
                        final FavoritesScreenState state = viewModel.resultsState.getValue();

                        LoadedState r = null;

                        if ((state instanceof LoadedState)) {
                            r = (LoadedState)state;
                        }

                        // A folder opens only when the current picker state is a LoadedState for
                        // the same region as the clicked item. Any other state makes the click a
                        // no-op.
                        if (r != null && ComposeRuntimeKt.areEqual(r.regionId, a3)) {
                            // The folder-opening task runs in the view model's coroutine scope, so
                            // it is cancelled if that view model is cleared before it finishes.
                            Coroutines.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new OpenFolderTask(r, c3, c4, viewModel, a3, null), 3);
                        }

                    }
                    else {
                        // The result identifies the pick by region, the folder from the clicked
                        // row's state, and the entry id from the item body.
                        final FavoritesList b10 = routeHolder.favoriteFolder;
                        final Intent intent = new Intent();
                        intent.putExtra("region_id", a3);
                        intent.putExtra("favorite_folder_id", b10.id);
                        intent.putExtra("favorite_entry_id", routeFavorite.getBody().id);

                        // A result code of -1 is Activity.RESULT_OK. The activity closes right
                        // after setting it, which returns the intent to its caller.
                        favoritePickerActivity.setResult(-1, intent);
                        favoritePickerActivity.finish();
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ComposeFragment3 informationFragment = (ComposeFragment3)target;
                Composer composer14 = (Composer)arg0;
                int unique13 = (Integer)arg1;
                if (composer14.shouldExecute((unique13 & 3) != 2, unique13 & 1)) {
                    // The region configuration is read from the global AppContainer on each
                    // execution. The fragment's view model then picks out which region's static
                    // links to show.
                    final DataConfig c = AppContainer.INSTANCE.getRegions();

                    final RegionInfoScreen viewModel6 = informationFragment.viewModel;
                    // This throws if the fragment's view model is null, before any configuration
                    // lookup runs.
                    viewModel6.getClass();
                    final InformationConfig.StaticLinksConfig b = c.getDataForRegion(viewModel6.regionId).getInformationConfig().getStaticLinks();

                    final boolean i13 = composer14.changed(informationFragment);
                    Object o19 = composer14.rememberedValue();
                    if ((i13) || o19 == Composer.Companion.getEmpty()) {
                        // A bound, one-argument reference to the fragment's handleStaticLinkClick.
                        // It is remembered per fragment instance, so each click on a link calls
                        // that method with the clicked StaticLink.
                        final MethodReference functionReference = new MethodReference(1, informationFragment, ComposeFragment3.class, "handleStaticLinkClick", "handleStaticLinkClick(Lhu/torsalor/menetrend/config/entities/data/InformationConfig$StaticLinksConfig$StaticLink;)V", 0, (byte)12);
                        composer14.updateRememberedValue(functionReference);
                        o19 = functionReference;
                    }

                    // The remembered reference is cast through KFunction to Function1, the type
                    // renderLinks expects for its click callback.
                    final Function1 onLinkClick = (Function1)(KFunction)o19;
                    final Class<?> companion = InformationConfig.StaticLinksConfig.class;
                    InfoLinks.renderLinks(b, onLinkClick, composer14, 8);
                    return Unit.INSTANCE;
                }
                else {
                    composer14.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 24: {
                BaseFragment settingsFragment = (SettingsFragment)target;
                // arg0 is the station's static map data, and arg1 is the list shown alongside it
                // in the attribution dialog.
                StaticMapData stationInfo = (StaticMapData)arg0;
                List list = (List)arg1;

                // Both getClass() calls throw on null before the dialog is opened.
                stationInfo.getClass();
                list.getClass();

                // The dialog is shown from the fragment's host activity, not the fragment's own
                // context.
                AppHelpers4.showAttributionDialog(settingsFragment.requireHostActivity(), stationInfo, list);
                return Unit.INSTANCE;
            }
            case 27: {
                ComposeFragment2 settingsFragment2 = (ComposeFragment2)target;
                Composer composer19 = (Composer)arg0;
                int num27 = (Integer)arg1;
                if (composer19.shouldExecute((num27 & 3) != 2, num27 & 1)) {
                    boolean z15 = composer19.changed(settingsFragment2);
                    Object rememberedValue15 = composer19.rememberedValue();
                    if (z15 || rememberedValue15 == Composer.Companion.getEmpty()) {
                        // The effect callback is remembered per fragment instance, so it is
                        // recreated only when the fragment changes.
                        rememberedValue15 = new FragmentAction(settingsFragment2, (byte)21);
                        composer19.updateRememberedValue(rememberedValue15);
                    }

                    // The remembered action is handed to ArrayUtils.effect along with the
                    // composer. No value is produced, so the branch only returns Unit.
                    ArrayUtils.effect((Function0)rememberedValue15, composer19, 0);
                    return Unit.INSTANCE;
                }
                composer19.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 28: {
                NearbyFragment nearbyFragment = (NearbyFragment)target;
                Stop stop2 = (Stop)arg0;
                Route routeModel = (Route)arg1;

                // Both getClass() calls throw on a null stop or route before any navigation.
                stop2.getClass();
                routeModel.getClass();
                // Only NativeRoute instances carry the native id needed to open the departure
                // view. Any other Route type shows a toast instead.
                if (routeModel instanceof NativeRoute) {

                    NearbyDeparturesArgs nearbyDeparturesArgs = nearbyFragment.screen;
                    if (nearbyDeparturesArgs == null) {
                        // Reports the unset `screen` property. The following `throw null` makes
                        // the branch end here even if that helper were to return.
                        ComposeRuntimeKt.throwUninitializedProperty("screen");
                        throw null;
                    }

                    String b6 = nearbyDeparturesArgs.regionId;
                    final int nativeId = ((NativeRoute) routeModel).nativeId;
                    int nativeId2 = stop2.getNativeId();
                    b6.getClass();

                    // The route goes in as a one-element id array and the stop as a boxed native
                    // id. The remaining fixed arguments are passed as they stand.
                    RouteArgs targetDeparture = new RouteArgs(b6, new int[]{nativeId}, null, Integer.valueOf(nativeId2), Integer.valueOf(-1), null, 196);

                    // Navigation goes through the host MainActivity, which switches its current
                    // view to the departure arguments built above.
                    MainActivity.switchToView(nearbyFragment.requireHostActivity(), targetDeparture, null, false);
                }
                else {
                    // The duration argument 1 is Toast.LENGTH_LONG.
                    Toast.makeText(nearbyFragment.requireContext(), R.string.nearby_toast, 1).show();
                }
                return Unit.INSTANCE;
            }
            // Every kind without a case here, including negative byte values, lands here and must come
            // with a MultiViewAdapter target.
            default: {
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter)target;
                Composer composer20 = (Composer)arg0;
                int num30 = (Integer)arg1;
                Object empty5 = Composer.Companion.getEmpty();
                if (composer20.shouldExecute((num30 & 3) != 2, num30 & 1)) {
                    ProStatusManager sessionStore = ProStatusManager.INSTANCE;

                    // The support content is told there is no session whenever ProStatusManager
                    // holds no active purchase.
                    boolean noSession = ProStatusManager.activePurchase == null;

                    // The two adapter actions are remembered separately with the same adapter key,
                    // in fixed slot order, just like the callbacks in the other branches.
                    boolean changed = composer20.changed(multiViewAdapter);
                    Object rememberedValue = composer20.rememberedValue();
                    if (changed || rememberedValue == empty5) {
                        rememberedValue = new AdapterAction(multiViewAdapter, (byte) 0);
                        composer20.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;

                    boolean changed2 = composer20.changed(multiViewAdapter);
                    Object rememberedValue10 = composer20.rememberedValue();
                    if (changed2 || rememberedValue10 == empty5) {
                        rememberedValue10 = new AdapterAction(multiViewAdapter, (byte) 1);
                        composer20.updateRememberedValue(rememberedValue10);
                    }

                    // The first argument passes null and the final 1 is the defaults mask, so
                    // renderSupport presumably falls back to its own default for that parameter.
                    PointNamer.renderSupport(null, noSession, action, (Function0) rememberedValue10, composer20, 0, 1);
                    return Unit.INSTANCE;
                }
                // This is reached when the changed flags allow skipping, and it keeps the
                // previously composed support content.
                composer20.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
