/*
 * Holds two role objects in `primary` and `secondary`, with `kind` naming the role; each
 * constructor fills them for one role, and each method casts them to its own types, so a call on
 * the wrong kind fails with a ClassCastException or a NullPointerException. The roles include a
 * saved-state registry over one StateRestarter, a LocationManager-based location engine that picks
 * a provider from a request priority, a byte-bounded LRU bitmap tile cache that trims on memory
 * pressure, HTTP callbacks that route parsing results to success or failure, a cancel-once action,
 * a lazily built transport backend registry, an animated offset driven by a cancellable coroutine,
 * and a name=value string builder. Some methods read state left by earlier ones, such as the
 * provider name saved by startLocationUpdates or the job stored by animateBy.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.compose.ui.node.LayoutNode;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import transit.impl.vegas.model.NativeStation;
import transit.model.Location;
import transit.model.Place;
import transit.model.Stop;
import kotlinx.serialization.encoding.Encoder;

/**
 * Members that the shrinker merged into MultiRoleHolder and that nothing the program runs reaches (saved-state
 * registry, Compose saver/animation/layout internals, MapLibre's Android location engine and annotation layer, OkHttp
 * callbacks, datatransport backends, a tile cache: the kinds no app caller constructs; MapFragment's kind 5 is
 * MapLibre's served AndroidLocationEngineImpl); kept out of the build (build/excluded.txt, README).
 */
public class MultiRoleHolderUnreached implements ResultApplier, SliderState, LocationSourceEngine, BitmapMemoryCache, HttpCallback, CancellableOperation, InfoWindowClickListener, StateInvoker, SelectionModeCallback {
    // Selects which role this instance plays.
    public final byte kind;
    /**
     * Its content depends on `kind`: the chosen provider name for the location engine, the tile
     * cache, the lazily built backend map, the current animation, and so on.
     */
    public Object secondary;
    /**
     * The main role object for `kind`, such as the StateRestarter, the LocationManager, the
     * running animation job or the parameter list.
     */
    public Object primary;
    private final void noOp() {}

    /**
     * The duplicate check and the insert run under the same lock that getSavedStateProvider uses,
     * so a key can be registered only once.
     */
    public void registerStateProvider(String key, StateProvider provider) {
        StateRestarter restarter = (StateRestarter) this.primary;
        synchronized (restarter.listeners) {
            if (restarter.registry.contains(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            restarter.registry.put(key, provider);
        }
    }
    /**
     * Priority 3 skips provider selection and goes straight to "passive". Priorities 0 and 1 ask
     * for fine accuracy and others for coarse; power is high for 0, medium for 1 and low for the
     * rest. Only enabled providers are considered, and updates come every 1000 ms with no minimum
     * distance.
     */
    public void startLocationUpdates(LocationUpdateRequest locationRequest, LocationListener locationListener, Looper looper) {
        int currentPriority = locationRequest.priority;
        String provider;
        if (currentPriority != 3) {
            LocationManager locationManager = (LocationManager) this.primary;
            Criteria criteria = new Criteria();
            criteria.setAccuracy(currentPriority != 0 && currentPriority != 1 ? 2 : 1);
            criteria.setCostAllowed(true);
            criteria.setPowerRequirement(currentPriority != 0 ? currentPriority != 1 ? 1 : 2 : 3);
            provider = locationManager.getBestProvider(criteria, true);
        } else {
            provider = null;
        }
        // Fall back to the passive provider when no provider matches.
        if (provider == null) {
            provider = "passive";
        }
        // The chosen name is kept so the check below can tell whether GPS was picked.
        this.secondary = provider;
        ((LocationManager) this.primary).requestLocationUpdates(provider, 1000L, 0.0F, locationListener, looper);
        // For the two most accurate priorities, request network updates alongside GPS.
        if ((currentPriority == 0 || currentPriority == 1) && ((String) this.secondary).equals("gps")) {
            // A failure to add network updates is only printed; the updates from the first
            // provider stay in place.
            try {
                ((LocationManager) this.primary).requestLocationUpdates("network", 1000L, 0.0F, locationListener, looper);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Does nothing but warn unless the restarter allows restore. The holder is created once and
     * reused, the no-arg constructor check runs before the class name is added, and the set
     * ignores a repeated name.
     */
    public void registerAutoRecreate() {
        if (((StateRestarter) this.primary).allowRestore) {
            AutoRecreateHolder holder = (AutoRecreateHolder) this.secondary;
            this.secondary = holder == null ? new AutoRecreateHolder(this) : holder;
            try {
                RecreatableComponent.class.getDeclaredConstructor(new Class[0]);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + RecreatableComponent.class.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
            }
            AutoRecreateHolder current = (AutoRecreateHolder) this.secondary;
            if (current != null) {
                String name = RecreatableComponent.class.getName();
                ((LinkedHashSet) current.classNames).add(name);
            }
            return;
        }
        Logger3.warn("Can not perform this action after onSaveInstanceState");
    }

    /**
     * Any running job is canceled before the value is replaced with a fresh one at 0.
     */
    public void resetAnimation() {
        CancellableJob job = (CoroutineJob) this.primary;
        if (job != null) {
            job.cancel(null);
        }
        this.secondary = new AnimatedFloat(EffectKt.floatToVector, Float.valueOf(0.0f), null, 60);
    }

    /**
     * Moves of 1 dp or less are ignored. If an animation is running, it continues from its current
     * value minus y; otherwise it starts at -y. For example, a current value of -10 while
     * animating and y = 40 give -50, and a resting value with y = 40 gives -40.
     */
    public void animateBy(float y, UnitConverter converter, TaskScope scope) {
        if (y <= converter.dpToPx(1.0f)) {
            return;
        }
        ContextSnapshot context = ScopeUtils.captureContext();
        UnaryFunction element;
        if (context != null) {
            element = context.getCallback();
        } else {
            element = null;
        }
        ContextSnapshot entered = ScopeUtils.enterContext(context);
        try {
            float startY = ((Number) ((AnimatedFloat) this.secondary).valueState.getValue()).floatValue();
            CancellableJob job = (CoroutineJob) this.primary;
            if (job != null) {
                job.cancel(null);
            }
            AnimatedFloat animatedFloat = (AnimatedFloat) this.secondary;
            if (animatedFloat.animating) {
                this.secondary = AppUtils2.copyWithSize(animatedFloat, startY - y, 0.0f, 30);
            } else {
                this.secondary = new AnimatedFloat(EffectKt.floatToVector, Float.valueOf(-y), null, 60);
            }
            // The new job is kept so the next call or resetAnimation can cancel it.
            this.primary = AppHelpers5.startCoroutineDefault(scope, null, null, new SuspendTaskLambda(this, null, (byte) 20), 3);
        } finally {
            // The captured context is restored even when the body throws.
            ScopeUtils.restoreContext(context, entered, element);
        }
    }
    @Override
    public Object applyFunction(Object obj) {
        return ((UnaryFunction) this.secondary).invoke(obj);
    }

    @Override
    public AppliedResult apply() {
        return ((ValueApplier) this.primary).applyTo(this.secondary);
    }

    @Override
    public Object createCallbackAdapter(LocationResultCallback callback) {
        return new CallbackAdapter(callback);
    }

    @Override
    public Object invokeWith(Invocable encoderField, Object contextField) {
        return ((BinaryFunction) this.primary).invoke(encoderField, contextField);
    }

    @Override
    public void cancel() {
        // Kind 1 ignores cancel. For other kinds the counter moves from 0 to 1 once, so the action
        // runs at most once even with concurrent calls.
        switch (this.kind) {
            case 1:
                break;
            default:
                if (((AtomicCounter) this.secondary).compareAndSet(0, 1)) {
                    ((CancelAction) this.primary).invoke();
                }
                break;
        }
    }
    @Override
    public void onMinChanged(int arg0) {
        // A wrapped slider, if present, gets the value first; then the toggle group's switch is
        // updated with whether the value equals 36.
        SliderState sliderState = (SliderState) this.primary;
        if (sliderState != null) {
            sliderState.onMinChanged(arg0);
        }
        ToggleGroup toggleGroup = (ToggleGroup) this.secondary;
        toggleGroup.switchState.update(toggleGroup.owner.host.current(), arg0 == 36);
    }

    /**
     * A bitmap within the cache's byte limit is stored with its byte count as its size. A larger
     * one evicts any old entry under the same key and is passed to the listener instead.
     */
    @Override
    public void store(ParcelableKeyedMap arg1, Bitmap arg2, Map arg3) {
        int bitmapByteCount = PlatformCompat.getBitmapByteCount(arg2);
        BaseLruCache lruTileCache = (LruTileCache) this.secondary;
        int maxBytes;
        // The limit is read under the cache lock so the comparison sees a consistent value.
        synchronized ((CacheLock) lruTileCache.lock) {
            maxBytes = lruTileCache.maxBytes;
        }
        BaseLruCache cache = (LruTileCache) this.secondary;
        if (bitmapByteCount <= maxBytes) {
            cache.putEntry(arg1, new BitmapCacheEntry(arg2, arg3, bitmapByteCount));
            return;
        }
        cache.removeEntry(arg1);
        ((Listener) this.primary).onOversized(arg1, arg2, arg3, bitmapByteCount);
    }
    @Override
    public boolean canHandle(ActionRequest context) {
        return true;
    }
    @Override
    public void requestLocationFrom(LocationUpdateRequest locationRequest, Object obj, Looper looper) {
        startLocationUpdates(locationRequest, (LocationListener) obj, looper);
    }

    @Override
    public void onMaxChanged(int arg0) {
        SliderState sliderState = (SliderState) this.primary;
        if (sliderState != null) {
            sliderState.onMaxChanged(arg0);
        }
        ToggleGroup toggleGroup = (ToggleGroup) this.secondary;
        toggleGroup.switchState.update(toggleGroup.owner.host.current(), arg0 == 36);
    }

    @Override
    public LoadedTile load(ParcelableKeyedMap key) {
        // A miss returns null; a hit rebuilds the tile from the cached bitmap and headers.
        BitmapCacheEntry entry = (BitmapCacheEntry) ((LruTileCache) this.secondary).getEntry(key);
        if (entry != null) {
            return new LoadedTile(entry.bitmap, entry.headers);
        }
        return null;
    }
    @Override
    public void trimMemory(int level) {
        BaseLruCache lruTileCache = (LruTileCache) this.secondary;
        // Level 40 and above asks for a target of -1, below any size. Levels 10 to 19 halve the
        // current size, e.g. 8,000,000 bytes trims to 4,000,000. Other levels leave the cache as
        // it is.
        if (level >= 40) {
            lruTileCache.trimTo(-1);
            return;
        }
        if (10 <= level && level < 20) {
            int currentBytes;
            synchronized ((CacheLock) lruTileCache.lock) {
                currentBytes = lruTileCache.currentBytes;
            }
            lruTileCache.trimTo(currentBytes / 2);
        }
    }

    @Override
    public void onFailure(HttpCall arg0, IOException arg1) {
        // Handler errors are printed unless rethrowIfFatal rethrows them, so the HTTP caller does
        // not see them.
        try {
            ((FailureCallback) this.primary).handleFailure((RequestContext) this.secondary, arg1);
        } catch (Throwable th) {
            AppUtilsKt.rethrowIfFatal(th);
            th.printStackTrace();
        }
    }

    @Override
    public void onResponse(HttpCall arg0, HttpResponse arg1) {
        FailureCallback callback = (FailureCallback) this.primary;
        RequestContext fetchCache = (RequestContext) this.secondary;
        ParsedResponse parse;
        try {
            // A parse failure is reported through handleFailure, and the early return keeps
            // handleSuccess from also running.
            parse = fetchCache.parseResponse(arg1);
        } catch (Throwable th) {
            AppUtilsKt.rethrowIfFatal(th);
            try {
                callback.handleFailure(fetchCache, th);
            } catch (Throwable th2) {
                AppUtilsKt.rethrowIfFatal(th2);
                th2.printStackTrace();
            }
            return;
        }
        try {
            callback.handleSuccess(fetchCache, parse);
        } catch (Throwable th) {
            AppUtilsKt.rethrowIfFatal(th);
            th.printStackTrace();
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void removeLocationListener(Object obj) {
        LocationListener listener = (LocationListener) obj;
        // A null listener is ignored and not passed to removeUpdates.
        if (listener != null) {
            ((LocationManager) this.primary).removeUpdates(listener);
        }
    }

    @Override
    public void fetchLastLocation(LocationResultCallback callback) {
        LocationManager locationManager = (LocationManager) this.primary;
        android.location.Location location = null;
        // Every provider is checked, and the best last-known fix by PathEncoder.isBetterLocation
        // wins. A provider that throws IllegalArgumentException is logged and skipped.
        for (String provider : locationManager.getAllProviders()) {
            android.location.Location lastKnownLocation;
            try {
                lastKnownLocation = locationManager.getLastKnownLocation(provider);
            } catch (IllegalArgumentException e) {
                Log.e("AndroidLocationEngine", e.toString());
                lastKnownLocation = null;
            }
            if (lastKnownLocation != null && PathEncoder.isBetterLocation(lastKnownLocation, location)) {
                location = lastKnownLocation;
            }
        }
        // A hit is delivered as a one-element list; no fix at all reports failure instead.
        if (location != null) {
            ArrayList arrayList = new ArrayList<>();
            arrayList.add(location);
            callback.onSuccess(new LastLocationResult(arrayList));
        } else {
            callback.onFailure(new Exception("Last location unavailable"));
        }
    }
    public void appendParam(Object arg, String string) {
        // String.valueOf turns null into "null"; appendParam(3, "size") adds "size=3".
        String value = String.valueOf(arg);
        String entry = StringBuilderUtils.appendAndBuild(new StringBuilder(string.length() + 1 + value.length()), string, "=", value);
        ((ArrayList) this.primary).add(entry);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // With owner Foo and entries "a=1" and "b=2" this gives Foo{a=1, b=2}.
            case 12: {
                StringBuilder sb = new StringBuilder(100);
                sb.append(secondary.getClass().getSimpleName());
                sb.append('{');
                ArrayList lst = (ArrayList) this.primary;
                int size = lst.size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) lst.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                return sb.append('}').toString();
            }
            case 18: {
                String str = "[ ";
                Matrix3 matrix = (Matrix3) this.primary;
                if (matrix != null) {
                    // All nine entries of the 3×3 matrix are printed.
                    for (int i = 0; i < 9; i++) {
                        str = str + ((Matrix3) this.primary).values[i] + " ";
                    }
                }
                return str + "] " + (Matrix3) this.primary;
            }
            default:
                return super.toString();
        }
    }

    /**
     * Only works once the restarter is pending, and otherwise warns and returns null. Each key is
     * removed after it is read, so a second call returns null, and when the last key is consumed
     * the saved state is dropped. A key present with no bundle is reported through
     * StateErrors.missingSavedState.
     */
    public Bundle consumeRestoredState(String key) {
        StateRestarter restarter = (StateRestarter) this.primary;
        if (restarter.pending) {
            Bundle savedState = restarter.savedState;
            if (savedState == null) {
                return null;
            }
            Bundle bundle;
            if (savedState.containsKey(key)) {
                bundle = savedState.getBundle(key);
                if (bundle == null) {
                    StateErrors.missingSavedState(key);
                    throw null;
                }
            } else {
                bundle = null;
            }
            savedState.remove(key);
            if (savedState.isEmpty()) {
                restarter.savedState = null;
            }
            return bundle;
        }
        Logger3.warn("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    public void encode(Object value, ByteArrayOutputStream stream) throws IOException {
        HashMap encoders;
        ProtoEncoderContext context = new ProtoEncoderContext(stream, encoders = (HashMap) this.primary, (HashMap) this.secondary);
        // The encoder is looked up by the value's exact runtime class with no superclass fallback;
        // a class with no entry throws EncoderNotFoundException.
        ObjectValueEncoder encoder = (ObjectValueEncoder) encoders.get(value.getClass());
        if (encoder == null) {
            throw new EncoderNotFoundException("No encoder for " + String.valueOf(value.getClass()));
        }
        encoder.encode(value, context);
    }

    /**
     * The backend map is built on first use from the metadata of the TransportBackendDiscovery
     * service (flag 128 requests metadata) and cached in `secondary`, including an empty map after
     * a failure, so lookup is not retried.
     */
    public CctBackendFactory getBackendFactory(String name) {
        Map backends = (Map) this.secondary;
        if (backends == null) {
            Context context = (Context) this.primary;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap map = new HashMap<>();
                for (String metaKey : bundle.keySet()) {
                    Object metaValue = bundle.get(metaKey);
                    // For a key "backend:pkg.Factory" with value "a, b", the names a and b both
                    // map to pkg.Factory; substring(8) drops the prefix.
                    if (metaValue instanceof String && metaKey.startsWith("backend:")) {
                        // The -1 limit keeps trailing empty parts, and the check below skips
                        // those.
                        String[] parts = ((String) metaValue).split(",", -1);
                        for (String part : parts) {
                            String trimmed = part.trim();
                            if (!trimmed.isEmpty()) {
                                map.put(trimmed, metaKey.substring(8));
                            }
                        }
                    }
                }
                backends = map;
            }
            this.secondary = backends;
        }
        String className = (String) backends.get(name);
        if (className == null) {
            return null;
        }
        // Each reflection failure is logged and ends in null, the same result as an unknown name.
        try {
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    public LayoutMeasurePolicy getLayoutPolicy() {
        return (LayoutMeasurePolicy) ((ObservableState) this.secondary).getValue();
    }

    public StateProvider getSavedStateProvider(String str) {
        StateRestarter restarter = (StateRestarter) this.primary;
        StateProvider provider;
        synchronized (restarter.listeners) {
            provider = (StateProvider) restarter.registry.get(str);
        }
        return provider;
    }

    public String getStringByName(String name) {
        String packageName = (String) this.secondary;
        Resources resources = (Resources) this.primary;
        int identifier = resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when no string of that name exists in the package, which gives
        // null here.
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    public MultiRoleHolderUnreached(Object b, Object c, boolean z, byte m) {
        this.kind = m;
        this.secondary = b;
        this.primary = c;
    }

    /**
     * Starts the name=value builder used by appendParam and the kind 12 toString.
     */
    public MultiRoleHolderUnreached(Object owner) {
        this.kind = 12;
        FluidValue.checkNotNull(owner);
        this.secondary = owner;
        this.primary = new ArrayList<>();
    }

    /**
     * Both symbol properties go into the layer's property map and are applied to its symbol layer.
     */
    public MultiRoleHolderUnreached(AnnotationLayer layer) {
        this.kind = 11;
        this.primary = new ArrayList<>();
        this.secondary = layer;
        LayoutProperty allowOverlap = LayoutProperties.iconAllowOverlap();
        HashMap properties = layer.properties;
        properties.put("icon-allow-overlap", allowOverlap);
        layer.symbolLayer.setProperty(allowOverlap);
        LayoutProperty ignorePlacement = LayoutProperties.iconIgnorePlacement();
        properties.put("icon-ignore-placement", ignorePlacement);
        layer.symbolLayer.setProperty(ignorePlacement);
    }

    public MultiRoleHolderUnreached(StateRestarter restarter) {
        this.kind = 23;
        this.primary = restarter;
    }

    public MultiRoleHolderUnreached(Context context, byte kind) {
        this.kind = kind;
        // Kind 7 keeps the context, and kind 29 keeps the resources with the package that owns a
        // given resource id. Any other kind leaves both fields null.
        switch (kind) {
            case 7:
                this.secondary = null;
                this.primary = context;
                return;
            case 29: {
                FluidValue.checkNotNull(context);
                Resources resources = context.getResources();
                this.primary = resources;
                this.secondary = resources.getResourcePackageName(2131820786);
                return;
            }
        }
    }
    public MultiRoleHolderUnreached(LayoutNode layoutNode, LayoutMeasurePolicy policy) {
        this.kind = 0;
        this.primary = layoutNode;
        this.secondary = StateFactory.createState(policy);
    }

    public MultiRoleHolderUnreached(BoundSource source, BoundHandler handler, BoundExtras extras) {
        this.kind = 15;
        this.primary = source;
        this.secondary = handler;
    }

    public MultiRoleHolderUnreached(CancelAction action) {
        this.kind = 14;
        this.primary = action;
        // A counter of 0 means the action has not run yet.
        this.secondary = new AtomicCounter(0);
    }

    public MultiRoleHolderUnreached(MatrixSource source) {
        this.kind = 18;
        this.secondary = source;
    }

    public MultiRoleHolderUnreached(ExecutorService executor) {
        this.kind = 21;
        this.secondary = new TaskCounter(0);
        this.primary = executor;
    }

    /**
     * Kind 9 leaves both fields null. Every other kind starts with an animated value of 0, which
     * resetAnimation and animateBy replace.
     */
    public MultiRoleHolderUnreached(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                return;
            default: {
                ValueConverter converter = EffectKt.floatToVector;
                Float initial = 0.0F;
                this.secondary = new AnimatedFloat(converter, initial, (AnimVector) converter.toVector.invoke(initial), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;
            }
        }
    }
    public MultiRoleHolderUnreached(int maxSize, Listener listener) {
        this.kind = 20;
        this.primary = listener;
        // The cache gets this holder, so evictions and sizing can call back into it.
        this.secondary = new LruTileCache(maxSize, this);
    }

    // The constructor of the location role (kind 5), in a nested class of the same name so that it parses.
    static final class MultiRoleHolder {
    /**
     * Every kind goes through the default case, which starts with the passive provider and the
     * system LocationManager.
     */
    public MultiRoleHolder(Context context, byte kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.secondary = "passive";
                this.primary = (LocationManager) context.getSystemService("location");
                return;
        }
    }
    }
}
