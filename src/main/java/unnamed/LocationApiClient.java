/*
 * Client built on ys2 that turns location operations into call descriptors and hands them to
 * inherited methods. Queries go through e with mode 0 or 2, and listener registration goes through
 * c. Each descriptor is put together on a fresh builder that is given a call object and, in two of
 * the three operations, a numeric code. The static fields are named API descriptors, each pairing
 * a service name with a j69 made from its own byte and an el8 made from byte 21.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

public final class LocationApiClient extends ys2 {

    /**
     * Only this descriptor is created inline; the other four are assigned in the static block,
     * with bytes 6, 4, 3 and 2 against this one's 5.
     */
    public static final dt5 LOCATION_API = new dt5("LocationServices.API", new j69((byte) 5), new el8((byte) 21));

    public static final dt5 THROTTLING_API;

    public static final dt5 MESSAGING_API;

    public static final dt5 TELEMETRY_API;

    public static final dt5 NOTIFICATION_API;

    public hfa getLastLocation() {
        og7 builder = m79.a();
        builder.a = yq8.g;
        builder.e = 2414;
        // The builder carries call object yq8.g and code 2414, and the built result is passed to e
        // with mode 0.
        return e(0, builder.a());
    }

    public hfa getLocationUpdates(yg7 request) {
        og7 builder = m79.a();

        ua2[] features = new ua2[1];
        ua2 feature = yfa.j;
        features[0] = feature;
        // The builder gets a one-element feature array holding yfa.j, with c set true and b set
        // false, before the request is wrapped.
        builder.d = features;
        builder.c = true;
        builder.b = false;

        ko7 call = new ko7(request, (byte) 9);
        builder.a = call;
        return e(2, builder.a());
    }

    public void requestLocationUpdates(LocationRequest request, gt2 callback, Looper looper) {
        if (looper == null) {
            // A null looper falls back to the calling thread's looper, and that result is checked
            // by cda.r with the message "invalid null looper".
            looper = Looper.myLooper();
            cda.r(looper, "invalid null looper");
        }

        // The same listener holder is shared by the registration, which also gets this client and
        // bp8.i, and by builder field c.
        s61 listenerHolder = ub9.r(callback, looper, gt2.class.getSimpleName());
        id0 registration = new id0(this, listenerHolder, bp8.i);

        je7 registerCall = new je7(registration, request, false, (byte) 11);

        h16 builder = new h16();
        builder.e = true;
        builder.a = registerCall;
        builder.b = registration;
        builder.c = listenerHolder;
        builder.f = 2436;
        // The builder holds the register call in a, the registration in b, the holder in c, e set
        // true and code 2436, and the built result goes to c.
        c(builder.a());
    }

    public LocationApiClient(Context context, dt5 api, br options, xs2 settings) {
        super(context, api, options, settings);
    }

    static {
        MESSAGING_API = new dt5("CloudMessaging.API", new j69((byte) 6), new el8((byte) 21));
        TELEMETRY_API = new dt5("ClientTelemetry.API", new j69((byte) 4), new el8((byte) 21));
        THROTTLING_API = new dt5("ClientThrottling.API", new j69((byte) 3), new el8((byte) 21));
        NOTIFICATION_API = new dt5("ClientNotification.API", new j69((byte) 2), new el8((byte) 21));
    }
}
