/*
 * Wrapper that keeps an owner and a composable content lambda and builds its component as a
 * SourceWrapper from them.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContentWrapper extends AbstractWrapper {
    public final WrapperOwner owner;
    public final ComposableLambdaImpl content;

    public ContentWrapper(WrapperOwner wrapperOwner, String str, ComposableLambdaImpl options) {
        super(wrapperOwner, str);
        this.owner = wrapperOwner;
        this.content = options;
    }

    @Override // unnamed.AbstractWrapper
    public final StationsComponent getComponent() {
        // The base component is cast to SourceWrapper; if the base holds any other kind of
        // component, a ClassCastException is thrown.
        return (SourceWrapper) super.getComponent();
    }

    @Override // unnamed.AbstractWrapper
    public final StationsComponent createComponent() {
        return new SourceWrapper(this.owner, this.content);
    }
}
