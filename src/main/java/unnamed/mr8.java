/*
 * Forwards each lifecycle callback to every entry of a map from String keys to ry8 values. On each
 * callback it wraps every entry in a block tagged with a byte code for that callback, then
 * launches the block through y93.L on the scope held in field a. The eight callbacks differ only
 * in that code: 7 for a$1, 0 for b, 5 for c, 2 for d, 3 for onDestroy, 4 for onPause, 6 for
 * onResume and 8 for onStop. An empty map launches nothing, and blocks are launched in the map's
 * iteration order.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class mr8 extends p0 implements ws8 {
    @Override
    public final void a$1() {
        // Fields a and b come from the p0 constructor and are cast on every pass, so a must hold a
        // c91 and b a Map whose entries are String to ry8.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.b).entrySet()) {
            String key = (String) entry.getKey();
            ry8 value = (ry8) entry.getValue();
            ads_mobile_sdk.b1 block = new ads_mobile_sdk.b1(key, value, null, (byte) 7);
            c91 scope = (c91) this.a;
            // getClass throws NullPointerException before any launch if field a is null.
            scope.getClass();
            // Each launch gets the same pz1.a and the argument 2; only the wrapped block changes
            // from one entry to the next.
            y93.L(scope, pz1.a, null, new ads_mobile_sdk.vw2(block, null), 2);
        }
    }

    @Override
    public final void b() {
        // The loop is the same as in a$1; only the code passed to the block differs, 0 here.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.b).entrySet()) {
            String key = (String) entry.getKey();
            ry8 value = (ry8) entry.getValue();
            ads_mobile_sdk.b1 block = new ads_mobile_sdk.b1(key, value, null, (byte) 0);
            c91 scope = (c91) this.a;
            scope.getClass();
            y93.L(scope, pz1.a, null, new ads_mobile_sdk.vw2(block, null), 2);
        }
    }

    @Override
    public final void c() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.b).entrySet()) {
            String key = (String) entry.getKey();
            ry8 value = (ry8) entry.getValue();
            ads_mobile_sdk.b1 block = new ads_mobile_sdk.b1(key, value, null, (byte) 5);
            c91 scope = (c91) this.a;
            scope.getClass();
            y93.L(scope, pz1.a, null, new ads_mobile_sdk.vw2(block, null), 2);
        }
    }

    @Override
    public final void d() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.b).entrySet()) {
            String key = (String) entry.getKey();
            ry8 value = (ry8) entry.getValue();
            ads_mobile_sdk.b1 block = new ads_mobile_sdk.b1(key, value, null, (byte) 2);
            c91 scope = (c91) this.a;
            scope.getClass();
            y93.L(scope, pz1.a, null, new ads_mobile_sdk.vw2(block, null), 2);
        }
    }

    @Override
    public final void onDestroy() {
        // With code 3, destroy reaches every entry in the same way as the other callbacks, one
        // launch per entry.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.b).entrySet()) {
            String key = (String) entry.getKey();
            ry8 value = (ry8) entry.getValue();
            ads_mobile_sdk.b1 block = new ads_mobile_sdk.b1(key, value, null, (byte) 3);
            c91 scope = (c91) this.a;
            scope.getClass();
            y93.L(scope, pz1.a, null, new ads_mobile_sdk.vw2(block, null), 2);
        }
    }

    @Override
    public final void onPause() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.b).entrySet()) {
            String key = (String) entry.getKey();
            ry8 value = (ry8) entry.getValue();
            ads_mobile_sdk.b1 block = new ads_mobile_sdk.b1(key, value, null, (byte) 4);
            c91 scope = (c91) this.a;
            scope.getClass();
            y93.L(scope, pz1.a, null, new ads_mobile_sdk.vw2(block, null), 2);
        }
    }

    @Override
    public final void onResume() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.b).entrySet()) {
            String key = (String) entry.getKey();
            ry8 value = (ry8) entry.getValue();
            ads_mobile_sdk.b1 block = new ads_mobile_sdk.b1(key, value, null, (byte) 6);
            c91 scope = (c91) this.a;
            scope.getClass();
            y93.L(scope, pz1.a, null, new ads_mobile_sdk.vw2(block, null), 2);
        }
    }

    @Override
    public final void onStop() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.b).entrySet()) {
            String key = (String) entry.getKey();
            ry8 value = (ry8) entry.getValue();
            ads_mobile_sdk.b1 block = new ads_mobile_sdk.b1(key, value, null, (byte) 8);
            c91 scope = (c91) this.a;
            scope.getClass();
            y93.L(scope, pz1.a, null, new ads_mobile_sdk.vw2(block, null), 2);
        }
    }

    /**
     * The scope, map and callbacks are handed to p0; this class itself reads only the scope and
     * the map.
     */
    public mr8(c91 scope, Map map, ads_mobile_sdk.ub3 callbacks) {
        super(scope, map, callbacks);
    }
}
