/*
 * Several unrelated roles share one type, and each role gives its own meaning to the four untyped
 * fields primary, auxiliary, store and extra. The kind a constructor sets chooses the role. The
 * roles are per-component vector animation values, a script variable scope with a parent chain,
 * the consent SDK's "clear"/"write" storage actions and response parsing, a Bundle persisted as
 * JSON in SharedPreferences, the callbacks of the HSDP shim activity, and a keyed, synchronized
 * view-model cache. A method only works on an instance built for its role, because each method
 * casts the shared fields to the types that role stored there.
 */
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
 * Members that the shrinker merged into FavoritesWidgetManager and that nothing the program runs reaches
 * (Compose vector animation specs, the Play Core deep-link shim, a script interpreter and scope, the consent SDK's bundle store and response handling, the androidx view-model lookup of kind 2: the map screen uses ViewModelProvider); kept out of the build (build/excluded.txt, README).
 */
final class FavoritesWidgetManagerUnreached {
    /**
     * Kind 6 returns a new kind-14 instance built from four providers. Any other kind builds a
     * ConsentBundle by asking its primary, auxiliary, store and extra providers for the config,
     * form source, loader and analytics, in that order.
     */
    @Override
    public Object build2() {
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
     * Writes only to this scope's own variable map and never looks at parents. A name found in the
     * extra map is blocked and left unchanged, and a null value removes the name instead of
     * storing null.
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
     * Looks the name up in this scope first, then walks up the parent scopes held in primary. The
     * root scope has a null parent, so a name defined nowhere ends there with
     * IllegalArgumentException.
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

    /**
     * Handles the consent SDK's storage actions. "clear" deletes the listed preference keys, and
     * "write" stores typed values and may pass the consent purposes on to Firebase. Any other
     * action name returns false, which tells the caller it was not handled.
     */
    @Override
    public boolean handleAction(String str, JSONObject jSONObject) {
        ConsentConfig config = (ConsentConfig) this.auxiliary;
        Application application = (Application) this.primary;
        int hashCode = str.hashCode();
        // The hash test only picks the branch; the equals call confirms the name, so a different
        // string with the same hash returns false instead of clearing anything.
        if (hashCode == 94746189) {
            if (!str.equals("clear")) {
                return false;
            }
            JSONArray optJSONArray = jSONObject.optJSONArray("keys");
            // Blank entries are dropped before clearing. A missing or empty "keys" array clears
            // nothing but still returns true, so the action counts as handled.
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
        // Each JSON key names both a preferences file and a key inside it. The writer holds one
        // editor per file and collects the tracked integer values that the Firebase step below
        // needs.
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
                // Opens at most one editor per preferences file, so many keys going to the same
                // file are committed together in a single commit further down.
                if (!editors.containsKey(prefName)) {
                    editors.put(prefName, context.getSharedPreferences(prefName, 0).edit());
                }
                SharedPreferences.Editor editor = (SharedPreferences.Editor) editors.get(prefName);
                // The JSON value's runtime type chooses the editor method. A Double is narrowed to
                // a float because SharedPreferences stores no doubles. A name that cannot be
                // parsed, or a value of another type such as a nested array or JSONObject.NULL, is
                // skipped without failing the action.
                if (value instanceof Integer) {
                    Integer num = (Integer) value;
                    editor.putInt(key, num);
                    // Only integer values under the tracked keys are gathered for the Firebase
                    // consent update; values of other types are stored but not forwarded.
                    if (PreferenceWriter.TRACKED_KEYS.contains(key)) {
                        consentValues.put(key, num);
                    }
                    // The full name as sent, not the parsed key, is recorded, so the
                    // "written_values" set holds the names the server used.
                    config.writtenValues.add(name);
                    continue;
                }
                if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                    config.writtenValues.add(name);
                    continue;
                }
                if (value instanceof Double) {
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
        // The record of written names is committed before the per-file editors, and each commit is
        // synchronous, so both are on disk before the method returns.
        config.prefs.edit().putStringSet("written_values", config.writtenValues).commit();
        for (SharedPreferences.Editor editor2 : (Collection<SharedPreferences.Editor>) editors.values()) {
            editor2.commit();
        }
        // The Firebase step runs only when more than one tracked value came in this action. With
        // one or none, the values are written but Firebase is not told.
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
            // Whether Firebase is present is worked out once and cached in firebaseAvailable. A
            // missing context or any reflection failure stores FALSE, so later actions skip the
            // lookup and the update.
            if (firebaseAvailable.get() != null) {
                state = (Boolean) firebaseAvailable.get();
            } else {
                Context context2 = flags.context;
                if (context2 == null) {
                    firebaseAvailable.set(Boolean.FALSE);
                } else {
                    try {
                        // Every Firebase member is reached by reflection, so the consent code can
                        // run whether or not Firebase Analytics is in the app. The instance,
                        // setConsent and both valueOf methods are cached for later calls.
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
                // The manifest metadata is read once and cached. It supplies the defaults used for
                // status 5 below, and a failure to read it only logs, leaving those defaults
                // unset.
                if (metaData.get() == null) {
                    try {
                        // Flag 128 is the platform's GET_META_DATA flag, without which the
                        // returned application info carries no metaData bundle.
                        metaData.set(PackageInfoLoader.forContext(context3).getApplicationInfo(128, context3.getPackageName()).metaData);
                    } catch (PackageManager.NameNotFoundException | NullPointerException e2) {
                        Log.w("UserMessagingPlatform", "Failed to get metadata. ", e2);
                    }
                }
                // The GDPR flag is not forwarded itself. It only decides the default for the two
                // ad purposes when the metadata asks for the "eu_consent_policy" rule.
                Integer gdprApplies = (Integer) consentValues.get("IABTCF_gdprApplies");
                HashMap updates = new HashMap<>();
                for (String key2 : (Set<String>) consentValues.keySet()) {
                    if (key2.equals("IABTCF_gdprApplies")) {
                        continue;
                    }
                    String metaKey;
                    String consentType;
                    // Each of the four purpose keys maps to a Firebase consent type and to the
                    // manifest key that holds its default. Any other tracked key is ignored here.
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
                    // The purpose statuses map as follows: -1 is skipped, 1 gives GRANTED, 2 gives
                    // DENIED, and 5 takes the manifest default. 4 is ignored without a log, and
                    // any other value is logged as invalid. For example,
                    // UMP_CoMoAdStoragePurposeConsentStatus = 2 puts AD_STORAGE -> DENIED.
                    int intValue = (Integer) consentValues.get(key2);
                    if (intValue == -1) {
                        continue;
                    }
                    if (intValue == 1) {
                        updates.put(consentType, "GRANTED");
                    } else if (intValue == 2) {
                        updates.put(consentType, "DENIED");
                    } else if (intValue == 5) {
                        // Only a Boolean or String metadata value counts as a default; a value of
                        // any other type leaves the purpose without an update.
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
                // Each type and status string is turned into an enum constant through the cached
                // valueOf methods. A failing conversion is logged and drops only that entry.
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
                // setConsent is called once with every converted entry, and only when at least one
                // converted, so an empty map makes no call.
                if (setConsentMethod.get() != null && !consentMap.isEmpty()) {
                    try {
                        ((Method) setConsentMethod.get()).invoke(firebaseAnalyticsInstance.get(), consentMap);
                    } catch (Exception e4) {
                        Log.w("UserMessagingPlatform", "Failed to invoke Firebase method. ", e4);
                    }
                }
            }
            // The collected values are cleared so that the next write action starts from an empty
            // set.
            consentValues.clear();
            return true;
        }
        return true;
    }

    /**
     * The duration is the longest of the per-component curve durations; a zero-size vector gives
     * 0.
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
     * The result vector is allocated on the first call and then reused, so each call overwrites
     * what the previous call returned. A caller that keeps a result across calls must copy it.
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

    /**
     * Builds a kind-4 instance from the values its four providers return at the moment of the
     * call, so each call gets a fresh instance.
     */
    @Override
    public Object get() {
        return new FavoritesWidgetManager((Executor) ((Provider4) this.primary).get(), (VelocityValue) ((Provider4) this.auxiliary).get(), (ScreenSettingsHolder) ((ResourceHolder) this.store).get(), (VelocityValue) ((Provider4) this.extra).get(), (byte) 4);
    }

    /**
     * Builds a kind-14 instance. Its auxiliary is a new view model from the factory held here,
     * while the other three come from providers.
     */
    public FavoritesWidgetManager duplicate() {
        return new FavoritesWidgetManager((ExecutorHolder) ((ValueProvider) this.primary).build2(), ((ViewModelProviderFactory) this.auxiliary).createViewModel(), (ConsentConfig) ((ValueProvider) this.store).build2(), (Analytics) ((ValueProvider) this.extra).build2(), (byte) 14);
    }

    /**
     * A dismissal before the UI was shown is ignored unless the bundle carries "dldpRedirect".
     * Otherwise the shim clears its field a and finishes.
     */
    @Override
    public void onDismissed(Bundle bundle) {
        HsdpShimActivity hsdpShimActivity = (HsdpShimActivity) this.extra;
        // Level 4 is Log.INFO, so this detail line appears only when info logging is enabled for
        // the tag.
        if (Log.isLoggable("HsdpShimActivity", 4)) {
            Log.i("HsdpShimActivity", "HSDP service based UI dismissed. hasBeenShown=" + hsdpShimActivity.b);
        }
        // A redirect counts as a real dismissal even when onShown never ran, so the shim still
        // closes.
        boolean redirect = bundle.getBoolean("dldpRedirect", false);
        if (!hsdpShimActivity.b && !redirect) {
            Log.i("HsdpShimActivity", "Ignore dismiss before shown (likely temporary reuse cleanup)");
            return;
        }
        Log.i("HsdpShimActivity", "Finish the shim activity.");
        hsdpShimActivity.a = null;
        hsdpShimActivity.finish();
    }

    /**
     * On an error the shim falls back to a store intent, built from the action, service interface
     * and map kept by the kind-8 constructor. It then resets both its fields and finishes.
     */
    @Override
    public void onError(Bundle bundle) {
        Log.e("HsdpShimActivity", "HSDP service based UI error: " + bundle + ". Finish the shim activity.");
        HsdpShimActivity hsdpShimActivity = (HsdpShimActivity) this.extra;
        hsdpShimActivity.startActivityForResult(TransitUiUtils.buildStoreIntent((String) this.primary, (String) this.auxiliary, (Map) this.store), 0);
        hsdpShimActivity.a = null;
        hsdpShimActivity.b = false;
        hsdpShimActivity.finish();
    }

    /**
     * Records that the UI appeared, which makes later dismissals finish the shim rather than be
     * ignored.
     */
    @Override
    public void onShown(Bundle bundle) {
        Log.i("HsdpShimActivity", "HSDP service based UI shown");
        ((HsdpShimActivity) this.extra).b = true;
    }

    /**
     * The per-component values go into a reused vector in auxiliary, so each call overwrites the
     * previous result, as with the velocity.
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
     * The end velocity uses a third reused vector, in extra, so the value, velocity and
     * end-velocity results never overwrite each other.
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
     * The Bundle is read from SharedPreferences once and cached in store. Each entry is a JSON
     * object {"n": name, "t": type, "v": value as text}; for example
     * [{"n":"count","t":"l","v":"5"}] gives count = 5L.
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
                            // A bad entry, such as an unparsable number or a missing field, is
                            // dropped on its own and the rest of the array is still read.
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
                                // The array types are read only while the array-support flag is
                                // on. With the flag off, a stored "ia" or "la" entry is skipped,
                                // not parsed.
                                case "ia":
                                    ProviderHolder.prefetch();
                                    if (serializer.config.isEnabled(null, FlagsRegistry.BUNDLE_ARRAY_SUPPORT)) {
                                        // The text has the form Arrays.toString wrote in
                                        // saveBundle, for example "[1, 2, 3]", which JSONArray
                                        // parses back, so saving and loading round-trip.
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
                                // An unknown type tag is logged and skipped, which lets values
                                // written with newer tags be read without failing.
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
                    // If the whole stored text is not a JSON array, nothing is kept from it, and
                    // the default bundle below is used.
                    EventLogger logger = serializer.logger;
                    BundleSerializer.checkInitialized(logger);
                    logger.warn.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // When nothing was stored or the stored text could not be read, the empty Bundle made
            // in the kind-12 constructor becomes the cached value.
            if (((Bundle) this.store) == null) {
                this.store = (Bundle) this.auxiliary;
            }
        }
        Bundle stored = (Bundle) this.store;
        InitCallback.checkNotNull(stored);
        // A copy is returned, so changes a caller makes do not reach the cached bundle; only
        // saveBundle replaces it.
        return new Bundle(stored);
    }

    /**
     * Runs the nodes in order and returns the last result. A ReturnValue or ContinueValue is
     * handed to the callback in primary, and the callback's answer becomes the result.
     */
    public ScriptValue evaluate(FavoritesWidgetManager scope, ConfigMessage2... nodes) {
        ScriptValue result = ScriptValue.UNDEFINED;
        for (ConfigMessage2 node : nodes) {
            result = NodeEvaluator.evaluate(node);
            ScopeUtils.attachScope((FavoritesWidgetManager) this.store);
            // The scope in store is attached again after each node, so evaluating a node that
            // switches scope cannot leave the next node running in the wrong one.
            if ((result instanceof ReturnValue) || (result instanceof ContinueValue)) {
                result = ((ResultCollector) this.primary).callFunction(scope, result);
            }
        }
        return result;
    }

    /**
     * Calls go through the scope's callback with this scope, so the callee resolves names in this
     * scope's chain.
     */
    public ScriptValue callFunction(ScriptValue arg) {
        ResultCollector callback = (ResultCollector) this.auxiliary;
        return callback.callFunction(this, arg);
    }

    /**
     * Turns the consent server's response into a ConsentResult. On the way it stores the
     * misconfiguration flag and the stored-info set, publishes the session id, and queues a
     * storage action for each item.
     */
    public ConsentResult handleResponse(ConsentResponse response) {
        try {
            ConsentConfig datastore = (ConsentConfig) this.store;
            Analytics logger = (Analytics) this.extra;
            int status = response.status;
            // Status 8 is the same case that statusIndex 7 below rejects as a publisher
            // misconfiguration, so the flag is committed before that exception is thrown.
            boolean isPubMisconfigured = status == 8;
            datastore.prefs.edit().putBoolean("is_pub_misconfigured", isPubMisconfigured).commit();
            int statusIndex = status - 1;
            // statuses are stored shifted by one; zero stands for a missing value
            if (status == 0) {
                throw null;
            }
            int requirement = 3;
            int consentStatus;
            // Statuses 2 to 4 give consent status 3, 5 gives 2, and 6 gives 1. Statuses 7 and 8
            // throw with the server's message, and any other value throws "Invalid response". For
            // example, status 6 makes statusIndex 5 and consentStatus 1.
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
            // A requirement status of 2 keeps the requirement at 3, a status of 3 sets it to 2,
            // and any other non-zero value throws "Invalid response from server."
            if (requirementIndex != 1) {
                if (requirementIndex != 2) {
                    throw new ResponseException(1, "Invalid response from server.");
                }
                requirement = 2;
            }
            // A form pair exists only when the response carries a pair value, and it is then
            // matched with the response's pair key.
            String pairValue = (String) response.pairValue;
            StringPair formPair = pairValue == null ? null : new StringPair((String) response.pairKey, pairValue);
            String sessionId = (String) response.sessionId;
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
                // The item types map as follows: 1 needs no action, 2 queues "write" and 3 queues
                // "clear". Any other non-zero type throws, which stops the remaining items.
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
                // Each action runs later on the executor as an EventTask aimed at the manager in
                // auxiliary, so the response returns before the storage changes are made.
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
            // Every throwable, including checked ones, leaves this method unchanged, without being
            // wrapped and without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Executes the statements in index order through the callback and stops at the first
     * BreakValue, which is returned as the result.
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
     * Writes a copy of the bundle, so later changes by the caller do not affect what is stored. A
     * null bundle is treated as empty.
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
        // An empty bundle removes the preference entirely instead of storing "[]", and loadBundle
        // then falls back to its default bundle.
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
                        // While the array-support flag is on, int[] and long[] values are also
                        // written. Integers, booleans and other types are logged and skipped in
                        // both branches, so they are lost on the next load.
                        if (serializer.config.isEnabled(null, FlagsRegistry.BUNDLE_ARRAY_SUPPORT)) {
                            if (value instanceof String) {
                                object.put("v", value.toString());
                                object.put("t", "s");
                            } else if (value instanceof Long) {
                                object.put("v", value.toString());
                                object.put("t", "l");
                            } else if (value instanceof int[]) {
                                // Arrays.toString gives text such as "[1, 2]", which loadBundle
                                // parses back with JSONArray.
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
                            // With the flag off, the value text is put before the type is checked,
                            // but an unsupported value still hits continue before array.put, so it
                            // is not saved.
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
        // The write is applied asynchronously. The cached copy is replaced at once, so loadBundle
        // returns the new values before the write reaches disk.
        spEditor.apply();
        this.store = copy;
    }

    /**
     * The child scope gets this scope as its parent and the same callback, so its lookups fall
     * back to this scope.
     */
    public FavoritesWidgetManager newChildScope() {
        return new FavoritesWidgetManager(this, (ResultCollector) this.auxiliary);
    }

    /**
     * Follows the parent chain like getVariable but answers false instead of throwing for a name
     * defined nowhere.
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
     * Assigning a name that exists only in an enclosing scope updates it there, not here.
     * Otherwise the name is set in this scope unless the blocked-names map holds it, and null
     * removes it.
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

    // The cases of initOtherKinds (switch at FavoritesWidgetManager) for the kinds nothing in the program constructs.
    Object initOtherKinds(Object result) {
        // The kind decides how the fields are first filled. Kind 9 leaves them unset, and kind 10
        // builds a script runtime.
        switch (kind) {
            case 9:
                break;
            // Kind 10 builds the runtime: a root scope with a kind-9 callback, a child scope in
            // auxiliary and a module registry in extra. The root scope binds "require" to that
            // registry, registers the "internal.platform" module in it and binds "runtime.counter"
            // to a counter starting at 0.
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
            // Every other kind starts with two empty value caches, an empty SparseArray and a
            // scope lookup with no parent.
            default:
                this.primary = new ValueCache(0);
                this.store = new SparseArray<>();
                this.extra = new ScopeLookup(null);
                this.auxiliary = new ValueCache(0);
                break;
        }
    }

    // The moved constructors, in a nested class of the same name so that they parse.
    static final class FavoritesWidgetManager {
        /**
         * Kind 1 keeps the per-component curves in primary. Its three result vectors are allocated
         * lazily by the first getValue, getVelocity and getEndVelocity calls.
         */
        public FavoritesWidgetManager(VectorCurve animations) {
            this.kind = 1;
            this.primary = animations;
        }

        public FavoritesWidgetManager(ServiceSource source) {
            this(new UiSettings(source, (byte) 2));
        }

        /**
         * A kind-11 script scope: store holds its variables, extra the blocked names, primary the
         * parent scope (null at the root) and auxiliary the callback.
         */
        public FavoritesWidgetManager(FavoritesWidgetManager parent, ResultCollector callback) {
            this.kind = 11;
            this.store = new HashMap<>();
            this.extra = new HashMap<>();
            this.primary = parent;
            this.auxiliary = callback;
        }

        /**
         * Kind 8 keeps what onError needs for the store intent (action, service interface and
         * map), with the shim activity in extra.
         */
        public FavoritesWidgetManager(HsdpShimActivity activity, String action, String serviceInterface, HashMap executorTypes) {
            this.kind = 8;
            this.primary = action;
            this.auxiliary = serviceInterface;
            this.store = executorTypes;
            this.extra = activity;
        }

        /**
         * Kind 12 persists a bundle under the given preference key, which must not be empty. Its
         * auxiliary holds the empty default that loadBundle falls back to.
         */
        public FavoritesWidgetManager(GwStorage localStorage, String key) {
            this.kind = 12;
            this.extra = localStorage;
            InitCallback.checkNotEmpty(key);
            this.primary = key;
            this.auxiliary = new Bundle();
        }

        /**
         * Kind 2 is the view-model cache. The getClass calls make a null argument fail at
         * construction, not at first use, and the new ConfigKey in extra is the lock getViewModel
         * synchronizes on.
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
    }

    /**
     * Returns the cached view model for the key when it has the requested class, otherwise creates
     * one and stores it under the key.
     */
    public BaseViewModel getViewModel(ModelClass modelClass, String key) {
        BaseViewModel viewModel;
        // Holding the lock across both lookup and creation means two callers asking for the same
        // key at once get one instance instead of two.
        synchronized ((ConfigKey) this.extra) {
            viewModel = (BaseViewModel) ((ServiceCache) this.primary).viewModels.get(key);
            // A reused instance gets its saved-state handle attached when the factory is
            // saved-state aware and has a lifecycle, so it is restored like a new one would be.
            if (modelClass.isInstance(viewModel)) {
                ServiceFactory2 factory = (ServiceFactory2) this.auxiliary;
                if (factory instanceof SavedStateFactory) {
                    SavedStateFactory savedStateFactory = (SavedStateFactory) factory;
                    LifecycleRef lifecycle = savedStateFactory.lifecycle;
                    if (lifecycle != null) {
                        ComposeRuntimeKt.attachHandleIfNeeded(viewModel, savedStateFactory.registry, lifecycle);
                    }
                }
            } else {
                // The creation context copies the parent context and adds the key, so the factory
                // can see which key it is creating for.
                ServiceContextImpl serviceContext = new ServiceContextImpl((ServiceContext) this.store);
                serviceContext.values.put(ComposeUtils3.textDefaults, key);
                ServiceFactory2 factory = (ServiceFactory2) this.auxiliary;
                // fall back to the older factory methods when the newer ones are not implemented
                try {
                    // Tries the factory's newest creation method first, then the older
                    // class-and-extras form, then the plain class form, falling back each time a
                    // method is not implemented.
                    viewModel = factory.createForKey(modelClass, serviceContext);
                } catch (AbstractMethodError e) {
                    try {
                        viewModel = factory.createWithExtras(modelClass.javaClass, serviceContext);
                    } catch (AbstractMethodError e1) {
                        viewModel = factory.createDefault(modelClass.javaClass);
                    }
                }
                // A view model of another class already under the key is replaced and then
                // cleared, so it is not left holding resources.
                BaseViewModel previous = (BaseViewModel) ((ServiceCache) this.primary).viewModels.put(key, viewModel);
                if (previous != null) {
                    previous.clear();
                }
            }
        }
        return viewModel;
    }
}
