/*
 * Presents a ScopeCoordinator as a ScopeNode: the coordinator itself serves as the owner, and its
 * layout field serves as the layout. The measure handle is kept in a public field.
 */
package unnamed;

public final class ScopeCoordinatorAdapter extends ScopeNode {
    public final ScopeCoordinator coordinator;
    public final MeasureHandle handle;

    public ScopeCoordinatorAdapter(ScopeCoordinator coordinator, MeasureHandle handle) {
        this.coordinator = coordinator;
        this.handle = handle;
    }

    @Override
    public final ScopeLayout getLayout() {
        return this.coordinator.layout;
    }

    @Override
    public final ScopeOwner getOwner() {
        return this.coordinator;
    }
}
