package unnamed;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.SparseArray;
import android.widget.RemoteViews;

import com.google.android.play.core.hsdp.service.HsdpShimActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.gui.widgets.FavoritesAppWidgetProvider;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import transit.impl.vegas.Database;
import transit.impl.vegas.Native;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeRouteLine;
import transit.impl.vegas.model.NativeStop;
import transit.impl.vegas.model.NativeStopTime;

/**
 * Behaviour depends on kind, and the four Object fields mean different things for each kind.
 * Calling a method meant for another kind fails with a ClassCastException. Kind 1 is a
 * per-dimension animation, 2 a view model lookup, 3 widget state, 8 a shim listener, 10 a script
 * runtime, 11 a script scope and 12 a persisted bundle.
 */
public final class FavoritesWidgetManager implements VectorSpec, Provider4, Factory, Listener2, Resolver2 {

    public byte kind;
    public Object primary;
    public Object auxiliary;
    public Object store;
    public Object extra;

    public FavoritesWidgetManager(VectorCurve animations) {
        this.kind = 1;
        this.primary = animations;
    }

    /**
     * getClass() fails with a NullPointerException on a null argument, before any field is set.
     */
    public FavoritesWidgetManager(ServiceCache resolver, ServiceFactory2 factory, ServiceContext parentContext) {
        this.kind = 2;
        resolver.getClass();
        factory.getClass();
        parentContext.getClass();
        this.primary = resolver;
        this.auxiliary = factory;
        this.store = parentContext;
        this.extra = new ConfigKey((byte) 19);
    }

    public FavoritesWidgetManager(ServiceSource source) {
        // UiSettings acts as the per-dimension curve, so the result is a kind 1 instance.
        this(new UiSettings(source, (byte) 2));
    }

    public FavoritesWidgetManager(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 3: {
                SparseArray widgets = new SparseArray<>();
                this.store = widgets;
                App app = App.instance;
                SharedPreferences sharedPreferences = AdEventFactory.getApp().getSharedPreferences("widgets", 0);
                this.primary = sharedPreferences;
                this.auxiliary = (AlarmManager) AdEventFactory.getApp().getSystemService("alarm");
                synchronized (this) {
                    widgets.clear();
                    // widget_ids holds comma-separated widget ids, e.g. "3,7". An empty string
                    // would split into one empty element and fail parsing, which is why it is
                    // skipped. A malformed id is logged and skipped, and the other widgets still
                    // load.
                    String string = sharedPreferences.getString("widget_ids", "");
                    if (string.length() != 0) {
                        String[] split = string.split(",");
                        int length = split.length;
                        for (int i = 0; i < length; i++) {
                            String str = split[i];
                            try {
                                int widgetId = Integer.parseInt(str);
                                // A missing timestamp defaults to Long.MAX_VALUE, meaning "not
                                // scheduled". A missing region falls back to the app's current
                                // region, and missing group and entry ids fall back to 0.
                                long nextUpdate = ((SharedPreferences) this.primary)
                                        .getLong("widget_" + widgetId + "_nextupdate", Long.MAX_VALUE);
                                SharedPreferences prefs = (SharedPreferences) this.primary;
                                String regionKey = "widget_" + widgetId + "_region_id";
                                App current = App.instance;
                                String regionId = prefs.getString(regionKey, AdEventFactory.getApp().getCurrentRegionId());
                                long groupId = ((SharedPreferences) this.primary)
                                        .getLong("widget_" + widgetId + "_favorite_group_id", 0L);
                                long entryId = ((SharedPreferences) this.primary)
                                        .getLong("widget_" + widgetId + "_favorite_entry_id", 0L);
                                WidgetState state = new WidgetState(widgetId, groupId, entryId, nextUpdate, regionId);
                                ((SparseArray) this.store).put(widgetId, state);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
            }
            // Kind 9 leaves every field null.
            case 9:
                break;
            // Kind 10 builds a root scope and a child scope sharing one collector. require is
            // bound to the module registry, the platform module is registered under
            // "internal.platform", and the counter starts at 0.
            case 10: {
                ResultCollector delegateLambdaWrapper = new ResultCollector((byte) 9);
                this.primary = delegateLambdaWrapper;
                FavoritesWidgetManager scope = new FavoritesWidgetManager(null, delegateLambdaWrapper);
                this.store = scope;
                this.auxiliary = scope.newChildScope();
                ModuleRegistry moduleRegistry = new ModuleRegistry();
                this.extra = moduleRegistry;
                scope.defineVariable("require", new RequireFunction(moduleRegistry));
                PlatformModule platformModule = PlatformModule.INSTANCE;
                moduleRegistry.modules.put("internal.platform", platformModule);
                scope.defineVariable("runtime.counter", new CounterFunction(0.0d));
                break;
            }
            default:
                this.primary = new ValueCache(0);
                this.store = new SparseArray<>();
                this.extra = new ScopeLookup(null);
                this.auxiliary = new ValueCache(0);
                break;
        }
    }

    /**
     * A null parent makes this the root scope, where lookups of unknown names throw.
     */
    public FavoritesWidgetManager(FavoritesWidgetManager parent, ResultCollector callback) {
        this.kind = 11;
        this.store = new HashMap<>();
        this.extra = new HashMap<>();
        this.primary = parent;
        this.auxiliary = callback;
    }

    public FavoritesWidgetManager(HsdpShimActivity activity, String action, String serviceInterface, HashMap executorTypes) {
        this.kind = 8;
        this.primary = action;
        this.auxiliary = serviceInterface;
        this.store = executorTypes;
        this.extra = activity;
    }

    /**
     * The key must not be empty. The empty bundle in auxiliary is the fallback when nothing was
     * persisted.
     */
    public FavoritesWidgetManager(GwStorage localStorage, String key) {
        this.kind = 12;
        this.extra = localStorage;
        InitCallback.checkNotEmpty(key);
        this.primary = key;
        this.auxiliary = new Bundle();
    }

    /**
     * The caller chooses kind. get() uses 4 and duplicate() uses 14.
     */
    public FavoritesWidgetManager(Object p1, Object p2, Object p3, Object p4, byte b) {
        this.kind = b;
        this.primary = p1;
        this.auxiliary = p2;
        this.store = p3;
        this.extra = p4;
    }

    @Override
    public Object build2() {
        // Kind 6 builds a kind 14 instance. Every other kind assembles a consent bundle from four
        // providers in fixed order.
        switch (this.kind) {
            case 6:
                return duplicate();
            default:
                ConsentConfig config = (ConsentConfig) ((ValueProvider) this.primary).build2();
                ConsentSource form = ((ConsentProvider) this.auxiliary).build2();
                FormLoader loader = (FormLoader) ((ValueProvider) this.store).build2();
                Analytics analytics = (Analytics) ((ValueProvider) this.extra).build2();
                return new ConsentBundle(config, form, loader, analytics);
        }
    }

    /**
     * Names in extra can't be changed, and writes to them are ignored silently. Unlike
     * defineVariable, this only touches this scope and never walks to parents.
     */
    public void setVariable(String name, ScriptValue value) {
        if (((HashMap) this.extra).containsKey(name)) {
            return;
        }
        HashMap d = (HashMap) this.store;
        if (value == null) {
            d.remove(name);
        } else {
            d.put(name, value);
        }
    }

    /**
     * The lookup walks from this scope to the root and throws IllegalArgumentException if no scope
     * binds the name.
     */
    public ScriptValue getVariable(String name) {
        HashMap variables = (HashMap) this.store;
        if (variables.containsKey(name)) {
            return (ScriptValue) variables.get(name);
        }
        if (this.primary == null) {
            throw new IllegalArgumentException(name + " is not defined");
        }
        return ((FavoritesWidgetManager) this.primary).getVariable(name);
    }

    @Override
    public boolean handleAction(String str, JSONObject jSONObject) {
        ConsentConfig config = (ConsentConfig) this.auxiliary;
        Application application = (Application) this.primary;
        int hashCode = str.hashCode();
        // The hash comparison is only a quick pre-filter. equals is still required because
        // different strings can share a hash code.
        if (hashCode == 94746189) {
            if (!str.equals("clear")) {
                return false;
            }
            JSONArray optJSONArray = jSONObject.optJSONArray("keys");
            // A missing or empty keys array clears nothing but still reports the action as
            // handled. Empty key strings are skipped. false is returned only for unrecognised
            // action names.
            if (optJSONArray != null && optJSONArray.length() != 0) {
                HashSet hashSet = new HashSet<>();
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    String optString = optJSONArray.optString(i);
                    if (!TextUtils.isEmpty(optString)) {
                        hashSet.add(optString);
                    }
                }
                AppHelpers.clearPreferenceKeys(application, hashSet);
                return true;
            }
            "Action[clear]: wrong args.".concat(String.valueOf(jSONObject.toString()));
            return true;
        }
        if (hashCode != 113399775 || !str.equals("write")) {
            return false;
        }
        // Each JSON name is parsed into a preferences file and key. Editors are cached per file,
        // so each file is committed once after the loop. Unparseable names and values of other
        // types (null, nested objects or arrays) are not written and are not recorded in
        // writtenValues.
        PreferenceWriter preferenceWriter = new PreferenceWriter(application);
        HashMap editors = preferenceWriter.editors;
        HashMap consentValues = preferenceWriter.consentValues;
        Iterator<String> iterator = jSONObject.keys();
        while (iterator.hasNext()) {
            String name = iterator.next();
            Object value = jSONObject.opt(name);
            String.valueOf(value);
            Context context = preferenceWriter.context;
            PreferenceKey parsed = AppHelpers.parsePreferenceKey(context, name);
            if (parsed != null) {
                String key = parsed.key;
                String prefName = parsed.fileName;
                if (!editors.containsKey(prefName)) {
                    editors.put(prefName, context.getSharedPreferences(prefName, 0).edit());
                }
                SharedPreferences.Editor editor = (SharedPreferences.Editor) editors.get(prefName);
                if (value instanceof Integer) {
                    Integer num = (Integer) value;
                    editor.putInt(key, num);
                    // Only Integer values under tracked keys are kept for consent forwarding.
                    // Long, String and other values never reach it.
                    if (PreferenceWriter.TRACKED_KEYS.contains(key)) {
                        consentValues.put(key, num);
                    }
                    config.writtenValues.add(name);
                    continue;
                }
                if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                    config.writtenValues.add(name);
                    continue;
                }
                if (value instanceof Double) {
                    // SharedPreferences has no double type, so the value is narrowed to float; for
                    // example, 0.1 is stored as the nearest float.
                    editor.putFloat(key, ((Double) value).floatValue());
                    config.writtenValues.add(name);
                    continue;
                }
                if (value instanceof Float) {
                    editor.putFloat(key, (Float) value);
                    config.writtenValues.add(name);
                    continue;
                }
                if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                    config.writtenValues.add(name);
                    continue;
                }
                if (value instanceof String) {
                    editor.putString(key, (String) value);
                    config.writtenValues.add(name);
                    continue;
                }
            }
            "Failed writing key: ".concat(String.valueOf(name));
        }
        // writtenValues records full names, not parsed keys. It is committed synchronously before
        // any of the per-file editors.
        config.prefs.edit().putStringSet("written_values", config.writtenValues).commit();
        for (SharedPreferences.Editor editor2 : (Collection<SharedPreferences.Editor>) editors.values()) {
            editor2.commit();
        }
        // Consent forwarding runs only when this write produced at least two tracked integer
        // values. With one or none, Firebase is not touched.
        if (consentValues.size() > 1) {
            ConsentHolder consent = (ConsentHolder) this.store;
            ConsentFlags flags = consent.flags;
            AtomicReference firebaseAvailable = flags.firebaseAvailable;
            AtomicReference metaData = flags.metadata;
            AtomicReference valueEnumValueOf = flags.valueEnumValueOf;
            AtomicReference typeEnumValueOf = flags.typeEnumValueOf;
            AtomicReference setConsentMethod = flags.setConsentMethod;
            AtomicReference firebaseAnalyticsInstance = flags.analyticsInstance;
            boolean state = false;
            // The availability check runs once, and the result is cached in firebaseAvailable
            // along with the reflected instance and methods. A missing context, or any Exception
            // during the reflective lookup, caches FALSE for good.
            if (firebaseAvailable.get() != null) {
                state = (Boolean) firebaseAvailable.get();
            } else {
                Context context2 = flags.context;
                if (context2 == null) {
                    firebaseAvailable.set(Boolean.FALSE);
                } else {
                    try {
                        firebaseAnalyticsInstance.set(FirebaseAnalytics.class.getDeclaredMethod("getInstance", Context.class).invoke(null, context2));
                        setConsentMethod.set(FirebaseAnalytics.class.getDeclaredMethod("setConsent", Map.class));
                        Method typeMethod = ConsentTypeEnum.class.getDeclaredMethod("valueOf", String.class);
                        Method valueMethod = ConsentValueEnum.class.getDeclaredMethod("valueOf", String.class);
                        typeEnumValueOf.set(typeMethod);
                        valueEnumValueOf.set(valueMethod);
                        firebaseAvailable.set(Boolean.TRUE);
                        state = true;
                    } catch (Exception e) {
                        Log.w("UserMessagingPlatform", "No Firebase class found. ", e);
                        firebaseAvailable.set(Boolean.FALSE);
                        state = false;
                    }
                }
            }
            if (state) {
                Context context3 = consent.context;
                // Application metadata is fetched only while the cached value is null. A failure
                // leaves it null, so it is retried on the next call, and status 5 values are
                // logged and skipped meanwhile.
                if (metaData.get() == null) {
                    try {
                        metaData.set(PackageInfoLoader.forContext(context3).getApplicationInfo(128, context3.getPackageName()).metaData);
                    } catch (PackageManager.NameNotFoundException | NullPointerException e2) {
                        Log.w("UserMessagingPlatform", "Failed to get metadata. ", e2);
                    }
                }
                Integer gdprApplies = (Integer) consentValues.get("IABTCF_gdprApplies");
                HashMap updates = new HashMap<>();
                for (String key2 : (Set<String>) consentValues.keySet()) {
                    if (key2.equals("IABTCF_gdprApplies")) {
                        continue;
                    }
                    String metaKey;
                    String consentType;
                    switch (key2) {
                        case "UMP_CoMoAdPersonalizationPurposeConsentStatus":
                            metaKey = "google_analytics_default_allow_ad_personalization_signals";
                            consentType = "AD_PERSONALIZATION";
                            break;
                        case "UMP_CoMoAnalyticsStoragePurposeConsentStatus":
                            metaKey = "google_analytics_default_allow_analytics_storage";
                            consentType = "ANALYTICS_STORAGE";
                            break;
                        case "UMP_CoMoAdStoragePurposeConsentStatus":
                            metaKey = "google_analytics_default_allow_ad_storage";
                            consentType = "AD_STORAGE";
                            break;
                        case "UMP_CoMoAdUserDataPurposeConsentStatus":
                            metaKey = "google_analytics_default_allow_ad_user_data";
                            consentType = "AD_USER_DATA";
                            break;
                        default:
                            continue;
                    }
                    // Status mapping: -1 is skipped, 1 is GRANTED, 2 is DENIED, 4 is ignored
                    // silently, and 5 takes the manifest default. Any other value is logged. For
                    // example, AD_STORAGE at 5 with metadata true gives GRANTED. AD_USER_DATA at 5
                    // with "eu_consent_policy" gives DENIED when IABTCF_gdprApplies is 1 and
                    // GRANTED otherwise. The policy value counts only for AD_PERSONALIZATION and
                    // AD_USER_DATA, and only if gdprApplies was written in the same call.
                    int intValue = (Integer) consentValues.get(key2);
                    if (intValue == -1) {
                        continue;
                    }
                    if (intValue == 1) {
                        updates.put(consentType, "GRANTED");
                    } else if (intValue == 2) {
                        updates.put(consentType, "DENIED");
                    } else if (intValue == 5) {
                        Object defaultValue = null;
                        if (metaData.get() != null) {
                            Object raw = ((Bundle) metaData.get()).get(metaKey);
                            if (raw instanceof Boolean) {
                                defaultValue = raw;
                            } else if (raw instanceof String) {
                                defaultValue = raw;
                            }
                        }
                        if (defaultValue == null) {
                            Log.w("UserMessagingPlatform", "No default metadata");
                        } else if (defaultValue instanceof Boolean) {
                            updates.put(consentType, ((Boolean) defaultValue).booleanValue() ? "GRANTED" : "DENIED");
                        } else if (defaultValue instanceof String && defaultValue.equals("eu_consent_policy")
                                && (consentType.equals("AD_PERSONALIZATION") || consentType.equals("AD_USER_DATA"))
                                && gdprApplies != null) {
                            updates.put(consentType, gdprApplies.intValue() == 1 ? "DENIED" : "GRANTED");
                        } else {
                            Log.w("UserMessagingPlatform", "Failed to get the default eu_consent_policy value.");
                        }
                    } else if (intValue != 4) {
                        Log.w("UserMessagingPlatform", "Invalid CoMo consent status: " + intValue);
                    }
                }
                "Update Firebase: ".concat(updates.toString());
                // Each entry is converted to enum keys and values through the cached valueOf
                // methods. A failed conversion drops only that entry.
                HashMap consentMap = new HashMap<>();
                for (String type : (Set<String>) updates.keySet()) {
                    try {
                        Enum typeEnum = (Enum) ((Method) valueEnumValueOf.get()).invoke(null, type);
                        Method method = (Method) typeEnumValueOf.get();
                        Object status = updates.get(type);
                        consentMap.put(typeEnum, (Enum) method.invoke(null, status));
                    } catch (Exception e3) {
                        Log.w("UserMessagingPlatform", "Failed to invoke the Firebase static method.", e3);
                    }
                }
                // setConsent is called only when at least one entry converted and the method was
                // found.
                if (setConsentMethod.get() != null && !consentMap.isEmpty()) {
                    try {
                        ((Method) setConsentMethod.get()).invoke(firebaseAnalyticsInstance.get(), consentMap);
                    } catch (Exception e4) {
                        Log.w("UserMessagingPlatform", "Failed to invoke Firebase method. ", e4);
                    }
                }
            }
            consentValues.clear();
            return true;
        }
        return true;
    }

    /**
     * The result is the longest per-dimension duration; for example, 300 and 500 give 500. A
     * zero-size vector gives 0.
     */
    @Override
    public long getDuration(VectorValue initial, VectorValue target, VectorValue initialVelocity) {
        int size = initial.size();
        long maxTime = 0L;
        for (int i = 0; i < size; i++) {
            maxTime = Math.max(maxTime, ((VectorCurve) this.primary).get(i).getDuration(initial.get(i), target.get(i), initialVelocity.get(i)));
        }
        return maxTime;
    }

    /**
     * The lock in extra lets only one caller create or replace the model for a key at a time on
     * this instance. A cached model is reused only if it is an instance of the requested class;
     * otherwise a new one is created, including when none is cached.
     */
    public BaseViewModel getViewModel(ModelClass modelClass, String key) {
        BaseViewModel viewModel;
        synchronized ((ConfigKey) this.extra) {
            viewModel = (BaseViewModel) ((ServiceCache) this.primary).viewModels.get(key);
            if (modelClass.isInstance(viewModel)) {
                ServiceFactory2 factory = (ServiceFactory2) this.auxiliary;
                if (factory instanceof SavedStateFactory) {
                    SavedStateFactory savedStateFactory = (SavedStateFactory) factory;
                    LifecycleRef lifecycle = savedStateFactory.lifecycle;
                    if (lifecycle != null) {
                        // A reused model gets its saved-state handle attached only when the
                        // factory has a lifecycle.
                        ComposeRuntimeKt.attachHandleIfNeeded(viewModel, savedStateFactory.registry, lifecycle);
                    }
                }
            } else {
                ServiceContextImpl serviceContext = new ServiceContextImpl((ServiceContext) this.store);
                serviceContext.values.put(ComposeUtils3.textDefaults, key);
                ServiceFactory2 factory = (ServiceFactory2) this.auxiliary;
                // fall back to the older factory methods when the newer ones are not implemented
                try {
                    viewModel = factory.createForKey(modelClass, serviceContext);
                } catch (AbstractMethodError e) {
                    try {
                        viewModel = factory.createWithExtras(modelClass.javaClass, serviceContext);
                    } catch (AbstractMethodError e1) {
                        viewModel = factory.createDefault(modelClass.javaClass);
                    }
                }
                // A replaced model is cleared so it does not keep living next to its successor.
                BaseViewModel previous = (BaseViewModel) ((ServiceCache) this.primary).viewModels.put(key, viewModel);
                if (previous != null) {
                    previous.clear();
                }
            }
        }
        return viewModel;
    }

    /**
     * The velocity vector is allocated once in the shape of initialVelocity and overwritten on
     * every call. Callers must copy the result to keep it. The loop runs over the cached vector's
     * size, so inputs need at least that many dimensions.
     */
    @Override
    public VectorValue getVelocity(long playTime, VectorValue initial, VectorValue target, VectorValue initialVelocity) {
        if (((VectorValue) this.store) == null) {
            this.store = initialVelocity.newInstance();
        }
        int length = ((VectorValue) this.store).size();
        for (int i = 0; i < length; i++) {
            ((VectorValue) this.store).set(((VectorCurve) this.primary).get(i).getVelocity(playTime, initial.get(i), target.get(i), initialVelocity.get(i)), i);
        }
        VectorValue vectorValue = (VectorValue) this.store;
        if (vectorValue != null) {
            return vectorValue;
        }
        ComposeRuntimeKt.throwLateinitError("velocityVector");
        throw null;
    }

    @Override
    public Executor executor() {
        return (Executor) this.extra;
    }

    public synchronized boolean hasWidget(int widgetId) {
        return ((SparseArray) this.store).get(widgetId) != null;
    }

    @Override
    public Object get() {
        // Each call builds a new kind 4 instance from fresh provider values.
        return new FavoritesWidgetManager((Executor) ((Provider4) this.primary).get(), (VelocityValue) ((Provider4) this.auxiliary).get(), (ScreenSettingsHolder) ((ResourceHolder) this.store).get(), (VelocityValue) ((Provider4) this.extra).get(), (byte) 4);
    }

    /**
     * Zero marks every widget as due, so the next performUpdates refreshes all of them. The change
     * is only in memory until saveState runs.
     */
    public synchronized void resetAllTimestamps() {
        for (int i = 0; i < ((SparseArray) this.store).size(); i++) {
            ((WidgetState) ((SparseArray) this.store).valueAt(i)).nextUpdate = 0L;
        }
    }

    /**
     * An unknown widget id is ignored.
     */
    public synchronized void resetWidgetTimestamp(int widgetId) {
        WidgetState state = (WidgetState) ((SparseArray) this.store).get(widgetId);
        if (state == null) {
            return;
        }
        state.nextUpdate = 0L;
    }

    public void scheduleNextUpdate() {
        synchronized (this) {
            if (((PendingIntent) this.extra) == null) {
                App app = App.instance;
                App n = AdEventFactory.getApp();
                // The PendingIntent is built once and reused, so set and cancel always refer to
                // the same alarm. Request code 0 is shared with the per-widget broadcasts, and
                // Intent matching ignores extras but compares data. The distinct data URI is what
                // keeps this intent separate from them.
                Uri uri = new Uri.Builder().scheme("data").appendQueryParameter("app-widget-action", "scheduled-update").build();
                Intent intent = new Intent(n, FavoritesAppWidgetProvider.class);
                intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                intent.setData(uri);
                intent.putExtra("appWidgetIds", new int[0]);
                intent.putExtra("scheduled_update_tick", true);
                PendingIntent broadcast = PendingIntent.getBroadcast(n, 0, intent, 201326592);
                broadcast.getClass();
                this.extra = broadcast;
            }
            long next;
            synchronized (this) {
                next = Long.MAX_VALUE;
                for (int i = 0; i < ((SparseArray) this.store).size(); i++) {
                    long nextUpdate = ((WidgetState) ((SparseArray) this.store).valueAt(i)).nextUpdate;
                    if (nextUpdate < next) {
                        next = nextUpdate;
                    }
                }
            }
            // next is the earliest nextUpdate over all widgets. Long.MAX_VALUE means no widget is
            // pending, so the alarm is cancelled. A future time sets a one-shot alarm in
            // System.currentTimeMillis terms. A time already reached cancels the alarm and
            // refreshes at once.
            if (next < Long.MAX_VALUE) {
                long currentTimeMillis = System.currentTimeMillis();
                if (next > currentTimeMillis) {
                    ((AlarmManager) this.auxiliary).set(1, next, (PendingIntent) this.extra);
                } else {
                    ((AlarmManager) this.auxiliary).cancel((PendingIntent) this.extra);
                    // performUpdates calls back into scheduleNextUpdate while this monitor is
                    // still held, which works because Java monitors are reentrant. The recursion
                    // stops after one level, since every widget processed there gets a nextUpdate
                    // at least 2 s ahead.
                    performUpdates();
                }
            } else {
                ((AlarmManager) this.auxiliary).cancel((PendingIntent) this.extra);
            }
        }
    }

    /**
     * This does nothing unless the native library state is 1. In that case no widget is refreshed
     * and no alarm is rescheduled. Widgets are due when nextUpdate is at or before the current
     * time.
     */
    public void performUpdates() {
        if (Native.loadState == 1) {
            App app = App.instance;
            DateFormatter.ensureInit(AdEventFactory.getApp());
            for (int i2 = 0; i2 < ((SparseArray) this.store).size(); i2++) {
                WidgetState state = (WidgetState) ((SparseArray) this.store).valueAt(i2);
                if (state.nextUpdate <= System.currentTimeMillis()) {
                    int currentWidgetId = state.widgetId;
                    String currentRegionId = state.regionId;
                    long currentGroupId = state.favoriteGroupId;
                    long currentEntryId = state.favoriteEntryId;
                    long nextWidgetTimestamp;
                    // When the region database can't be loaded or the entry no longer exists, the
                    // widget is left as rendered and never refreshed again until a timestamp
                    // reset.
                    if (RegionDatabases.ensureLoaded(currentRegionId)) {
                        FavoriteGroup group = FavoritesStore.getRegionFavorites(currentRegionId).findGroup(currentGroupId, null);
                        JsonItem favorite = group.getEntry(currentEntryId);
                        if (favorite != null) {
                            App current = App.instance;
                            AppWidgetManager widgetManager = AppWidgetManager.getInstance(AdEventFactory.getApp());
                            RemoteViews remoteViews = new RemoteViews(AdEventFactory.getApp().getPackageName(), 2131427365);
                            App n = AdEventFactory.getApp();
                            Uri.Builder clickBuilder = new Uri.Builder().scheme("data")
                                    .appendQueryParameter("app-widget-action", "click")
                                    .appendQueryParameter("app-widget-id", String.valueOf(currentWidgetId))
                                    .appendQueryParameter("region-id", currentRegionId);
                            long groupId = group.groupId;
                            Uri data = clickBuilder.appendQueryParameter("favorite-group-id", String.valueOf(groupId))
                                    .appendQueryParameter("favorite-entry-id", String.valueOf(favorite.getBody().id)).build();
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(AdEventFactory.getApp(), "hu.torsalor.menetrend.gui.BootstrapActivity"));
                            intent.setData(data);
                            intent.setFlags(805306368);
                            FavoriteLaunch launch = AdListenerBase.resolveLaunch(currentRegionId, favorite);
                            // This returns from performUpdates as a whole. Later widgets in the
                            // same pass are not rendered, and neither saveState nor
                            // scheduleNextUpdate runs.
                            if (launch == null) {
                                ErrorReporter.reportUnhandled(favorite, "Unhandled favorite class in click listener: ");
                                return;
                            }
                            intent.putExtra("kind", launch.descriptor.kind);
                            intent.putExtra("replace_current", false);
                            intent.putExtra("launched_from_app_widget", currentWidgetId);
                            intent.putExtra("suggested_region_id", currentRegionId);
                            Bundle bundle = AppUtils2.toBundle(launch);
                            bundle.putLong("favorite_group", groupId);
                            ListOptions body = favorite.getBody();
                            int[] widgetIds = new int[]{currentWidgetId};
                            bundle.putLong("favorite_id", body.id);
                            intent.putExtra("arguments", bundle);
                            // Every widget uses request code 0. The click data URI carries the
                            // widget, region and favorite ids, so each widget gets its own
                            // PendingIntent rather than overwriting another's.
                            PendingIntent activity = PendingIntent.getActivity(n, 0, intent, 201326592);
                            activity.getClass();
                            remoteViews.setOnClickPendingIntent(2131232184, activity);
                            App n2 = AdEventFactory.getApp();
                            Uri updateUri = new Uri.Builder().scheme("data")
                                    .appendQueryParameter("app-widget-action", "update-click")
                                    .appendQueryParameter("app-widget-id", String.valueOf(currentWidgetId)).build();
                            Intent intent2 = new Intent(n2, FavoritesAppWidgetProvider.class);
                            intent2.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                            intent2.setData(updateUri);
                            intent2.putExtra("appWidgetIds", widgetIds);
                            intent2.putExtra("manual_update_click", true);
                            // This is distinct per widget through the widget id in the data URI,
                            // for the same reason as the click intent.
                            PendingIntent broadcast = PendingIntent.getBroadcast(n2, 0, intent2, 201326592);
                            broadcast.getClass();
                            remoteViews.setOnClickPendingIntent(2131231940, broadcast);
                            Context context = AdEventFactory.getApp();
                            String footer = "*";
                            String headline = "?";
                            if (favorite.isValid()) {
                                // Valid favorites refresh after 300000 ms (5 minutes) unless their
                                // branch overrides it. Only the unrecognised-type fallback keeps
                                // the 5-minute value.
                                nextWidgetTimestamp = System.currentTimeMillis() + 300000L;
                                if (favorite instanceof ConnectionFavorite) {
                                    ConnectionFavorite connection = (ConnectionFavorite) favorite;
                                    String fromLabel = DateFormatter.format(context, connection.origin, 2131821481);
                                    String toLabel = DateFormatter.format(context, connection.destination, 2131821493);
                                    remoteViews.setTextViewText(2131231080, "");
                                    remoteViews.setTextViewText(2131231081, "");
                                    remoteViews.setTextViewText(2131231850, "->");
                                    remoteViews.setTextViewText(2131231772, fromLabel);
                                    remoteViews.setTextViewText(2131232067, toLabel);
                                    remoteViews.setFloat(2131231850, "setTextSize", CommonUtils.computeTextSizeToFit("->"));
                                    nextWidgetTimestamp = Long.MAX_VALUE;
                                } else if (favorite instanceof RouteFavorite) {
                                    RouteFavorite routeFavorite = (RouteFavorite) favorite;
                                    int[] routeIds = routeFavorite.nativeRouteIds;
                                    Database db = RegionDatabases.requireDatabase(currentRegionId);
                                    NativeRoute[] routes = db.getRoutes(routeIds);
                                    SpannableStringBuilder routeNames = new SpannableStringBuilder();
                                    for (int r = 0; r < routes.length; r++) {
                                        NativeRoute route = routes[r];
                                        routeNames.append(route.name);
                                        routeNames.setSpan(new ForegroundColorSpan(ComposeUtilsKt.colorWithAlphaFrom(route, 180)),
                                                routeNames.length() - route.name.length(), routeNames.length(), 33);
                                        if (r < routes.length - 1) {
                                            routeNames.append(", ");
                                        }
                                    }
                                    int stopId = routeFavorite.nativeStopId;
                                    NativeStop stop = db.getStop(stopId);
                                    String stopLabel = stop != null ? context.getString(2131820626, stop.name)
                                            : context.getString(2131821867);
                                    RouteGroups summary = EffectKt.buildSummary(db, db.getActiveLinesOnDays(routeIds, (int) (System.currentTimeMillis() / 1000L)), stop);
                                    StringBuilder activeRoutes = new StringBuilder();
                                    for (Map.Entry entry : (Set<Map.Entry>) summary.routes.entrySet()) {
                                        String routeName = (String) entry.getKey();
                                        RouteFlag status = (RouteFlag) entry.getValue();
                                        if (!summary.hasMore || !status.active) {
                                            if (activeRoutes.length() > 0) {
                                                activeRoutes.append(", ");
                                            }
                                            activeRoutes.append(routeName);
                                        }
                                    }
                                    String routesLabel = activeRoutes.length() != 0 ? context.getString(2131820627, activeRoutes)
                                            : context.getString(2131820974);
                                    TripTime timeRange = new TripTime((int) (System.currentTimeMillis() / 1000L), 75600, 12, 10800, 1);
                                    NativeStopTime[] times = db.getDeparturesAt(new int[]{stopId}, routeIds, timeRange, false, false).stopTimes;
                                    if (times.length > 0) {
                                        SpannableStringBuilder departuresNew = new SpannableStringBuilder();
                                        SpannableStringBuilder departuresOld = new SpannableStringBuilder();
                                        // Departure times are epoch seconds. The next refresh is
                                        // 1.5 s after the first departure strictly later than now;
                                        // for example, a departure at second 1000 gives 1001500
                                        // ms, so the highlight moves on right after it leaves. If
                                        // every listed departure is past, the refresh stays at
                                        // Long.MAX_VALUE.
                                        nextWidgetTimestamp = Long.MAX_VALUE;
                                        for (NativeStopTime time : times) {
                                            if (time.departureTime * 1000L > System.currentTimeMillis()) {
                                                nextWidgetTimestamp = time.departureTime * 1000L + 1500L;
                                                break;
                                            }
                                        }
                                        // the first upcoming departure is highlighted, the rest go to the second line
                                        SpannableStringBuilder active = departuresNew;
                                        boolean highlighted = false;
                                        for (NativeStopTime time : times) {
                                            if (!highlighted && time.departureTime * 1000L >= System.currentTimeMillis()) {
                                                String label = CommonUtils.formatTimestamp(time.departureTime);
                                                active.append(label);
                                                active.setSpan(new ForegroundColorSpan(-1), active.length() - label.length(), active.length(), 33);
                                                active.setSpan(new StyleSpan(1), active.length() - label.length(), active.length(), 33);
                                                active.append(" ");
                                                departuresOld.append(" ");
                                                active = departuresOld;
                                                highlighted = true;
                                            } else {
                                                active.append(CommonUtils.formatTimestamp(time.departureTime));
                                                active.append("  ");
                                            }
                                        }
                                        remoteViews.setTextViewText(2131231080, departuresNew);
                                        remoteViews.setTextViewText(2131231081, departuresOld);
                                    } else {
                                        String quantityString = context.getResources().getQuantityString(2131689476, 1);
                                        remoteViews.setTextViewText(2131231080, "");
                                        remoteViews.setTextViewText(2131231081, quantityString);
                                        nextWidgetTimestamp = Long.MAX_VALUE;
                                    }
                                    remoteViews.setTextViewText(2131231850, routeNames);
                                    remoteViews.setTextViewText(2131231772, routesLabel);
                                    remoteViews.setTextViewText(2131232067, stopLabel);
                                    remoteViews.setFloat(2131231850, "setTextSize", CommonUtils.computeTextSizeToFit(routeNames));
                                } else if (favorite instanceof RouteSearchFavorite) {
                                    String filterText = ((RouteSearchFavorite) favorite).filter;
                                    HashSet filter = new HashSet<>();
                                    String title = context.getString(2131821707);
                                    filter.add(context.getString(2131821707));
                                    String abbreviation = ObjectEncoderBase.abbreviateNames(filter);
                                    if (filterText != null && filterText.length() > 0) {
                                        footer = HashUtil.join("*", filterText, "*");
                                    }
                                    remoteViews.setTextViewText(2131231080, "");
                                    remoteViews.setTextViewText(2131231081, "");
                                    remoteViews.setTextViewText(2131231080, "");
                                    remoteViews.setTextViewText(2131231081, "");
                                    remoteViews.setTextViewText(2131231850, abbreviation);
                                    remoteViews.setTextViewText(2131231772, title);
                                    remoteViews.setTextViewText(2131232067, footer);
                                    remoteViews.setFloat(2131231850, "setTextSize", CommonUtils.computeTextSizeToFit(abbreviation));
                                    nextWidgetTimestamp = Long.MAX_VALUE;
                                } else if (favorite instanceof DepartureContent) {
                                    int[] stopIds = ((DepartureContent) favorite).stopIds;
                                    Database db = RegionDatabases.requireDatabase(currentRegionId);
                                    NativeStop[] stops = db.getStopsByIds(stopIds);
                                    HashSet stopNames = new HashSet<>();
                                    for (NativeStop stop : stops) {
                                        stopNames.add(db.source.nameFormatter.normalizeDeviceModel(stop.name));
                                    }
                                    String subtitle;
                                    String quantityString;
                                    if (stops.length > 1) {
                                        headline = ObjectEncoderBase.abbreviateNames(stopNames);
                                        if (stopNames.isEmpty()) {
                                            subtitle = "";
                                        } else {
                                            StringBuilder stopNamesNew = new StringBuilder();
                                            for (String stopName : (HashSet<String>) stopNames) {
                                                if (stopNamesNew.length() > 0) {
                                                    stopNamesNew.append(", ");
                                                }
                                                stopNamesNew.append(stopName);
                                            }
                                            subtitle = stopNamesNew.toString();
                                        }
                                        quantityString = context.getResources().getQuantityString(2131689516, stops.length, Integer.valueOf(stops.length));
                                    } else if (stops.length == 1) {
                                        headline = ObjectEncoderBase.abbreviateNames(stopNames);
                                        NativeStop stop = stops[0];
                                        subtitle = stop.name;
                                        quantityString = stop.getCombinedDescription();
                                    } else {
                                        subtitle = "?";
                                        quantityString = "?";
                                    }
                                    TripTime timeRange = new TripTime((int) (System.currentTimeMillis() / 1000L), 75600, 12, 10800, 1);
                                    boolean optionEnabled = AppContainer.instance.getSettings().forRegion(currentRegionId).departureOptions.enabled;
                                    NativeStopTime[] times = db.getDeparturesAt(stopIds, null, timeRange, optionEnabled, !optionEnabled).stopTimes;
                                    if (times.length > 0) {
                                        SpannableStringBuilder departuresNew = new SpannableStringBuilder();
                                        SpannableStringBuilder departuresOld = new SpannableStringBuilder();
                                        nextWidgetTimestamp = Long.MAX_VALUE;
                                        for (NativeStopTime time : times) {
                                            if (time.departureTime * 1000L > System.currentTimeMillis()) {
                                                nextWidgetTimestamp = time.departureTime * 1000L + 1500L;
                                                break;
                                            }
                                        }
                                        SpannableStringBuilder active = departuresNew;
                                        boolean highlighted = false;
                                        for (NativeStopTime time : times) {
                                            NativeRouteLine line = time.line;
                                            long departure = time.departureTime;
                                            active.append(line.name);
                                            active.setSpan(new ForegroundColorSpan(ComposeUtilsKt.colorWithAlphaFrom(line.route, 255)),
                                                    active.length() - line.name.length(), active.length(), 33);
                                            active.append(":");
                                            if (!highlighted && departure * 1000L >= System.currentTimeMillis()) {
                                                String label = CommonUtils.formatTimestamp(departure);
                                                active.append(label);
                                                active.setSpan(new ForegroundColorSpan(-1), active.length() - label.length(), active.length(), 33);
                                                active.setSpan(new StyleSpan(1), active.length() - label.length(), active.length(), 33);
                                                active.append(" ");
                                                departuresOld.append(" ");
                                                active = departuresOld;
                                                highlighted = true;
                                            } else {
                                                active.append(CommonUtils.formatTimestamp(departure));
                                                active.append("  ");
                                            }
                                        }
                                        remoteViews.setTextViewText(2131231080, departuresNew);
                                        remoteViews.setTextViewText(2131231081, departuresOld);
                                    } else {
                                        remoteViews.setTextViewText(2131231080, "");
                                        remoteViews.setTextViewText(2131231081, context.getString(2131821479));
                                        nextWidgetTimestamp = Long.MAX_VALUE;
                                    }
                                    remoteViews.setTextViewText(2131231850, headline);
                                    remoteViews.setTextViewText(2131231772, subtitle);
                                    remoteViews.setTextViewText(2131232067, quantityString);
                                    remoteViews.setFloat(2131231850, "setTextSize", CommonUtils.computeTextSizeToFit(headline));
                                } else if (favorite instanceof StopSearchFavorite) {
                                    StopSearchFavorite place = (StopSearchFavorite) favorite;
                                    HashSet labels = new HashSet<>();
                                    String source = place.mode;
                                    String query = place.filter;
                                    String title;
                                    if (source != null && source.equals("nearby")) {
                                        title = context.getString(2131821467);
                                        labels.add(context.getString(2131821467));
                                    } else {
                                        title = context.getString(2131821789);
                                        labels.add(context.getString(2131821789));
                                    }
                                    String abbreviation = ObjectEncoderBase.abbreviateNames(labels);
                                    if (query != null && query.length() > 0) {
                                        footer = HashUtil.join("*", query, "*");
                                    }
                                    remoteViews.setTextViewText(2131231080, "");
                                    remoteViews.setTextViewText(2131231081, "");
                                    remoteViews.setTextViewText(2131231850, abbreviation);
                                    remoteViews.setTextViewText(2131231772, title);
                                    remoteViews.setTextViewText(2131232067, footer);
                                    remoteViews.setFloat(2131231850, "setTextSize", CommonUtils.computeTextSizeToFit(abbreviation));
                                    nextWidgetTimestamp = Long.MAX_VALUE;
                                } else if (favorite instanceof MobilityStationFavorite) {
                                    MobilityStationFavorite mobilityStationFavorite = (MobilityStationFavorite) favorite;
                                    String stationName = mobilityStationFavorite.mobilityStationName;
                                    String shortName = stationName.split(" - ")[0];
                                    if (shortName.length() > 5) {
                                        HashSet names = new HashSet<>();
                                        names.add(shortName);
                                        shortName = ObjectEncoderBase.abbreviateNames(names);
                                    }
                                    String brand = context.getString(ClassifierKt.getBikeNameRes(mobilityStationFavorite.mobilityStationBrand));
                                    remoteViews.setTextViewText(2131231080, "");
                                    remoteViews.setTextViewText(2131231081, "");
                                    remoteViews.setTextViewText(2131231850, shortName);
                                    remoteViews.setTextViewText(2131231772, stationName);
                                    remoteViews.setTextViewText(2131232067, brand);
                                    remoteViews.setFloat(2131231850, "setTextSize", CommonUtils.computeTextSizeToFit(shortName));
                                    nextWidgetTimestamp = Long.MAX_VALUE;
                                } else {
                                    remoteViews.setTextViewText(2131231850, "?");
                                    remoteViews.setTextViewText(2131231772, "?");
                                    remoteViews.setTextViewText(2131232067, "?");
                                    remoteViews.setFloat(2131231850, "setTextSize", CommonUtils.computeTextSizeToFit("?"));
                                }
                            } else {
                                nextWidgetTimestamp = Long.MAX_VALUE;
                            }
                            widgetManager.updateAppWidget(currentWidgetId, remoteViews);
                        } else {
                            nextWidgetTimestamp = Long.MAX_VALUE;
                        }
                    } else {
                        nextWidgetTimestamp = Long.MAX_VALUE;
                    }
                    // Clamping to at least 2 s ahead keeps scheduleNextUpdate from finding the
                    // same widget due again and recursing straight back into performUpdates.
                    // Long.MAX_VALUE is never less than the bound, so "stop refreshing" survives
                    // the clamp.
                    if (nextWidgetTimestamp < System.currentTimeMillis() + 2000L) {
                        nextWidgetTimestamp = System.currentTimeMillis() + 2000L;
                    }
                    int widgetId = state.widgetId;
                    // The new timestamp is written back by widget id under the lock. A widget
                    // removed from the map during rendering gets null here and is not brought
                    // back.
                    synchronized (this) {
                        WidgetState widgetState = (WidgetState) ((SparseArray) this.store).get(widgetId);
                        if (widgetState != null) {
                            widgetState.nextUpdate = nextWidgetTimestamp;
                        }
                    }
                }
            }
            saveState();
            scheduleNextUpdate();
        }
    }

    /**
     * Ids are written as a comma list without a trailing comma, e.g. 3 and 7 give "3,7"; no
     * widgets gives "". Per-widget keys of removed widgets are left in the file, and only
     * widget_ids decides what is loaded. apply() writes asynchronously.
     */
    public synchronized void saveState() {
        SharedPreferences.Editor edit = ((SharedPreferences) this.primary).edit();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ((SparseArray) this.store).size(); i++) {
            sb.append(((SparseArray) this.store).keyAt(i));
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
        }
        edit.putString("widget_ids", sb.toString());
        for (int i2 = 0; i2 < ((SparseArray) this.store).size(); i2++) {
            WidgetState state = (WidgetState) ((SparseArray) this.store).valueAt(i2);
            edit.putLong("widget_" + state.widgetId + "_nextupdate", state.nextUpdate);
            edit.putString("widget_" + state.widgetId + "_region_id", state.regionId);
            edit.putLong("widget_" + state.widgetId + "_favorite_group_id", state.favoriteGroupId);
            edit.putLong("widget_" + state.widgetId + "_favorite_entry_id", state.favoriteEntryId);
        }
        edit.apply();
    }

    public FavoritesWidgetManager duplicate() {
        return new FavoritesWidgetManager((ExecutorHolder) ((ValueProvider) this.primary).build2(), ((ViewModelProviderFactory) this.auxiliary).createViewModel(), (ConsentConfig) ((ValueProvider) this.store).build2(), (Analytics) ((ValueProvider) this.extra).build2(), (byte) 14);
    }

    @Override
    public void onDismissed(Bundle bundle) {
        HsdpShimActivity hsdpShimActivity = (HsdpShimActivity) this.extra;
        if (Log.isLoggable("HsdpShimActivity", 4)) {
            Log.i("HsdpShimActivity", "HSDP service based UI dismissed. hasBeenShown=" + hsdpShimActivity.b);
        }
        boolean redirect = bundle.getBoolean("dldpRedirect", false);
        // A dismissal is ignored when onShown has not set the activity's flag and no redirect is
        // requested. Only a shown UI or a redirect finishes the activity.
        if (!hsdpShimActivity.b && !redirect) {
            Log.i("HsdpShimActivity", "Ignore dismiss before shown (likely temporary reuse cleanup)");
            return;
        }
        Log.i("HsdpShimActivity", "Finish the shim activity.");
        hsdpShimActivity.a = null;
        hsdpShimActivity.finish();
    }

    @Override
    public void onError(Bundle bundle) {
        Log.e("HsdpShimActivity", "HSDP service based UI error: " + bundle + ". Finish the shim activity.");
        HsdpShimActivity hsdpShimActivity = (HsdpShimActivity) this.extra;
        // The store intent is started from the action, service interface and executor types before
        // the activity finishes.
        hsdpShimActivity.startActivityForResult(TransitUiUtils.buildStoreIntent((String) this.primary, (String) this.auxiliary, (Map) this.store), 0);
        hsdpShimActivity.a = null;
        hsdpShimActivity.b = false;
        hsdpShimActivity.finish();
    }

    @Override
    public void onShown(Bundle bundle) {
        Log.i("HsdpShimActivity", "HSDP service based UI shown");
        ((HsdpShimActivity) this.extra).b = true;
    }

    /**
     * This works like getVelocity, but the reused vector lives in auxiliary and is shaped after
     * initial.
     */
    @Override
    public VectorValue getValue(long playTime, VectorValue initial, VectorValue target, VectorValue initialVelocity) {
        if (((VectorValue) this.auxiliary) == null) {
            this.auxiliary = initial.newInstance();
        }
        int length = ((VectorValue) this.auxiliary).size();
        for (int i = 0; i < length; i++) {
            ((VectorValue) this.auxiliary).set(((VectorCurve) this.primary).get(i).getValue(playTime, initial.get(i), target.get(i), initialVelocity.get(i)), i);
        }
        VectorValue vectorValue = (VectorValue) this.auxiliary;
        if (vectorValue != null) {
            return vectorValue;
        }
        ComposeRuntimeKt.throwLateinitError("valueVector");
        throw null;
    }

    /**
     * This works like getVelocity, but the reused vector lives in extra and is computed
     * independently of play time.
     */
    @Override
    public VectorValue getEndVelocity(VectorValue initial, VectorValue target, VectorValue initialVelocity) {
        if (((VectorValue) this.extra) == null) {
            this.extra = initialVelocity.newInstance();
        }
        int length = ((VectorValue) this.extra).size();
        for (int i = 0; i < length; i++) {
            ((VectorValue) this.extra).set(((VectorCurve) this.primary).get(i).getEndVelocity(initial.get(i), target.get(i), initialVelocity.get(i)), i);
        }
        VectorValue vectorValue = (VectorValue) this.extra;
        if (vectorValue != null) {
            return vectorValue;
        }
        ComposeRuntimeKt.throwLateinitError("endVelocityVector");
        throw null;
    }

    /**
     * The bundle is loaded once and cached in store. Entries are JSON objects with "n" for the
     * name, "t" for the type and "v" for the value as text; for example, {"n":"x","t":"l","v":"5"}
     * gives long x = 5. A bad entry drops only itself. A malformed array drops everything, and the
     * empty default bundle is used instead.
     */
    public Bundle loadBundle() {
        GwStorage localStorage = (GwStorage) this.extra;
        BundleSerializer serializer = (BundleSerializer) localStorage.owner;
        if (((Bundle) this.store) == null) {
            String json = localStorage.getPreferences().getString((String) this.primary, null);
            if (json != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray array = new JSONArray(json);
                    for (int i = 0; i < array.length(); i++) {
                        try {
                            JSONObject object = array.getJSONObject(i);
                            String key = object.getString("n");
                            String type = object.getString("t");
                            switch (type) {
                                case "d":
                                    bundle.putDouble(key, Double.parseDouble(object.getString("v")));
                                    break;
                                case "l":
                                    bundle.putLong(key, Long.parseLong(object.getString("v")));
                                    break;
                                case "s":
                                    bundle.putString(key, object.getString("v"));
                                    break;
                                case "ia":
                                    ProviderHolder.prefetch();
                                    // Array entries are restored only while the flag is on.
                                    // Otherwise they are dropped without a warning.
                                    if (serializer.config.isEnabled(null, FlagsRegistry.BUNDLE_ARRAY_SUPPORT)) {
                                        JSONArray valArray = new JSONArray(object.getString("v"));
                                        int length = valArray.length();
                                        int[] arr = new int[length];
                                        for (int j = 0; j < length; j++) {
                                            arr[j] = valArray.optInt(j);
                                        }
                                        bundle.putIntArray(key, arr);
                                    }
                                    break;
                                case "la":
                                    ProviderHolder.prefetch();
                                    if (serializer.config.isEnabled(null, FlagsRegistry.BUNDLE_ARRAY_SUPPORT)) {
                                        JSONArray valArray = new JSONArray(object.getString("v"));
                                        int length = valArray.length();
                                        long[] arr = new long[length];
                                        for (int j = 0; j < length; j++) {
                                            arr[j] = valArray.optLong(j);
                                        }
                                        bundle.putLongArray(key, arr);
                                    }
                                    break;
                                default: {
                                    EventLogger logger = serializer.logger;
                                    BundleSerializer.checkInitialized(logger);
                                    logger.warn.logValue(type, "Unrecognized persisted bundle type. Type");
                                    break;
                                }
                            }
                        } catch (JSONException | NumberFormatException e) {
                            EventLogger logger = serializer.logger;
                            BundleSerializer.checkInitialized(logger);
                            logger.warn.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    this.store = bundle;
                } catch (JSONException e2) {
                    EventLogger logger = serializer.logger;
                    BundleSerializer.checkInitialized(logger);
                    logger.warn.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            if (((Bundle) this.store) == null) {
                this.store = (Bundle) this.auxiliary;
            }
        }
        Bundle stored = (Bundle) this.store;
        InitCallback.checkNotNull(stored);
        // A copy is returned, so callers can't change the cached bundle.
        return new Bundle(stored);
    }

    /**
     * Nodes are evaluated in order and the last result is returned. Return and continue results
     * are passed to the collector in primary.
     */
    public ScriptValue evaluate(FavoritesWidgetManager scope, ConfigMessage2... nodes) {
        ScriptValue result = ScriptValue.UNDEFINED;
        for (ConfigMessage2 node : nodes) {
            result = NodeEvaluator.evaluate(node);
            ScopeUtils.attachScope((FavoritesWidgetManager) this.store);
            if ((result instanceof ReturnValue) || (result instanceof ContinueValue)) {
                result = ((ResultCollector) this.primary).callFunction(scope, result);
            }
        }
        return result;
    }

    public ScriptValue callFunction(ScriptValue arg) {
        ResultCollector callback = (ResultCollector) this.auxiliary;
        return callback.callFunction(this, arg);
    }

    /**
     * is_pub_misconfigured is committed before validation, so it is updated even when the response
     * is then rejected. Status 2 to 4 maps to consent 3, 5 to 2 and 6 to 1. Status 7 and 8 throw,
     * and anything else is invalid. Requirement status 2 maps to 3 and 3 maps to 2; other values
     * throw.
     */
    public ConsentResult handleResponse(ConsentResponse response) {
        try {
            ConsentConfig datastore = (ConsentConfig) this.store;
            Analytics logger = (Analytics) this.extra;
            int status = response.status;
            boolean isPubMisconfigured = status == 8;
            datastore.prefs.edit().putBoolean("is_pub_misconfigured", isPubMisconfigured).commit();
            int statusIndex = status - 1;
            // statuses are stored shifted by one; zero stands for a missing value
            if (status == 0) {
                throw null;
            }
            int requirement = 3;
            int consentStatus;
            switch (statusIndex) {
                case 1:
                case 2:
                case 3:
                    consentStatus = 3;
                    break;
                case 4:
                    consentStatus = 2;
                    break;
                case 5:
                    consentStatus = 1;
                    break;
                case 6:
                    throw new ResponseException(1, "Invalid response from server: ".concat(String.valueOf((String) response.errorMessage)));
                case 7:
                    throw new ResponseException(3, "Publisher misconfiguration: ".concat(String.valueOf((String) response.errorMessage)));
                default:
                    throw new ResponseException(1, "Invalid response from server.");
            }
            int requirementStatus = response.requirementStatus;
            int requirementIndex = requirementStatus - 1;
            if (requirementStatus == 0) {
                throw null;
            }
            if (requirementIndex != 1) {
                if (requirementIndex != 2) {
                    throw new ResponseException(1, "Invalid response from server.");
                }
                requirement = 2;
            }
            String pairValue = (String) response.pairValue;
            StringPair formPair = pairValue == null ? null : new StringPair((String) response.pairKey, pairValue);
            String sessionId = (String) response.sessionId;
            // The session id and stored info are saved before the actions are dispatched. An
            // unknown action type throws after they are already persisted.
            logger.sessionIdRef.set(sessionId);
            HashSet storedInfo = new HashSet<>(response.storedInfo);
            datastore.prefs.edit().putStringSet("stored_info", storedInfo).commit();
            for (ResponseItem item : (List<ResponseItem>) response.actions) {
                int itemType = item.type;
                int typeIndex = itemType - 1;
                if (itemType == 0) {
                    throw null;
                }
                String action;
                // Item type 1 dispatches nothing, 2 is a write and 3 is a clear. Each action runs
                // asynchronously on the holder's executor, with auxiliary as the listener.
                if (typeIndex != 0) {
                    if (typeIndex != 1) {
                        if (typeIndex != 2) {
                            throw new RuntimeException(null, null);
                        }
                        action = "clear";
                    } else {
                        action = "write";
                    }
                } else {
                    action = null;
                }
                if (action != null) {
                    ExecutorHolder executorHolder = (ExecutorHolder) this.primary;
                    String name = item.name;
                    Listener2[] listeners = {(FavoritesWidgetManager) this.auxiliary};
                    EventTask task = new EventTask((byte) 5, action, name, listeners, false);
                    executorHolder.executor.execute(task);
                }
            }
            return new ConsentResult(consentStatus, requirement, formPair);
        } catch (Throwable thrown) {
            // Checked exceptions pass through unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Execution stops at the first BreakValue, which is returned as the result.
     */
    public ScriptValue executeStatements(StatementList node) {
        ScriptValue result = ScriptValue.UNDEFINED;
        Iterator iterator = node.indices();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            result = ((ResultCollector) this.auxiliary).callFunction(this, node.statementAt(index));
            if (result instanceof BreakValue) {
                break;
            }
        }
        return result;
    }

    /**
     * null is stored as an empty bundle, and an empty bundle removes the preference key. Only
     * String, Long and Double values are written, plus int[] and long[] while the flag is on, as
     * Arrays.toString text such as "[1, 2]". Other types, Integer included, are logged and
     * skipped. The cache still takes the full copy, so skipped values read back from memory but
     * not after a reload.
     */
    public void saveBundle(Bundle bundle) {
        GwStorage localStorage = (GwStorage) this.extra;
        BundleSerializer serializer = (BundleSerializer) localStorage.owner;
        Bundle copy;
        if (bundle == null) {
            copy = new Bundle();
        } else {
            copy = new Bundle(bundle);
        }
        SharedPreferences.Editor spEditor = localStorage.getPreferences().edit();
        String prefKey = (String) this.primary;
        if (copy.size() == 0) {
            spEditor.remove(prefKey);
        } else {
            JSONArray array = new JSONArray();
            for (String key : copy.keySet()) {
                Object value = copy.get(key);
                if (value != null) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("n", key);
                        ProviderHolder.prefetch();
                        if (serializer.config.isEnabled(null, FlagsRegistry.BUNDLE_ARRAY_SUPPORT)) {
                            if (value instanceof String) {
                                object.put("v", value.toString());
                                object.put("t", "s");
                            } else if (value instanceof Long) {
                                object.put("v", value.toString());
                                object.put("t", "l");
                            } else if (value instanceof int[]) {
                                object.put("v", Arrays.toString((int[]) value));
                                object.put("t", "ia");
                            } else if (value instanceof long[]) {
                                object.put("v", Arrays.toString((long[]) value));
                                object.put("t", "la");
                            } else {
                                if (!(value instanceof Double)) {
                                    EventLogger logger = serializer.logger;
                                    BundleSerializer.checkInitialized(logger);
                                    logger.warn.logValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                    continue;
                                }
                                object.put("v", value.toString());
                                object.put("t", "d");
                            }
                        } else {
                            object.put("v", value.toString());
                            if (value instanceof String) {
                                object.put("t", "s");
                            } else if (value instanceof Long) {
                                object.put("t", "l");
                            } else {
                                if (!(value instanceof Double)) {
                                    EventLogger logger = serializer.logger;
                                    BundleSerializer.checkInitialized(logger);
                                    logger.warn.logValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                    continue;
                                }
                                object.put("t", "d");
                            }
                        }
                        array.put(object);
                    } catch (JSONException e) {
                        EventLogger logger = serializer.logger;
                        BundleSerializer.checkInitialized(logger);
                        logger.warn.logValue(e, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            spEditor.putString(prefKey, array.toString());
        }
        spEditor.apply();
        this.store = copy;
    }

    /**
     * The child shares this scope's callback, and this scope becomes its parent.
     */
    public FavoritesWidgetManager newChildScope() {
        return new FavoritesWidgetManager(this, (ResultCollector) this.auxiliary);
    }

    /**
     * The check walks the parent chain. The root scope has a null primary.
     */
    public boolean isDefined(String varName) {
        if (((HashMap) this.store).containsKey(varName)) {
            return true;
        }
        if (this.primary != null) {
            return ((FavoritesWidgetManager) this.primary).isDefined(varName);
        }
        return false;
    }

    /**
     * A name not bound locally but defined in an ancestor is assigned in that ancestor, so child
     * scopes do not shadow it. Otherwise it is bound here unless listed in extra. null removes the
     * local binding.
     */
    public void defineVariable(String name, ScriptValue value) {
        HashMap d = (HashMap) this.store;
        if (!d.containsKey(name) && this.primary != null && ((FavoritesWidgetManager) this.primary).isDefined(name)) {
            ((FavoritesWidgetManager) this.primary).defineVariable(name, value);
            return;
        }
        HashMap d1 = (HashMap) this.extra;
        if (!d1.containsKey(name)) {
            HashMap d2 = (HashMap) this.store;
            if (value == null) {
                d2.remove(name);
            } else {
                d2.put(name, value);
            }
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
