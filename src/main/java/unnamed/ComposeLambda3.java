/*
 * Builds a modifier chain for a composable call. Each invocation reads a ResourceKey that is
 * created once and then remembered across recompositions. It applies the captured factory through
 * ModifierUtils.applyOptional on a fresh Modifier.Companion chain. It then appends a TextElement
 * that carries the captured flags, padding and function together with that same key.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ComposeLambda3 implements TriInvoker {
    /**
     * Captured at construction and read on every invoke, so every call builds from the same five
     * values.
     */
    public final ProviderFactory3 factory;
    public final boolean enabled;
    public final boolean expanded;
    public final PaddingValues padding;
    public final Function0 color;

    public ComposeLambda3(ProviderFactory3 factory, boolean enabled, boolean expanded, PaddingValues padding, Function0 color) {
        this.factory = factory;
        this.enabled = enabled;
        this.expanded = expanded;
        this.padding = padding;
        this.color = color;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier receiver = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The replace group with a fixed key scopes the remembered slot read below to this call
        // site. It must be closed by endReplaceGroup before returning.
        composer.startReplaceGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // On first composition the slot holds the empty sentinel, so a new ResourceKey is created
        // and stored. Later recompositions get the same instance back, which keeps the key stable.
        if (remembered == ComposerCompanion.EMPTY) {
            remembered = new ResourceKey();
            composer.updateRememberedValue(remembered);
        }
        ResourceKey key = (ResourceKey) remembered;
        Modifier modifier = ModifierUtils.applyOptional(Modifier.Companion, key, this.factory);
        PaddingValues paddingValues = this.padding;
        Function0 action = this.color;
        boolean isEnabled = this.enabled;
        boolean isExpanded = this.expanded;
        // The key passed to applyOptional is also given to the TextElement, which ties the two
        // modifiers together. The null and false arguments are fixed for every call.
        Modifier result = modifier.then(new TextElement(isEnabled, key, null, false, isExpanded, paddingValues, action));
        composer.endReplaceGroup();
        return result;
    }
}
