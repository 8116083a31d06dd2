/*
 * Resolves a named value. It builds a RAW-prefix KeyRequest from the stored name, the context and
 * the resolver, fetches it through KeyFetcher, then asks the registry's PrimitiveSource for an
 * object of the stored type.
 */
package unnamed;

public class ProviderLookup {

    public final String name;
    public final Class type;
    public final Resolver resolver;

    public ProviderLookup(String name, Class type, Resolver resolver) {
        this.name = name;
        this.type = type;
        this.resolver = resolver;
    }

    public final Object resolve(ResolveContext context) {
        KeyRequest request = KeyRequest.create(name, context, resolver, PrefixKind.RAW, null);
        return ((PrimitiveSource) PrimitiveHolder.INSTANCE.registry.get()).getPrimitive(KeyFetcher.INSTANCE.fetch(request), type);
    }

}
