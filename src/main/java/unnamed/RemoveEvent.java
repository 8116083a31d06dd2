package unnamed;

/** A package the user asked to remove, for the update screen to confirm once. */
public final class RemoveEvent extends FlowScope {
    public RemoveEvent(Object regionPackage) {
        super(regionPackage);
    }
}
