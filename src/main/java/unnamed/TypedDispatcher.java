/*
 * Multi-purpose adapter: one class implements ten interfaces, and each instance's kind byte picks
 * the branch some methods take. Fourteen shared instances cover kind 13 and kinds 17 through 29.
 * kind only matters in enumForNumber, getValue and extractNotificationData; every other method
 * behaves the same for all instances. The branches map enum numbers, read configuration flags,
 * pull notification data out of a task result, unregister a location listener over a binder,
 * handle an attestation command and copy byte ranges. kind is final, so instances hold no mutable
 * state.
 */
package unnamed;
import com.google.android.gms.tasks.Task;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class TypedDispatcher implements TextTransformer, ValueSource, ConfigSource, Quantifiable, EnumLookup, ListenerRemover, MessageInfoProvider, ResultContinuation, ComponentCreator, ByteSequenceOps {
    public static final TypedDispatcher KIND_13;
    public static final TypedDispatcher KIND_17;
    public static final TypedDispatcher KIND_18;
    public static final TypedDispatcher KIND_19;
    public static final TypedDispatcher KIND_20;
    public static final TypedDispatcher KIND_21;
    public static final TypedDispatcher KIND_22;
    public static final TypedDispatcher KIND_23;
    public static final TypedDispatcher KIND_24;
    public static final TypedDispatcher KIND_25;
    public static final TypedDispatcher KIND_26;
    public static final TypedDispatcher KIND_27;
    public static final TypedDispatcher KIND_28;
    public static final TypedDispatcher KIND_29;
    /**
     * Selects the branch in the kind-dependent methods. Kinds without a case fall through to each
     * method's default branch.
     */
    public final byte kind;

    static {
        KIND_13 = new TypedDispatcher((byte) 13);
        KIND_17 = new TypedDispatcher((byte) 17);
        KIND_18 = new TypedDispatcher((byte) 18);
        KIND_19 = new TypedDispatcher((byte) 19);
        KIND_20 = new TypedDispatcher((byte) 20);
        KIND_21 = new TypedDispatcher((byte) 21);
        KIND_22 = new TypedDispatcher((byte) 22);
        KIND_23 = new TypedDispatcher((byte) 23);
        KIND_24 = new TypedDispatcher((byte) 24);
        KIND_25 = new TypedDispatcher((byte) 25);
        KIND_26 = new TypedDispatcher((byte) 26);
        KIND_27 = new TypedDispatcher((byte) 27);
        KIND_28 = new TypedDispatcher((byte) 28);
        KIND_29 = new TypedDispatcher((byte) 29);
    }

    public TypedDispatcher(byte b) {
        this.kind = b;
    }

    public static final boolean isMainThread() {
        // A thread with no Looper gets null from myLooper, so this returns false there.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public final Object enumForNumber(int i) {
        byte b = this.kind;
        Enum value = null;
        // None of the shared instances has kind 3, so they all take the default branch below.
        switch (b) {
            case 3:
                switch (i) {
                    case 0:
                        value = ads_mobile_sdk.t11.FORMAT_UNKNOWN;
                        break;
                    case 1:
                        value = ads_mobile_sdk.t11.FORMAT_BANNER;
                        break;
                    case 2:
                        value = ads_mobile_sdk.t11.FORMAT_INTERSTITIAL;
                        break;
                    case 3:
                        value = ads_mobile_sdk.t11.FORMAT_REWARDED;
                        break;
                    case 4:
                        value = ads_mobile_sdk.t11.FORMAT_REWARDED_INTERSTITIAL;
                        break;
                    case 5:
                        value = ads_mobile_sdk.t11.FORMAT_APP_OPEN;
                        break;
                    case 6:
                        value = ads_mobile_sdk.t11.FORMAT_NATIVE;
                        break;
                    case 7:
                        value = ads_mobile_sdk.t11.FORMAT_ICON;
                        break;
                    case 8:
                        value = ads_mobile_sdk.t11.FORMAT_SWIPEABLE_INTERSTITIAL;
                        break;
                }
                // Numbers outside 0 to 8, such as 9 or -1, give UNRECOGNIZED.
                return value == null ? ads_mobile_sdk.t11.UNRECOGNIZED : value;
            default:
                if (i == 0) {
                    value = ads_mobile_sdk.z11.TAG_UNKNOWN;
                }
                // Only 0 maps to a tag here; any other number, such as 5, gives UNRECOGNIZED.
                return value == null ? ads_mobile_sdk.z11.UNRECOGNIZED : value;
        }
    }

    @Override
    public final void requestLocationUpdates(LocationClient locationClient, LocationRequest2 locationRequest2, boolean z, TaskCompletionSource taskCompletionSource) {
        ListenerMap listeners = locationClient.listeners;
        // Holding the map's lock across removal and the outgoing transaction makes them one step
        // for any other code synchronising on the same map.
        synchronized (listeners) {
            ListenerDispatcher dispatcher = (ListenerDispatcher) listeners.remove(locationRequest2);
            if (dispatcher != null) {
                ComponentRegistry registry = dispatcher.owner.getRegistry();
                Feature2 feature = null;
                registry.instance = null;
                if (z) {
                    Feature2[] availableFeatures = locationClient.getAvailableFeatures();
                    if (availableFeatures != null) {
                        // Linear scan in which the first feature named
                        // location_updates_with_callback wins.
                        for (int i = 0; i < availableFeatures.length; i++) {
                            Feature2 candidate = availableFeatures[i];
                            if ("location_updates_with_callback".equals(candidate.name)) {
                                feature = candidate;
                                break;
                            }
                        }
                        // Services that support callbacks get a status callback instead of the fused callback.
                        if (feature != null && feature.getVersion() >= 1L) {
                            // A matching feature with version 0, a missing feature or a null
                            // feature array all skip this branch and use the fused path below.
                            BinderProxy service = (BinderSession) locationClient.getService();
                            int identityHashCode = System.identityHashCode(dispatcher);
                            // Presizes the builder: 18 characters for "ILocationListener@" plus
                            // the digits. For example, identity hash 12345 gives capacity 23 and
                            // id "ILocationListener@12345".
                            int capacity = String.valueOf(identityHashCode).length() + 18;
                            String listenerId = new StringBuilder(capacity).append("ILocationListener@").append(identityHashCode)
                                    .toString();
                            // The status callback is pre-set with TRUE, so a status delivered on
                            // code 1 completes the task with that value.
                            IBinder statusCallback = new StatusCallbackStub(Boolean.TRUE, taskCompletionSource);
                            Parcel parcel = service.newRequestParcel();
                            int flag = ParcelConstants.FLAG;
                            parcel.writeInt(1);
                            // beginWriteHeader and finishWriteHeader must bracket the field
                            // writes, and the value returned here is passed back to close the
                            // block. The field numbers 1, 3 and 6 and their order must match what
                            // the receiving side reads.
                            int header = GlanceWidgetUtils.beginWriteHeader(parcel, 20293);
                            GlanceWidgetUtils.writeInt(parcel, 1, 1);
                            GlanceWidgetUtils.writeBinder(parcel, 3, dispatcher);
                            GlanceWidgetUtils.writeString(parcel, 6, listenerId);
                            GlanceWidgetUtils.finishWriteHeader(parcel, header);
                            // The status callback goes after the closed header block, not inside
                            // it.
                            parcel.writeStrongBinder(statusCallback);
                            service.transactAndRecycle(parcel, 89);
                            return;
                        }
                    }
                    BinderProxy service = (BinderSession) locationClient.getService();
                    IBinder binder = new FusedCallbackStub(taskCompletionSource);
                    int code = ListenerDispatcher.CODE;
                    // If the dispatcher is a local object that already implements the listener
                    // interface it is used directly; otherwise it is wrapped in a proxy. The
                    // callback binder gets the same treatment below.
                    IInterface queryLocalInterface = dispatcher.queryLocalInterface("com.google.android.gms.location.ILocationListener");
                    IInterface listener = queryLocalInterface instanceof LocationListenerInterface ? (LocationListenerInterface) queryLocalInterface
                            : new ServiceStubProxy(dispatcher, "com.google.android.gms.location.ILocationListener", (byte) 5);
                    IInterface queryLocalInterface2 = binder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
                    IInterface fusedCallback = queryLocalInterface2 instanceof FusedCallbackInterface ? (FusedCallbackInterface) queryLocalInterface2
                            : new BinderSessionProxy(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback",
                            (byte) 5);
                    Parcel parcel = service.newRequestParcel();
                    int flag = ParcelConstants.FLAG;
                    parcel.writeInt(1);
                    int header = GlanceWidgetUtils.beginWriteHeader(parcel, 20293);
                    GlanceWidgetUtils.writeInt(parcel, 1, 2);
                    GlanceWidgetUtils.writeBinder(parcel, 3, listener.asBinder());
                    GlanceWidgetUtils.writeBinder(parcel, 6, fusedCallback.asBinder());
                    GlanceWidgetUtils.finishWriteHeader(parcel, header);
                    service.transactAndRecycle(parcel, 59);
                } else {
                    // Nothing is sent to the service; the task reports TRUE right after the local
                    // removal.
                    taskCompletionSource.setResult(Boolean.TRUE);
                }
                return;
            }
            // Reached only when no dispatcher was registered for the request, so no service call
            // is made.
            taskCompletionSource.setResult(Boolean.FALSE);
        }
    }

    @Override
    public final boolean supportsClass(Class cls) {
        // Returns false for every class, so callers should never go on to createUnsupported, which
        // throws if reached.
        return false;
    }

    @Override
    public final MessageInfo createUnsupported(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    // Reads the flag value selected by this instance's kind.
    @Override
    public final Object getValue() {
        // Kinds 17, 20, 24 and 29, and any other kind without a case, fall to the default branch.
        // The result type depends on kind, Boolean, String, Integer or Long, so callers must cast
        // accordingly.
        switch (this.kind) {
            case 18:
                {
                    // The provider and FlagDefaults reads are not used afterwards. Reading a
                    // static field initialises its class before the flag itself is read.
                    SwitchFlags flags = (SwitchFlags) SwitchFlagsProvider.INSTANCE.supplier.value;
                    boolean booleanValue = (Boolean) SwitchFlags.FLAG.get();
                    return new Boolean(booleanValue);
                }
            case 19:
                {
                    ToggleFlags flags = (ToggleFlags) ToggleFlagsProvider.INSTANCE.supplier.value;
                    boolean booleanValue = (Boolean) ToggleFlags.FLAG.get();
                    return new Boolean(booleanValue);
                }
            case 21:
                {
                    List defaults = FlagDefaults.ENTRIES;
                    StringFlags flags = (StringFlags) StringFlagsProvider.INSTANCE.supplier.value;
                    return (String) StringFlags.PRIMARY.get();
                }
            case 22:
                {
                    List defaults = FlagDefaults.ENTRIES;
                    StringFlags flags = (StringFlags) StringFlagsProvider.INSTANCE.supplier.value;
                    return (String) StringFlags.SECONDARY.get();
                }
            case 23:
                {
                    List defaults = FlagDefaults.ENTRIES;
                    MeasurementFlagsProvider.SUPPLIER.get();
                    // The long flag, default 50000, is narrowed by an int cast. A stored value
                    // above Integer.MAX_VALUE would wrap, for example 2147483648 becomes
                    // -2147483648.
                    return (int) ((Long) MeasurementFlags.FACTORY.createLong(72, 50000L, "measurement.upload.max_public_events_per_day").get())
                            .longValue();
                }
            case 25:
                {
                    List defaults = FlagDefaults.ENTRIES;
                    MeasurementFlagsProvider.SUPPLIER.get();
                    return (String) MeasurementFlags.FACTORY.createString(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d")
                            .get();
                }
            case 26:
                {
                    List defaults = FlagDefaults.ENTRIES;
                    MeasurementFlagsProvider.SUPPLIER.get();
                    // Kinds 26 and 27 return the boxed Long directly, with defaults 600000 and
                    // 1800000 respectively.
                    return (Long) MeasurementFlags.FACTORY.createLong(51, 600000L, "measurement.sgtm.upload.retry_interval").get();
                }
            case 27:
                {
                    List defaults = FlagDefaults.ENTRIES;
                    MeasurementFlagsProvider.SUPPLIER.get();
                    return (Long) MeasurementFlags.FACTORY.createLong(41, 1800000L, "measurement.sgtm.batch.retry_interval").get();
                }
            case 28:
                {
                    List defaults = FlagDefaults.ENTRIES;
                    MeasurementFlagsProvider.SUPPLIER.get();
                    // Same int narrowing as kind 23, with default 5000.
                    return (int) ((Long) MeasurementFlags.FACTORY.createLong(47, 5000L, "measurement.sgtm.upload.max_queued_batches").get())
                            .longValue();
                }
            default:
                {
                    List defaults = FlagDefaults.ENTRIES;
                    MeasurementFlagsProvider.SUPPLIER.get();
                    return (Long) MeasurementFlags.FACTORY.createLong(50, 5000L, "measurement.sgtm.upload.min_delay_after_startup").get();
                }
        }
    }

    @Override
    public final Object extractNotificationData(Task bundleHolder) {
        NotificationData notificationData = null;
        switch (this.kind) {
            case 13:
                // getResult needs a completed, successful task, or the Tasks API throws. A bundle
                // without "notification_data" gives null.
                Intent intent = (Intent) ((Bundle) bundleHolder.getResult()).getParcelable("notification_data");
                if (intent != null) {
                    notificationData = new NotificationData(intent);
                }
                return notificationData;
            default:
                // Every kind other than 13 returns null.
                ClientApi api = LocationApiClient.LOCATION_API;
                return null;
        }
    }

    @Override
    public final int getAmount() {
        return 1;
    }

    @Override
    public final String getType() {
        return "";
    }

    @Override
    public final Object convertAnalyticsEvent(PlaceMenuHelper placeMenuHelper) {
        return AnalyticsConnectorRegistrar.zza(placeMenuHelper);
    }

    @Override
    public final void onDone() {
    }

    @Override
    public final void handleAttestation(String str, JSONObject jSONObject) {
        // Any command other than "attest" is ignored without logging.
        if ("attest".equals(str)) {
            try {
                String string = jSONObject.getString("mechanism");
                String string2 = jSONObject.getString("version");
                HashMap args = ads_mobile_sdk.pe2.a(jSONObject.getJSONObject("attestationArgs"));
                // HashMap.put replaces any version entry already built from attestationArgs with
                // the top-level version string.
                args.put("version", string2);
                AttestationStarter.start(ads_mobile_sdk.wh1.b.a.getApplicationContext(), string, new ads_mobile_sdk.fa(args));
            } catch (Exception e) {
                // A missing mechanism, version or attestationArgs key throws JSONException, which
                // is logged here and not rethrown.
                Log.e("OMIDLIB", "Error processing attestation request", e);
            }
        }
    }

    @Override
    public final byte byteAt(ads_mobile_sdk.p34 bytes, int i) {
        return bytes.a(i);
    }

    @Override
    public final ads_mobile_sdk.p34 subSequence(ads_mobile_sdk.p34 bytes, int i, int i2) {
        // Valid ranges satisfy 0 <= i <= i2 <= length; anything else throws
        // IndexOutOfBoundsException. Example: length 5 with i=1 and i2=4 copies bytes 1 to 3,
        // giving length 3.
        if (i >= 0 && i <= i2) {
            byte[] data = bytes.a;
            if (i2 <= data.length) {
                if (i > i2 || i2 > data.length) {
                    throw new IndexOutOfBoundsException();
                }
                int length = i2 - i;
                // An empty range, such as i equal to i2, gets a fresh zero-length array instead of
                // a copy.
                return new ads_mobile_sdk.p34(length == 0 ? new byte[0] : Arrays.copyOfRange(data, i, i + length));
            }
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final TextTransformer copy() {
        // Ignores this instance's kind and always returns a new instance with kind 2.
        return new TypedDispatcher((byte) 2);
    }

    @Override
    public final String getName() {
        return "omidJsAttestationListener";
    }
}
