/*
 * Runnable that fills a caller-owned parameter map for a bid, picking its branch by a mode byte.
 * It runs every signal collector from the adapter into a fresh map, merges that into params and
 * hands params to adapter.a. It then writes a branch-specific value under key f, plus the context,
 * view, activity and bid data. Mode 0 lets the collectors read the context and view; any other
 * mode asks them only for defaults.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;

public final class BidRunnable implements Runnable {
    /**
     * Only 0 selects the live collection branch in run; every other value falls to the defaults
     * branch.
     */
    public final byte mode;
    public final ads_mobile_sdk.mf3 adapter;
    /**
     * Mutated in place by run and never returned, so the caller reads the results from this same
     * map.
     */
    public final HashMap params;
    public final Context context;
    public final View view;
    public final Activity activity;
    public final String bidData;

    public BidRunnable(ads_mobile_sdk.mf3 bidAdapter, HashMap hashMap, Context context, View view, Activity activity, String bidData, byte mode) {
        this.mode = mode;
        this.adapter = bidAdapter;
        this.params = hashMap;
        this.context = context;
        this.view = view;
        this.activity = activity;
        this.bidData = bidData;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        String bidData = this.bidData;
        Activity activity = this.activity;
        View view = this.view;
        Context context = this.context;
        HashMap params = this.params;
        ads_mobile_sdk.mf3 adapter = this.adapter;
        switch (mode) {
            case 0:
                {
                    ads_mobile_sdk.hl3 signalHolder = adapter.g;
                    HashMap collected = new HashMap();
                    for (SignalCollector collector : (Set<SignalCollector>) signalHolder.a) {
                        // Collectors write into collected rather than params, so their keys reach
                        // params together through one putAll and can overwrite keys already there.
                        collector.collect(collected, context, view);
                    }
                    params.putAll(collected);
                    // Runs after the merge, so adapter.a sees the collected signals but not the
                    // five entries written below.
                    adapter.a(params);
                    // These puts come after adapter.a and replace any earlier values under the
                    // same keys, including values from collectors.
                    params.put("f", "v");
                    params.put("ctx", context);
                    params.put("view", view);
                    params.put("act", activity);
                    params.put("bds", bidData);
                    return;
                }
            default:
                {
                    ads_mobile_sdk.hl3 signalHolder = adapter.g;
                    HashMap collected = new HashMap();
                    for (SignalCollector collector : (Set<SignalCollector>) signalHolder.a) {
                        // Defaults are gathered without the context or view, although both are
                        // still stored in params below.
                        collector.collectDefaults(collected);
                    }
                    params.putAll(collected);
                    adapter.a(params);
                    params.put("f", "c");
                    params.put("ctx", context);
                    params.put("view", view);
                    params.put("act", activity);
                    params.put("bds", bidData);
                    return;
                }
        }
    }
}
