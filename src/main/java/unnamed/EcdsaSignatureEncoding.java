/*
 * Named values that also act as a handler provider and as a two-argument consumer that sends a
 * remote request. Instances built from a name and a byte serve as shared constants, and toString
 * returns their name. The instance built from a Context and a NameConfig gets variant 5, so
 * toString falls back to the default Object form. The name feeds both paths: create uses it as the
 * HandlerThread's name, and accept writes it as the first string in the request parcel.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;

public final class EcdsaSignatureEncoding implements Provider2, Consumer2 {
    public final String name;
    public final byte prefixVariant;
    public static final EcdsaSignatureEncoding TINK_PREFIX_0 = new EcdsaSignatureEncoding("TINK", (byte) 0);
    public static final EcdsaSignatureEncoding CRUNCHY_PREFIX_0 = new EcdsaSignatureEncoding("CRUNCHY", (byte) 0);
    public static final EcdsaSignatureEncoding NO_PREFIX_0 = new EcdsaSignatureEncoding("NO_PREFIX", (byte) 0);
    public static final EcdsaSignatureEncoding TINK_PREFIX_1 = new EcdsaSignatureEncoding("TINK", (byte) 1);
    public static final EcdsaSignatureEncoding CRUNCHY_PREFIX_1 = new EcdsaSignatureEncoding("CRUNCHY", (byte) 1);
    public static final EcdsaSignatureEncoding NO_PREFIX_1 = new EcdsaSignatureEncoding("NO_PREFIX", (byte) 1);
    public static final EcdsaSignatureEncoding IEEE_P1363_SIGNATURE = new EcdsaSignatureEncoding("IEEE_P1363", (byte) 2);
    public static final EcdsaSignatureEncoding DER_SIGNATURE = new EcdsaSignatureEncoding("DER", (byte) 2);
    public static final EcdsaSignatureEncoding TINK_PREFIX_4 = new EcdsaSignatureEncoding("TINK", (byte) 4);
    public static final EcdsaSignatureEncoding NO_PREFIX_4 = new EcdsaSignatureEncoding("NO_PREFIX", (byte) 4);
    public static final EcdsaSignatureEncoding TINK_PREFIX = new EcdsaSignatureEncoding("TINK", (byte) 3);
    public static final EcdsaSignatureEncoding NO_PREFIX = new EcdsaSignatureEncoding("NO_PREFIX", (byte) 3);
    public static final Object lock = new Object();
    public static volatile TinkFactory cachedFactory = null;

    public EcdsaSignatureEncoding(Context context, NameConfig config) {
        // Variant 5 lies outside the 0 to 4 range that toString prints by name.
        this.prefixVariant = 5;
        // A relative name is resolved against the Context through NameResolver; otherwise the
        // configured name is used unchanged.
        this.name = config.isRelative() ? NameResolver.resolve(context, config.getName()) : config.getName();
    }

    public EcdsaSignatureEncoding(String str, byte b) {
        this.prefixVariant = b;
        this.name = str;
    }

    @Override
    public void accept(Object arg0, Object arg1) {
        // accept expects arg0 to be a ServiceClientImpl and arg1 a TaskCompletionSource; any other
        // types throw ClassCastException here.
        TaskCompletionSource destination = (TaskCompletionSource) arg1;
        ServiceClient binder = (ServiceClientImpl) arg0;
        int defaultType = ClientTypes.DEFAULT_TYPE;
        // The completion source is wrapped in IntentOptions and written into the parcel as a
        // binder ahead of the strings.
        IntentOptions target = new IntentOptions(destination);
        ServiceProxy service = (RemoteService) binder.getService();
        Parcel parcel = service.newRequestParcel();
        ParcelWriter.writeBinder(parcel, target);
        // The parcel carries the name, then an empty string, then a null string. Parcels are read
        // back by position, so this order must stay fixed.
        parcel.writeString(this.name);
        parcel.writeString("");
        parcel.writeString(null);
        service.transactAndRecycle(parcel, 11);
    }

    @Override
    public Object create() {
        // Each call starts a new thread named after this instance, with priority value 10, and
        // returns a Handler bound to that thread's looper. Every handler created this way
        // therefore runs on its own thread.
        HandlerThread handlerThread = new HandlerThread(this.name, 10);
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }

    @Override
    public String toString() {
        // Variants 0 to 4 cover all the shared constants, which print as their name.
        return switch (this.prefixVariant) {
            case 0, 1, 2, 3, 4 -> this.name;
            default -> super.toString();
        };
    }
}
