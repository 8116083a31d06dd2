/*
 * Value provider registered under a given key; each provide call reads source.current() again
 * instead of keeping a value.
 */
package unnamed;

public final class DelegatingValueProvider extends ValueProvider {
    public final ValueSource source;

    public DelegatingValueProvider(ValueSource source, ProviderKey key) {
        super(key);
        this.source = source;
    }

    @Override
    public final Object provide() {
        return this.source.current();
    }
}
