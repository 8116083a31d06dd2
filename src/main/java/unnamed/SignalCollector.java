/*
 * A Callable that collects signals from an engine and returns them as a string. Kinds 0 and 1 cast
 * the source to mf3, pass a ComposeStateTask holding a fresh map to the engine's h under a
 * compose-state event id, and then turn the map into a string with a_3. Any other kind casts the
 * source to if3, locks the handle it obtains, lets each registered contributor fill a map, adds
 * the context, tag, view and activity, and passes the map to handle.a and the resulting bytes to
 * dt1.a. A missing handle or a null result is replaced by an empty string after an event id is
 * passed to engine.d.b.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

import ads_mobile_sdk.dt1;
import ads_mobile_sdk.hl3;
import ads_mobile_sdk.if3;
import ads_mobile_sdk.lq0;
import ads_mobile_sdk.mf3;
import ads_mobile_sdk.qr3;
import ads_mobile_sdk.tn0;
import ads_mobile_sdk.ts3;

public final class SignalCollector implements Callable {
    public final SignalSource source;
    public final Context context;
    public final String tag;
    public final View view;
    public final Activity activity;
    /**
     * Kinds 0 and 1 differ only in the byte passed to ComposeStateTask; every other value takes
     * the if3 branch.
     */
    public final byte kind;

    public SignalCollector(SignalSource source, Context context, String tag, View view, Activity activity, byte kind) {
        this.kind = kind;
        this.source = source;
        this.context = context;
        this.tag = tag;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object call() throws SignalException, SignalEngineException {
        switch (this.kind) {
            case 0 -> {
                mf3 composeEngine = (mf3) this.source;
                // A fresh map for each call. It is cleared after a_3 has built the string, so this
                // map keeps nothing collected once the call ends.
                HashMap map = new HashMap<>();
                composeEngine.h.a(lq0.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE,
                        new ComposeStateTask(composeEngine, map, this.context, this.view, this.activity, this.tag, (byte) 0));
                String signals = composeEngine.a_3(map);
                map.clear();
                return signals;
            }
            case 1 -> {
                mf3 composeSignals = (mf3) this.source;
                HashMap map = new HashMap<>();
                composeSignals.h.a(lq0.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE,
                        new ComposeStateTask(composeSignals, map, this.context, this.view, this.activity, this.tag, (byte) 1));
                String signals = composeSignals.a_3(map);
                map.clear();
                return signals;
            }
            default -> {
                if3 engine = (if3) this.source;
                dt1 handle = engine.a.a();
                String clickSignals;
                // With no handle, the result is an empty string, after the null-handle event id
                // has been passed to engine.d.b.
                if (handle == null) {
                    engine.d.b(lq0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
                    clickSignals = "";
                } else {
                    // Locking on the handle keeps concurrent collectors that share it from
                    // interleaving their contributor runs, map building and encoding.
                    synchronized (handle) {
                        tn0 state = handle.b;
                        ts3 timing = state.c;
                        qr3 trace = new qr3(lq0.EVENT_ID_DG_ENGINE_COMPOSE_STATE, timing.b, timing.a);
                        HashMap map;
                        // The try/finally ensures the closing trace call runs even if a
                        // contributor throws.
                        try {
                            trace.b();
                            hl3 contributors = state.b;
                            map = new HashMap<>();
                            for (SignalContributor contributor : (Set<SignalContributor>) contributors.a) {
                                contributor.contribute(map);
                            }
                            state.a(map);
                        } finally {
                            trace.a();
                        }
                        // These entries are added after the contributors run, so the values under
                        // "ctx", "view" and "act" replace any that contributors put under those
                        // keys.
                        map.put("", "");
                        map.put("ctx", this.context);
                        map.put("", this.tag);
                        map.put("", null);
                        map.put("view", this.view);
                        map.put("act", this.activity);
                        byte[] bytes = handle.a(map);
                        // The map is cleared only when handle.d is true; otherwise its entries
                        // stay until the map is no longer referenced.
                        if (handle.d) {
                            map.clear();
                        }
                        clickSignals = dt1.a(bytes);
                    }
                    // A null from dt1.a is replaced by an empty string, after a separate
                    // null-click-signals event id has been passed to engine.d.b.
                    if (clickSignals == null) {
                        engine.d.b(lq0.EVENT_ID_DG_ENGINE_NULL_CLICK_SIGNALS);
                        clickSignals = "";
                    }
                }
                return clickSignals;
            }
        }
    }
}
