package unnamed.outlined;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import unnamed.NodeUpdater;

/**
 * Hands on to the real call: the node-update steps of Compose's inlined Layout that R8 outlined into its merged
 * class AppCompositionUtils (a library copy, excluded). A caller in package unnamed imports this class
 * (import unnamed.outlined.AppCompositionUtils;) and its calls reach Updater.set through NodeUpdater.
 */
public final class AppCompositionUtils {
    private AppCompositionUtils() {
    }

    /** Updater.set: applies the value to the current node when inserting or when it changed. */
    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void updateIfChanged(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void applySetter(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void h(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The step after the key hash (NodeUpdater.afterKeyHash). */
    public static void initCompositionState(Composer composer) {
        NodeUpdater.afterKeyHash(composer);
    }

    public static void updateKeyHash(Composer composer) {
        NodeUpdater.afterKeyHash(composer);
    }

    public static void applyUpdates(Composer composer) {
        NodeUpdater.afterKeyHash(composer);
    }

    public static void applyKeyHash(Composer composer) {
        NodeUpdater.afterKeyHash(composer);
    }

    public static void syncKeyHash(Composer composer) {
        NodeUpdater.afterKeyHash(composer);
    }

    public static void syncNode(Composer composer) {
        NodeUpdater.afterKeyHash(composer);
    }

    public static void finishKeyHash(Composer composer) {
        NodeUpdater.afterKeyHash(composer);
    }

    public static void commitNode(Composer composer) {
        NodeUpdater.afterKeyHash(composer);
    }

    public static void g(Composer composer) {
        NodeUpdater.afterKeyHash(composer);
    }
}
