/*
 * ContentFactory that keeps a source provider and builds ShapeAnimationHolder content from the
 * presenter and params, passing itself along to the holder.
 */
package unnamed;

public final class ProviderFactory implements ContentFactory {
    public final SourceProvider delegate;

    public ProviderFactory(String name, DefaultSourceProvider provider) {
        this.delegate = provider;
    }

    @Override
    public final Content create(Presenter presenter, ViewModifier modifier, ContentParams params) {
        return new ShapeAnimationHolder(presenter, params, this);
    }
}
