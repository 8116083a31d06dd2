/*
 * Produces a Base64 string from request.d, choosing between two paths by mode. Mode 0 makes one
 * direct cipher.a call with a key built by KeyBuilder. Every other mode runs the call inside a qr3
 * trace and falls back to a KeyBuilder-built key when the first attempt rejects its argument.
 */
package unnamed;

import android.util.Base64;

import java.util.concurrent.Callable;

public final class EncryptedPayloadCallable implements Callable {

    public final byte mode;
    public final ads_mobile_sdk.lh3 request;

    public EncryptedPayloadCallable(ads_mobile_sdk.lh3 request, byte mode) {
        this.mode = mode;
        this.request = request;
    }

    @Override
    public final Object call() {
        byte mode = this.mode;
        ads_mobile_sdk.lh3 request = this.request;
        switch (mode) {
            case 0: {
                ads_mobile_sdk.a cipher = request.b;
                String encoded = request.d;
                // getClass() throws NullPointerException here if the request holds no cipher.
                cipher.getClass();
                KeyBuilder builder = ads_mobile_sdk.fh.D();
                builder.setKeyValue(HashCombiner.ofSize(24));
                return Base64.encodeToString(cipher.a(((ads_mobile_sdk.fh) builder.build()).c(), encoded, true), 11);
            }
            default: {
                ads_mobile_sdk.ts3 tracing = request.g;
                ads_mobile_sdk.qr3 trace = new ads_mobile_sdk.qr3(ads_mobile_sdk.lq0.EVENT_ID_ENCRYPTION, tracing.b, tracing.a);
                String encoded;
                try {
                    // The trace is bracketed by b() before the work and a(error) on failure, and
                    // the no-argument a() runs exactly once on either path.
                    trace.b();
                    ads_mobile_sdk.a cipher = request.b;
                    ads_mobile_sdk.f key = (ads_mobile_sdk.fh) request.e.b();
                    encoded = request.d;
                    cipher.getClass();
                    try {
                        encoded = Base64.encodeToString(((ads_mobile_sdk.bi) cipher.a(key.c(), encoded).b()).c(), 11);
                    } catch (IllegalArgumentException e) {
                        KeyBuilder builder = ads_mobile_sdk.fh.D();
                        builder.setKeyValue(HashCombiner.ofSize(22));
                        encoded = Base64.encodeToString(cipher.a(((ads_mobile_sdk.fh) builder.build()).c(), encoded, true), 11);
                    }
                } catch (Throwable error) {
                    try {
                        trace.a(error);
                        throw error;
                    } finally {
                        trace.a();
                    }
                }
                trace.a();
                return encoded;
            }
        }
    }
}
