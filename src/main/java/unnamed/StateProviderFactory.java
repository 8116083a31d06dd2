/*
 * Interface that builds a layout state from a resource key and restates hashCode in its contract.
 */
package unnamed;

public interface StateProviderFactory {
    ProvidedLayoutState create(ResourceKey resourceKey);

    @Override
    int hashCode();
}
