/*
 * ValueProvider whose class initialisation calls Registry.ensureInitialized. Its constructor
 * ignores the config.
 */
package unnamed;

public final class StaticProvider implements ValueProvider {
    static {
        Registry.ensureInitialized();
    }

    public StaticProvider(ProviderConfig config) {}
}
