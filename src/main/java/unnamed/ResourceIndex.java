/*
 * Immutable pairing of a resource item with an int index.
 */
package unnamed;

public class ResourceIndex
{
	public final ResourceItem resource;
	public final int index;

	public ResourceIndex(final ResourceItem resource, final int index) {
		this.resource = resource;
		this.index = index;
	}
}
