/*
 * Keeps one role object in `delegate` and a role byte in `variant`; each constructor picks both,
 * and each method casts `delegate` to the type it needs, so a method only works on an instance
 * built for that role and otherwise fails with a ClassCastException. The static helpers stand
 * apart: one finds a point a given distance along a route polyline, another parses a dot-separated
 * version and resolves a flag map against it inside a trace section. The instance methods cover
 * pointer-event snapshots that carry per-pointer state from one call to the next, keyboard and
 * focus handling, fling scrolling, a connection retry loop, cache entry removal, item prefetch
 * scheduling and swipe dismissal.
 */
package unnamed;

import kotlin.collections.EmptyList;
import transit.model.ServiceAlert;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

import kotlin.jvm.functions.Function1;

import transit.model.ids.RouteId;
import transit.model.ids.StopId;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Trace;
import android.util.LruCache;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.behavior.SwipeDismissBehavior;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.maplibre.android.log.Logger;
import kotlin.collections.IndexedValue;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import org.maplibre.turf.TurfMeasurement;
import org.maplibre.turf.TurfConstants;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeStop;
import transit.impl.vegas.model.NativeStopTime;
import transit.impl.vegas.model.holders.StopDepartureHolder;
import transit.model.Stop;

/**
 * Members that the shrinker merged into MultiRoleDelegate and that nothing the program runs reaches (Compose pointer
 * input and nested-scroll internals, Cronet flags, WebView profiles, navigation view-model store, OkHttp connection
 * pool, a swipe-dismiss behaviour, location and toggle listeners, a thread-pool factory: the variants no app caller
 * constructs); kept out of the build (build/excluded.txt, README).
 */
public class MultiRoleDelegateUnreached implements TransitRequestHandler, LocationUpdateListener, ConnectionFinder, ViewCommand,
        ActionModeCallback, FlingTarget, ActionHandler, MenuCallback {
    /**
     * Among the methods here, only toString reads this; the others never check it and rely on the
     * cast of `delegate` alone.
     */
    public final byte variant;
    /**
     * Holds the role object; the constructor chosen decides its type, and every method casts it
     * without checking.
     */
    public Object delegate;
    public static MultiRoleDelegate instance;

    /**
     * The cast of `dataSource.data` throws at construction if the data is not a SourceHandle.
     */
    public MultiRoleDelegateUnreached(DataSource dataSource) {
        this.variant = (byte) 18;
        this.delegate = (SourceHandle) dataSource.data;
    }

    /**
     * Only byte 15 creates a role object, the empty pointer map that buildLayoutSnapshot needs;
     * every other byte leaves `delegate` null.
     */
    public MultiRoleDelegateUnreached(byte b1) {
        this.variant = b1;
        switch (b1) {
            case 15:
                this.delegate = new ScopeLookup(null);
                break;
        }
    }

    /**
     * Zero core threads, no upper bound and a 60 s keep-alive, with a SynchronousQueue that holds
     * no tasks: each submission goes straight to an idle thread or starts a new one, and idle
     * threads end after 60 seconds.
     */
    public MultiRoleDelegateUnreached(final ThreadFactory2 threadFactory) {
        this.variant = 28;
        final SynchronousQueue<Runnable> workQueue = new SynchronousQueue<Runnable>();
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, workQueue, threadFactory);
    }

    /**
     * The owner is held weakly so this listener does not keep it alive; onLocationUpdate skips the
     * update once it is cleared.
     */
    public MultiRoleDelegateUnreached(final ToggleOwner activity) {
        this.variant = 4;
        this.delegate = new WeakReference<>(activity);
    }

    /**
     * The polyline is decoded at precision 6, and the target distance is max(0, current.distance -
     * offset) + n metres; for example, a current distance of 500, an offset of 120 and n = 50 give
     * the point 430 m along the line.
     */
    public static Point pointAlongRoute(final RouteSegment segment, final double n) {
        final List<Point> coordinates = LineString.fromPolyline(segment.getGeometry().polyline, 6).coordinates();
        List list;
        // A polyline with no points yields null before TurfMeasurement.along is called.
        if (((Collection)coordinates).isEmpty()) {
            list = null;
        }
        else {
            list = coordinates;
        }
        if (list == null) {
            return null;
        }
        final SegmentProgress progress = segment.getProgress();
        // The clamp keeps the start at the line's beginning when the offset exceeds the distance
        // travelled, e.g. 100 - 150 gives 0, not -50.
        final double max = Math.max(0.0, progress.current.distance - progress.offset);
        return TurfMeasurement.along((List<Point>)list, max + n, TurfConstants.UNIT_METERS);
    }

    /**
     * "1.2.30" gives [1, 2, 30]; StringTokenizer merges repeated dots, so "1..2" gives [1, 2]. Any
     * token that is not an int throws.
     */
    public static int[] parseVersionParts(final String str) {
        try {
            // This exception is itself a RuntimeException, so the catch below rewraps it with the
            // quoted input like any other parse error.
            if (str.isEmpty()) {
                throw new IllegalArgumentException("Version string is empty");
            }
            final StringTokenizer stringTokenizer = new StringTokenizer(str, ".");
            final int[] array = new int[stringTokenizer.countTokens()];
            for (int i = 0; i < array.length; ++i) {
                array[i] = Integer.parseInt(stringTokenizer.nextToken());
            }
            return array;
        }
        catch (RuntimeException ex) {
            throw new IllegalArgumentException(CastingUtils.concat("Unable to parse HTTP flags version string: `", str, "`"), ex);
        }
    }

    /**
     * The version is parsed once and shared by all flags; a flag that resolves to null is left out
     * of the map, and one failing flag aborts the whole resolution with that flag's name in the
     * message.
     */
    public static MultiRoleDelegate resolveFlags(final FlagsConfig config, final String s, final String str, final boolean b) {
        // Each path below ends this section exactly once, so begin and end stay paired.
        TraceUtils.beginSection("Cronet ResolvedFlags#resolve");
        MultiRoleDelegate resolved;
        try {
            final int[] parseVersionParts = parseVersionParts(str);
            final HashMap hashMap = new HashMap<>();
            for (final Map.Entry o : (Set<Map.Entry>) config.getFlags().entrySet()) {
                try {
                    final ResolvedFlag flag = ResolvedFlag.resolve((IndexedValue) o.getValue(), s, parseVersionParts, b);
                    if (flag != null) {
                        hashMap.put((String) o.getKey(), flag);
                    }
                }
                catch (RuntimeException ex) {
                    throw new IllegalArgumentException("Unable to resolve HTTP flag `" + (String) o.getKey() + "`", ex);
                }
            }
            resolved = new MultiRoleDelegate(hashMap, (byte)19);
        }
        catch (Throwable t) {
            // The section is closed before the failure propagates; an error from closing it is
            // attached as suppressed, so the original throwable is the one callers see.
            try {
                Trace.endSection();
            }
            catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Trace.endSection();
        return resolved;
    }


    /**
     * For each pointer in the event, the record pairs the current values with the previous ones
     * taken from the map in `delegate`, keyed by pointer id. The map is updated as the loop runs,
     * so calls must come in event order for the previous values to be right.
     */
    public PointerEventSnapshot buildLayoutSnapshot(final MultiRoleHolder multiRoleHolder, final AndroidComposeView androidComposeView) {
        final ScopeLookup pointers = (ScopeLookup)this.delegate;
        final ArrayList primary = (ArrayList)multiRoleHolder.primary;
        final ScopeLookup scopeLookup = new ScopeLookup(primary.size());
        for (int size = primary.size(), i = 0; i < size; ++i) {
            final PointerInputEventData pointerInputEventData = (PointerInputEventData)primary.get(i);
            final long id = pointerInputEventData.id;
            final TimeRange timeRange = (TimeRange)pointers.get(id);
            long uptime;
            long position;
            boolean wasDown;
            // A pointer with no stored entry uses its current uptime and position as the previous
            // ones and counts as not down before.
            if (timeRange == null) {
                uptime = pointerInputEventData.uptime;
                position = pointerInputEventData.position;
                wasDown = false;
            }
            else {
                // The stored range keeps the last uptime in `start`, the last down state in
                // `inclusive` and the last screen position in `end`, which is passed through
                // androidComposeView.J.
                uptime = timeRange.start;
                wasDown = timeRange.inclusive;
                position = androidComposeView.J(timeRange.end);
            }
            final long pointerId = pointerInputEventData.id;
            scopeLookup.put(pointerId, new LayoutResult(pointerId, pointerInputEventData.uptime, pointerInputEventData.position, pointerInputEventData.down, pointerInputEventData.pressure, uptime, position, wasDown, pointerInputEventData.type, pointerInputEventData.historical, pointerInputEventData.scrollDelta, pointerInputEventData.scaleGestureFactor, pointerInputEventData.panGestureOffset, pointerInputEventData.originalEventPosition));
            final boolean down = pointerInputEventData.down;
            // Down pointers are stored for the next call and pointers that are up are dropped, so
            // the map only ever holds pointers still pressed.
            if (down) {
                pointers.put(id, new TimeRange(pointerInputEventData.uptime, pointerInputEventData.positionOnScreen, down));
            }
            else {
                pointers.remove(id);
            }
        }
        return new PointerEventSnapshot(scopeLookup, multiRoleHolder);
    }

    /**
     * `delegate` must be a ProfileStoreBoundaryInterface. Without multi-profile support it throws
     * the exception from WebViewFeatures.unsupportedOperation instead of creating a profile.
     */
    public ProfileWrapper getProfile(final String s) {
        if (WebViewFeatures.MULTI_PROFILE.isSupportedByWebView()) {
            return new ProfileWrapper((ProfileBoundaryInterface) AppHelpers3.newProxy(ProfileBoundaryInterface.class, ((ProfileStoreBoundaryInterface)this.delegate).getOrCreateProfile(s)));
        }
        throw WebViewFeatures.unsupportedOperation();
    }

    @Override
    public String toString() {
        // Only variant 9 has its own text, and there `delegate` must be a ResourceHolder.
        switch (this.variant) {
            case 9:{
                return "NavControllerViewModel(provider=" + (ResourceHolder)this.delegate + ")";
            }
            default:{
                return super.toString();
            }
        }
    }

    @Override
    public void onLocationFailure(final Exception ex) {
        // Only logs; no retry or fallback happens here.
        Logger.e("Mbgl-LocationComponent", "Failed to obtain last location update", ex);
    }

    public void onEnabledChanged(final boolean b) {
        ((Popup)this.delegate).getClass();
    }

    /**
     * A null `delegate` makes this a no-op; the keyboard is hidden through the view's window token
     * with no flags.
     */
    public void hideKeyboard() {
        final View view = (View)this.delegate;
        if (view != null) {
            ((InputMethodManager)view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void focusInputView() {
        final View view = (View)this.delegate;
        if (view != null) {
            View focus;
            // An editable view takes focus itself; otherwise the window's current focus is used,
            // and failing that the content root.
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                focus = view;
            }
            else {
                focus = view.getRootView().findFocus();
            }
            View viewById;
            if ((viewById = focus) == null) {
                viewById = view.getRootView().findViewById(android.R.id.content);
            }
            // The runnable is posted only if the target has window focus, so it runs after the
            // current message; without window focus nothing happens.
            if (viewById != null && viewById.hasWindowFocus()) {
                viewById.post(new ViewRunnable(viewById, (byte)0));
            }
        }
    }

    /**
     * A missing key changes nothing. The entry is marked removed before it leaves the map, and it
     * is closed only if remove still returns it.
     */
    public void markCacheStale(final String s) {
        final EntryCleaner entryCleaner = (EntryCleaner)((LazyValue)((ResourceHolder)this.delegate).tertiary).getValue();
        final CacheEntry entry = (CacheEntry)entryCleaner.entries.get(s);
        if (entry != null) {
            entry.removed = true;
            final CacheEntry removedEntry = (CacheEntry)entryCleaner.entries.remove(s);
            if (removedEntry != null) {
                removedEntry.closeable.close();
            }
        }
    }

    /**
     * The provider is read inside a snapshot scope that the finally block restores even on
     * failure. Each (index, constraints) pair from spanProvider(n) is scheduled in order, and the
     * returned handles keep that order; a null provider gives an empty list.
     */
    public ArrayList fetchItems(final int n) {
        final ArrayList list = new ArrayList<>();
        final PrefetchState state = (PrefetchState)this.delegate;
        final SnapshotScope current = ScopeUtils.currentSnapshot();
        Function1 observer;
        if (current != null) {
            observer = current.getReadObserver();
        }
        else {
            observer = null;
        }
        final SnapshotScope previous = ScopeUtils.makeCurrent(current);
        try {
            // An override provider, when flagged, takes precedence over the observed state.
            final ItemProvider provider = state.hasOverride ? state.overrideProvider : (ItemProvider)state.providerState.getValue();
            if (provider != null) {
                // One counter starting at 1 is shared by every callback created in this call.
                final IntHolder counter = new IntHolder();
                counter.value = 1;
                final List items = (List)provider.spanProvider.invoke(n);
                for (int size = ((Collection)items).size(), i = 0; i < size; ++i) {
                    final IntPair intPair = (IntPair)items.get(i);
                    final PrefetchScheduler scheduler = state.scheduler;
                    final int itemIndex = ((Number)intPair.first).intValue();
                    final long constraints = ((PackedConstraints)intPair.second).value;
                    final MultiRoleHolder defaultHolder = PrefetchState.DEFAULT_HOLDER;
                    list.add(scheduler.schedule(itemIndex, constraints, false, new PrefetchCallback(null, counter, items, n, provider)));
                }
            }
        }
        finally {
            ScopeUtils.restore(current, previous, observer);
        }
        return list;
    }

    @Override
    public boolean scrollBy(final float n) {
        // A zero velocity returns false and leaves a running scroll untouched.
        if (n == 0.0f) {
            return false;
        }
        // Stopping first makes the fling start from the current position; the float is truncated,
        // so 250.7 flings with 250.
        this.stopScrolling();
        ((NestedScrollView)this.delegate).fling((int)n);
        return true;
    }

    @Override
    public void stopScrolling() {
        ((NestedScrollView)this.delegate).mScroller.abortAnimation();
    }

    @Override
    public float getScrollFactor() {
        // The sign is flipped relative to the view's own factor.
        return -((NestedScrollView)this.delegate).getVerticalScrollFactorCompat();
    }

    @Override
    public void onLocationUpdate(final DataSource dataSource) {
        final ToggleOwner toggleOwner = ((WeakReference<ToggleOwner>)this.delegate).get();
        if (toggleOwner != null) {
            // An empty list passes null as the location; otherwise only the first entry is used.
            final List list = (List)dataSource.data;
            Object o;
            if (list.isEmpty()) {
                o = null;
            }
            else {
                o = list.get(0);
            }
            toggleOwner.updateLocation((Location)o, true);
        }
    }

    @Override
    public ConnectionPlanner getConnectionPool() {
        return (ConnectionPlanner)this.delegate;
    }

    /**
     * Tries plans until one succeeds or the call is canceled. A plan that is not ready connects
     * TCP, then TLS only when TCP gave neither a follow-up plan nor an error. A follow-up plan
     * goes to the front of the deferred plans and the loop retries. The first IOException is kept
     * and later ones are added to it as suppressed.
     */
    @Override
    public ConnectionHandle awaitResponse() {
        try {
            IOException firstError = null;
            while (!((ConnectionPlanner) this.delegate).call.canceled) {
                try {
                    final ConnectPlan plan = ((ConnectionPlanner) this.delegate).plan();
                    if (!plan.isReady()) {
                        ConnectResult result = plan.connectTcp();
                        if (result.nextPlan == null && result.throwable == null) {
                            result = plan.connectTls();
                        }
                        final ConnectPlan nextPlan = result.nextPlan;
                        final Throwable throwable = result.throwable;
                        if (throwable != null) {
                            // An IOException lands in the catch below and may be retried; any
                            // other throwable skips it and reaches the outer catch.
                            throw throwable;
                        }
                        if (nextPlan != null) {
                            ((ConnectionPlanner) this.delegate).deferredPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.handleSuccess();
                }
                catch (IOException ex) {
                    if (firstError == null) {
                        firstError = ex;
                    } else {
                        ExceptionUtils.addSuppressed(firstError, ex);
                    }
                    // A fatal error, or a planner that cannot retry, ends the loop with the first
                    // error, which carries the later ones as suppressed.
                    if (ex instanceof FatalConnectionException) {
                        throw firstError;
                    }
                    if (!((ConnectionPlanner) this.delegate).canRetry(null)) {
                        throw firstError;
                    }
                }
            }
            Errors.throwIoException("Canceled");
            return null;
        }
        catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged even though the method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    public SizeSpec transformIgnoringConsumed(final SizeSpec size) {
        // Zero sizes are returned as they are. Any other size is wrapped with the negated offset,
        // e.g. an offset of 8 gives OffsetCornerSize(-8, size).
        if (size instanceof ZeroSize) {
            return size;
        }
        return new OffsetCornerSize(-((OffsetSource)this.delegate).getOffset(), size);
    }

    @Override
    public boolean swipeDismissView(final View view) {
        final SwipeDismissBehavior obj = (SwipeDismissBehavior)this.delegate;
        if (!obj.canSwipeDismissView(view)) {
            return false;
        }
        // A layout direction of 1 is right-to-left.
        final boolean b = view.getLayoutDirection() == 1;
        final byte e = obj.swipeDirection;
        final WeakHashMap animatorMap = ViewAnimators.animatorMap;
        // The view moves left by its width for direction 0 in RTL or direction 1 in LTR, and right
        // otherwise; a 300 px view with direction 0 in LTR moves +300.
        view.offsetLeftAndRight((e == 0 && b) || (e == 1 && !b) ? (-view.getWidth()) : view.getWidth());
        // The view becomes fully transparent before the listener, if any, is told of the
        // dismissal.
        view.setAlpha(0.0f);
        final TaggedWrapper listener = obj.listener;
        if (listener != null) {
            listener.onDismiss(view);
        }
        return true;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original throwable propagates;
        // the RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
