/*
 * Releasing stops the held dispatcher and then invalidates the dispatcher's owner. Both branches
 * of the kind switch run these same two steps in the same order, so kind never changes the
 * outcome.
 */
package unnamed;

public final class ActionRunnable implements Releasable {
    public final Dispatcher dispatcher;
    public final byte kind;

    public ActionRunnable(Dispatcher dispatcher, byte kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void release() {
        byte kind = this.kind;
        Dispatcher dispatcher = this.dispatcher;
        switch (kind) {
            case 0:
                dispatcher.stop();
                dispatcher.owner.invalidate();
                break;
            default:
                dispatcher.stop();
                dispatcher.owner.invalidate();
                break;
        }
    }
}
