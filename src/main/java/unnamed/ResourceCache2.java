/*
 * Pairs a ResourceKey with its own IntHolder, which starts at 0.
 */
package unnamed;

public final class ResourceCache2 {
    public final ResourceKey resources;
    public final IntHolder cache;

    public ResourceCache2(ResourceKey resources) {
        this.resources = resources;
        this.cache = new IntHolder(0);
    }
}
