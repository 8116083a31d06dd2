package unnamed;

/**
 * The lookups of one place action mode (PlaceMenuHelper): the region they run for and the scope
 * they run in, cancelled when the action mode ends.
 */
public final class PlaceNameResolver {
    public final String regionId;
    public final ScopeImpl scope = new ScopeImpl();

    public PlaceNameResolver(String regionId) {
        this.regionId = regionId;
    }
}
