/*
 * Runnable whose type byte picks an action on one queued operation of an EffectsController: 0
 * executes it, 1 applies its state to its fragment's view and the owner's container only while it
 * is still pending, and any other value removes it from both pending and running.
 */
package unnamed;

import android.view.View;

public final class QueueTask implements Runnable {

    public final EffectsController owner;
    public final byte type;
    public final QueuedOperation item;

    public QueueTask(EffectsController owner, QueuedOperation item, byte type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                owner.execute(item);
                break;
            }
            case 1: {
                if (owner.pending.contains(item)) {
                    QueuedOperation task = item;
                    View anchor = task.fragment.view;
                    // Throws NullPointerException here when the fragment has no view.
                    anchor.getClass();
                    task.state.applyTo(anchor, owner.container);
                }
                break;
            }
            default: {
                owner.pending.remove(item);
                owner.running.remove(item);
                break;
            }
        }
    }
}
