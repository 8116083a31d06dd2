package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** The shrinker's merged Compose helpers; each member written hands on to the real call. */
public final class hv8 {
    private hv8() {
    }

    /** The node's composite key hash update (Updater.set with the key-hash setter). */
    public static void r(int hash, Composer composer, Function2 setter, Composer same) {
        NodeUpdater.setCompositeKeyHash(hash, composer, setter, same);
    }

    /** RowScope.align(modifier, alignment). */
    public static Modifier g(Alignment.Vertical alignment, Modifier modifier) {
        return RowScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** A layout's content: invokes the composable content with its changed flags, then ends the node (or the group). */
    public static void p(int changed, Function2 content, Composer composer, boolean node) {
        content.invoke(composer, changed);
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
