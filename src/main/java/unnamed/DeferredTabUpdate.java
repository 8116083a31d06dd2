/*
 * Deferred action that, when run, casts the holder's target to Popup and sets its current item to
 * the stored item at the stored index plus one, passing false. It returns null.
 */
package unnamed;

public final class DeferredTabUpdate implements ActionTask {
    public final ConsentSource holder;
    public final TransportContext item;
    public final int index;

    public DeferredTabUpdate(ConsentSource holder, TransportContext item, int i) {
        this.holder = holder;
        this.item = item;
        this.index = i;
    }

    @Override // unnamed.ActionTask
    public final Object run() {
        ((Popup) this.holder.target).setCurrentItem(this.item, this.index + 1, false);
        return null;
    }
}
