package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** The shrinker's singleton icon lambda of the update screen's overflow menu button (SwitchLambda's default body). */
public final class HighlightedModifierKt {
    public static final ComposableLambdaImpl iconContent = new ComposableLambdaImpl(-1326571203, false, MenuIcons.icon(R.drawable.ic_more2));

    private HighlightedModifierKt() {
    }
}
