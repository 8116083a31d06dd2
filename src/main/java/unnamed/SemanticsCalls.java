package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

/** The shrinker's outlined form of SemanticsModifierKt: a hands on to Modifier.semantics(mergeDescendants, properties). */
public final class SemanticsCalls {
    private SemanticsCalls() {
    }

    public static Modifier a(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
