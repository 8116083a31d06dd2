/*
 * ResourceIndex subclass that adds nothing, passing owner and offset straight to its parent.
 */
package unnamed;

public final class ContentSlot extends ResourceIndex {
    public ContentSlot(Resource owner, int offset) {
        super(owner, offset);
    }
}
