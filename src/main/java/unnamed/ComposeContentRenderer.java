/*
 * Compose modifier factory called with a modifier, the composer and change flags. It remembers one
 * ResourceKey for its call site and builds a new chain starting from the empty Modifier, not from
 * the modifier argument. The key and provider factory go to ModifierUtils.applyOptional, and a
 * ComposeContentElement carrying the stored config, key, enabled flag, scroll config and action is
 * appended. Because the key is remembered, both links of the chain share the same key across
 * recompositions.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ComposeContentRenderer implements TriInvoker {
    public final ProviderFactory3 providerFactory;
    public final RendererConfig rendererConfig;
    public final boolean enabled;
    public final ScrollConfig scrollConfig;
    public final Function0 action;
    
    public ComposeContentRenderer(final ProviderFactory3 providerFactory, final RendererConfig rendererConfig, final boolean enabled, final ScrollConfig scrollConfig, final Function0 action) {
        this.providerFactory = providerFactory;
        this.rendererConfig = rendererConfig;
        this.enabled = enabled;
        this.scrollConfig = scrollConfig;
        this.action = action;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Modifier modifier = (Modifier)o;
        final Composer composer = (Composer)o2;
        ((Number)o3).intValue();
        // The replace group scopes the remembered slot below, and endReplaceGroup must run before
        // returning so the groups stay balanced.
        composer.startReplaceGroup(-1525724089);
        Object next;
        // Empty means this slot has never stored a value, as on first composition; later calls
        // reuse the stored key.
        if ((next = composer.rememberedValue()) == Composer.Companion.getEmpty()) {
            next = new ResourceKey();
            composer.updateRememberedValue(next);
        }
        final ResourceKey resourceKey = (ResourceKey)next;
        final Modifier applyOptional = ModifierUtils.applyOptional(Modifier.Companion, resourceKey, this.providerFactory);
        final ScrollConfig scrollConfig = this.scrollConfig;
        final Function0 action = this.action;
        final RendererConfig rendererConfig = this.rendererConfig;
        final boolean enabled = this.enabled;
        final Modifier then2 = applyOptional.then(new ComposeContentElement(rendererConfig, resourceKey, null, enabled, scrollConfig, action));
        composer.endReplaceGroup();
        return then2;
    }
}
