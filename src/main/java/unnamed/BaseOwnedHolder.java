/*
 * Holder tied to an owner; it hands the owner's source up to SpanFactory and keeps the owner.
 */
package unnamed;

public abstract class BaseOwnedHolder extends SpanFactory {
    public final HolderOwner owner;

    public BaseOwnedHolder(HolderOwner owner) {
        super(owner.source);
        this.owner = owner;
    }
}
