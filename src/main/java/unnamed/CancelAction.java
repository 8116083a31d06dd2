/*
 * Listener3 callback that turns the given ToggleOwner off, via setEnabled(false), when dismissed.
 */
package unnamed;

public final class CancelAction implements Listener3 {
    public final ToggleOwner owner;

    public CancelAction(ToggleOwner toggleOwner) {
        this.owner = toggleOwner;
    }

    @Override
    public final void onDismiss() {
        this.owner.setEnabled(false);
    }
}
