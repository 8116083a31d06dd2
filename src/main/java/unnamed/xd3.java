package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * The shrinker's merged statics behind the app's composable singletons; only the two helpers are written:
 * T hands on to rememberComposableLambda (tracked), j to Intrinsics.areEqual. Its fields a..m (the singleton
 * content lambdas) are not written: their bodies are not in the tree.
 */
public final class xd3 {
    private xd3() {
    }

    public static ComposableLambdaImpl T(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static boolean j(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
