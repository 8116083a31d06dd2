package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * The shrinker's merged statics behind the app's composable singletons; the two helpers
 * (T hands on to rememberComposableLambda (tracked), j to Intrinsics.areEqual) and the day picker's button
 * labels k, l, m are written; its other singleton content lambdas are not: their bodies are not in the tree.
 */
public final class xd3 {
    /** The day picker's button labels: Today (k), Cancel (l) and OK (m). */
    public static final ComposableLambdaImpl k = (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(-1203473012, false, new ButtonLabel(hu.torsalor.menetrend.R.string.today_label));
    public static final ComposableLambdaImpl l = (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(-1203473011, false, new ButtonLabel(android.R.string.cancel));
    public static final ComposableLambdaImpl m = (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(-1203473010, false, new ButtonLabel(hu.torsalor.menetrend.R.string.ok));

    private xd3() {
    }

    public static ComposableLambdaImpl T(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static boolean j(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
