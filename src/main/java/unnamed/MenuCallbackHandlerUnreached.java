/*
 * Holds callback bodies for many framework interfaces that share one object field, parent, which
 * each method casts to the type it needs and forwards to. Each instance wraps one value chosen by
 * its constructor, so only the methods matching that value work and the others throw
 * ClassCastException. The forwarded calls cover an image cache entry, action-menu item dispatch
 * through a toolbar, super calls of an ad frame layout, routing of an IntentSender result to its
 * fragment, writing an embedded protobuf message, location results, and shutting down an executor
 * after running a task. The nested constructors fill parent by a kind byte, building protobuf
 * schema factories, an accessibility node provider chosen by API level, or a flag.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.system.Os;
import android.util.Log;
import android.view.Menu;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import coil.compose.AsyncImagePainter;

import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;

import hu.torsalor.menetrend.ui.main.MainActivity;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.NoSuchPaddingException;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeStop;
import transit.model.Place;
import transit.model.RouteLine;
import transit.model.Stop;

/**
 * Members that the shrinker merged into MenuCallbackHandler and that nothing the program runs reaches (AndroidX action-mode/menu and fragment internals, Play services location, protobuf and Tink runtime, Coil, an ad SDK's view parent, Compose animation, Kotlin closeable helpers);
 * kept out of the build (build/excluded.txt, README).
 */
@SuppressWarnings("all")
abstract class MenuCallbackHandlerUnreached {
    /**
     * Fallback factory for the default constructor case when the descriptor-based factory cannot
     * be loaded by reflection.
     */
    public static final ProtoFactoryHelper defaultInfoFactory = new ProtoFactoryHelper((byte) 1);
    /**
     * Second entry of the factory array that constructor case 1 builds.
     */
    public static final LiteProtoFactoryHelper listFactory = new LiteProtoFactoryHelper((byte) 5);
    /**
     * The single wrapped value; every method below casts it, so calling a method whose cast does
     * not match the wrapped value throws ClassCastException.
     */
    Object parent;
    @Override
    public Type getType() {
        return (Type) parent;
    }

    /**
     * Works out the bitmap's size in bytes and hands it to the cache together with the key, bitmap
     * and parameters.
     */
    @Override
    public void store(ParcelableKeyedMap key, Bitmap bitmap, Map parameters) {
        Listener cache = (Listener) parent;
        int bitmapSize = PlatformCompat.getBitmapByteCount(bitmap);
        cache.put(key, bitmap, parameters, bitmapSize);
    }

    @Override
    public void trimMemory(int level) {
    }

    /**
     * Returns null for every key, so each lookup through this instance misses.
     */
    @Override
    public CachedImage load(ParcelableKeyedMap key) {
        return null;
    }


    /**
     * Offers the item first to each entry of the list reached through toolbar.G.c in list order,
     * stopping at the first one that returns true, then to the window callback of the action bar
     * reached through toolbar.I with feature id 0. Returns false when the ActionMenuView has no
     * listener or nothing handles the item.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        MenuItemClickListener clickListener = ((ActionMenuView) parent).A;
        if (clickListener != null) {
            Toolbar toolbar = (Toolbar) ((MultiRoleDelegate) clickListener).delegate;
            for (Object callback : (CopyOnWriteArrayList) toolbar.G.c) {
                if (((MenuItemHandler) callback).handleMenuItem(item)) {
                    return true;
                }
            }
            ToolbarMenuListener overflowMenuButton = toolbar.I;
            if (overflowMenuButton != null) {
                ToolbarActionHost actionBar = (ToolbarActionHost) ((ToolbarMenuBridge) overflowMenuButton).actionBar;
                if (actionBar.windowCallback.onMenuItemSelected(0, item)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Forwards the mode change only when the ActionMenuView has a listener in v; otherwise it is
     * dropped.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        PopupMenuListener listener = ((ActionMenuView) parent).v;
        if (listener != null) {
            listener.onMenuModeChange(menu);
        }
    }

    public NodeWrapper getNullFragment(int position) {
        return null;
    }

    public NodeWrapper findFocus(int focus) {
        return null;
    }

    /**
     * Each method from here to the four-argument addView forwards its call unchanged to the
     * matching static accessor of AdComponentFrameLayout, passing parent as the layout.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        AdComponentFrameLayout.access$001((AdComponentFrameLayout) parent, params);
    }

    @Override
    public void setMeasuredDimension(int width, int height) {
        AdComponentFrameLayout.access$401((AdComponentFrameLayout) parent, width, height);
    }

    @Override
    public void addView(View child) {
        AdComponentFrameLayout.access$901((AdComponentFrameLayout) parent, child);
    }

    @Override
    public void addView(View child, int index) {
        AdComponentFrameLayout.access$1001((AdComponentFrameLayout) parent, child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        AdComponentFrameLayout.access$1101((AdComponentFrameLayout) parent, child, params);
    }

    @Override
    public void bringChildToFront(View child) {
        AdComponentFrameLayout.access$501((AdComponentFrameLayout) parent, child);
    }

    @Override
    public void onDetachedFromWindow() {
        AdComponentFrameLayout.access$301((AdComponentFrameLayout) parent);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        AdComponentFrameLayout.access$701((AdComponentFrameLayout) parent, changedView, visibility);
    }

    @Override
    public void onAttachedToWindow() {
        AdComponentFrameLayout.access$201((AdComponentFrameLayout) parent);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AdComponentFrameLayout.access$101((AdComponentFrameLayout) parent, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void addView(View child, int width, int height) {
        AdComponentFrameLayout.access$1201((AdComponentFrameLayout) parent, child, width, height);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        AdComponentFrameLayout.access$601((AdComponentFrameLayout) parent, hasWindowFocus);
    }

    /**
     * Takes the oldest entry with pollFirst, so results are matched to launches in the order they
     * were queued; an empty queue yields null and only a warning. The record's who string then
     * finds the fragment through fm.c.D, and an unknown fragment also ends with a warning.
     * Otherwise the saved request code, the result code and the result data go to f.f0.
     */
    @Override
    public void onResult(Object result) {
        ResultRecord record = (ResultRecord) result;
        FragmentManager fm = (FragmentManager) parent;
        LaunchedFragmentRecord requestListener = (LaunchedFragmentRecord) fm.G.pollFirst();
        if (requestListener == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = requestListener.who;
        int requestCode = requestListener.requestCode;
        Fragment f = fm.c.D(who);
        if (f == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        f.f0(requestCode, record.resultCode, record.data);
    }

    /**
     * getClass throws NullPointerException on a null parent, and the cast throws
     * ClassCastException when parent is not a CompositionContext; beyond these checks nothing is
     * done.
     */
    public void checkLayout() {
        ((CompositionContext) parent).getClass();
    }

    public void onIntentSenderEvent(int i, NodeWrapper nodeWrapper, String str, Bundle bundle) {
    }

    public boolean handleCommand(int commandCode, int arg, Bundle data) {
        return false;
    }

    /**
     * Writes the message as a length-delimited field, wire type 2 in protobuf: the tag, then the
     * byte length from serializedSize, then the body through the schema with this as the writer.
     * The length has to come before the bytes so a reader knows where the embedded message ends.
     */
    public void writeField(int number, Object value, WireSchema schema) {
        SerializableMessage message = (SerializableMessage) value;
        CodedWriter writer = (CodedWriter) parent;
        writer.writeTag(number, 2);
        writer.writeLength(message.serializedSize(schema));
        schema.writeTo(message, this);
    }

    /**
     * Creates the result object first, then registers a kind-15 TaggedWrapper around it as the
     * registry's listener, so the caller gets the result before the registry completes it.
     */
    @Override
    public Object convert(CallbackRegistry registry) {
        SettableResult result = new SettableResult(registry);
        registry.addListener(new TaggedWrapper(result, (byte) 15));
        return result;
    }

    // the constructors of MenuCallbackHandler, moved with their class name (nested so that the file parses)
    abstract static class MenuCallbackHandler {
    Object parent;
    // kind selects which value this instance wraps
    public MenuCallbackHandler(byte kind) {
        switch (kind) {
            case 1: {
                // Unused reads keep the class-initialisation order of the runtime classes
                int level = LiteProtoState.level;
                LiteInfoFactory[] factories = {LiteGeneratedInfo.factory, MenuCallbackHandlerUnreached.listFactory};
                TypefaceHolder typefaceHolder = new TypefaceHolder(factories, (byte) 19);
                Charset charset = LiteInternal.charset;
                this.parent = typefaceHolder;
                return;
            }
            case 2:
                // From API 26 (Android O) the NodeProviderApi26 variant is used, below it the
                // legacy one; both get this instance.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.parent = new NodeProviderApi26(this);
                } else {
                    this.parent = new NodeProviderLegacy(this);
                }
                return;
            case 27:
                this.parent = new AtomicBoolean(false);
                return;
            default: {
                ProtoRuntime runtime = ProtoRuntime.instance;
                InfoFactory descriptorMessageFactory;
                try {
                    // The descriptor-based factory is looked up by class name and its static
                    // getInstance is invoked with a null receiver; if the class, the method or the
                    // call fails, the fallback factory is used instead.
                    Class<?> descriptorInfoFactoryClass = Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory");
                    Method getInstance = descriptorInfoFactoryClass.getDeclaredMethod("getInstance");
                    descriptorMessageFactory = (InfoFactory) getInstance.invoke(null, (Object[]) null);
                } catch (Exception e) {
                    descriptorMessageFactory = MenuCallbackHandlerUnreached.defaultInfoFactory;
                }
                // The generated-message factory comes first in the composite, with the descriptor
                // factory or its fallback after it.
                InfoFactory[] factories = {ProtoFactoryHelper.generated, descriptorMessageFactory};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = factories;
                Charset charset = ProtoInternal.charset;
                this.parent = composite;
                return;
            }
        }
    }

    public MenuCallbackHandler(DependencyValue value) {
        // Rejects a null value before storing it as the wrapped object.
        InitCallback.checkNotNull(value);
        this.parent = value;
    }
    }



    /**
     * A found location becomes a one-element list; a null location goes through the empty-list
     * branch with nulls removed, so it delivers an empty list, never a null one.
     */
    @Override
    public void onSuccess(Object result) {
        Location location = (Location) result;
        LocationCallbackBridge callback = (LocationCallbackBridge) parent;
        DataSource locationList;
        if (location != null) {
            ArrayList list = new ArrayList<>();
            list.add(location);
            locationList = new DataSource(list);
        } else {
            List list = Collections.EMPTY_LIST;
            if (list != null) {
                ArrayList nonNullLocations = new ArrayList<>(list);
                nonNullLocations.removeAll(Collections.singleton(null));
                locationList = new DataSource(nonNullLocations);
            } else {
                locationList = new DataSource(list);
            }
        }
        callback.deliver(locationList);
    }

    /**
     * Returns the package name of the Context that the wrapped provider yields; a null package
     * name is passed to nullProvision with its message instead of being returned.
     */
    @Override
    public Object get() {
        Provider4 provider = (Provider4) parent;
        String packageName = ((Context) provider.get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        ProvisionChecks.nullProvision("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    /**
     * Resolves to the first value of a kind-0 SizeFlow built over the painter's g, suspending
     * through the continuation until that value arrives.
     */
    @Override
    public Object resolveSize(SizeContinuation continuation) {
        AsyncImagePainter imagePainter = (AsyncImagePainter) parent;
        return AppHelpers3.firstOrNull(new SizeFlow(imagePainter.g, (byte) 0), continuation);
    }

    /**
     * Delegates cipher creation for the algorithm name to the wrapped provider, with null as the
     * second argument.
     */
    @Override
    public Object getInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        CipherProvider provider = (CipherProvider) parent;
        return provider.create(algorithm, null);
    }

    /**
     * Animates from start toward end on the wrapped AnimationState. COROUTINE_SUSPENDED is handed
     * back unchanged so the coroutine resumes later; any other result is the finished
     * AnimationOutcome.
     */
    @Override
    public Object animate(AnimationScope scope, Float start, Float end, FrameCallback block, AnimationContinuation continuation) {
        Object result = UiHelpers.animateValue(scope, start.floatValue(), AppUtils2.createDefaultSpec(0.0F, end.floatValue(), 28), (AnimationState) parent, block, continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationOutcome) result;
    }

    /**
     * Passes the location request's failure to the same bridge that receives successes.
     */
    @Override
    public void onFailure(Exception error) {
        LocationCallbackBridge callback = (LocationCallbackBridge) parent;
        callback.onFailure(error);
    }

    /**
     * Returns early when suppressed is target, because a Throwable may not suppress itself.
     * Otherwise the wrapped Method is invoked on target with suppressed, and if that call throws,
     * suppressed is logged at WARNING level with the closeable named.
     */
    @Override
    public void suppress(Closeable closeable, Throwable target, Throwable suppressed) {
        if (suppressed == target) {
            return;
        }
        try {
            Method method = (Method) parent;
            method.invoke(target, suppressed);
        } catch (Throwable suppressFailure) {
            Logger logger = CloseLogging.logger;
            logger.log(Level.WARNING, "Suppressing exception thrown when closing " + closeable, suppressed);
        }
    }

    // Runs the action, then shuts the executor down and waits for it to terminate
    public void runAndShutdown(Runnable action, String dispatch) {
        BackgroundExecutor a = BackgroundExecutor.instance;
        // Each awaitTermination waits at most one day, and the loop repeats it until the executor
        // reports terminated.
        TimeUnit unit = TimeUnit.DAYS;
        ProcessInstanceHolder holder = Tracing.holder;
        TraceConfig config = holder.config;
        if (Boolean.FALSE) {
            TileCache observerRegistry = holder.instance;
            Thread thread = Thread.currentThread();
            long id = thread.getId();
            ThreadTimeline ownTimeline = observerRegistry.currentTile;
            ThreadTimeline pendingTimeline = observerRegistry.pendingTile;
            if (ownTimeline == null || ownTimeline.threadId != id) {
                if (pendingTimeline != null && pendingTimeline.threadId == id) {
                    ownTimeline = pendingTimeline;
                } else {
                    ownTimeline = observerRegistry.getOrCreateTile(id, Os.gettid(), thread.getName());
                    observerRegistry.pendingTile = observerRegistry.currentTile;
                    observerRegistry.currentTile = ownTimeline;
                }
            }
            ownTimeline.owner.getClass();
            ownTimeline.owner.getClass();
            Fragment fragment = (Fragment) parent;
            fragment.e.getClass();
            int notificationFlag = fragment.x;
            if (notificationFlag != 0) {
                Integer.toHexString(notificationFlag);
            }
        }
        // A throwable from the action is reported through UiComponents.reportFailure, and the
        // finally block below then runs the same shutdown as the normal path.
        try {
            action.run();
        } catch (Throwable e) {
            try {
                dispatch.concat(".exception");
                UiComponents.reportFailure(holder, e);
                throw null;
            } finally {
                if (!(a instanceof AutoCloseable)) {
                    if (!((Object) a instanceof ExecutorService)) {
                        ErrorReporter3.raise();
                        return;
                    }
                    ExecutorService executor = (ExecutorService) (Object) a;
                    // The common ForkJoinPool is left alone: its shutdown has no effect, so
                    // waiting for it to terminate would never end.
                    if (executor != ForkJoinPool.commonPool()) {
                        boolean terminated = executor.isTerminated();
                        if (!terminated) {
                            executor.shutdown();
                            boolean interrupted = false;
                            while (!terminated) {
                                try {
                                    terminated = executor.awaitTermination(1L, unit);
                                } catch (InterruptedException interruption) {
                                    // The first interruption calls shutdownNow to interrupt
                                    // running tasks; later interruptions only continue the wait.
                                    if (!interrupted) {
                                        executor.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            // The interrupt flag cleared by awaitTermination is set again, so
                            // callers still see that the thread was interrupted.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                }
            }
        }
        if (a instanceof AutoCloseable) {
            return;
        }
        // Example: a running ExecutorService other than the common pool gets shutdown, then
        // one-day waits until it reports terminated; an executor already terminated skips both.
        if ((Object) a instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) (Object) a;
            if (executor != ForkJoinPool.commonPool()) {
                boolean terminated = executor.isTerminated();
                if (!terminated) {
                    executor.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            terminated = executor.awaitTermination(1L, unit);
                        } catch (InterruptedException interruption) {
                            if (!interrupted) {
                                executor.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        // An executor that is neither AutoCloseable nor an ExecutorService ends in
        // ErrorReporter3.raise.
        ErrorReporter3.raise();
    }

    /**
     * Asks the manager of the wrapped HostBridge to update.
     */
    public void refresh() {
        ((HostBridge) parent).manager.update();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        AdComponentFrameLayout.access$801((AdComponentFrameLayout) parent, child, index, params);
    }

    /**
     * Hands the message to the wrapped sink for sending.
     */
    public void dispatch(ChannelMessage message) {
        MessageSink job = (ChannelSink) parent;
        job.send(message);
    }
}
