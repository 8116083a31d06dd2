/*
 * Routes a dialog button click to the PurchaseState returned by the lazy target. Actions 0 and 2
 * confirm the pending request, while 1 and any other value drop it by nulling pendingRequest; the
 * clicked button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Chosen at construction and fixed, so one instance always performs the same one of the two
     * outcomes.
     */
    public final byte action;
    public final PlaceMenuHelper lazyTarget;

    public DialogClickListener(PlaceMenuHelper target, byte action) {
        this.action = action;
        this.lazyTarget = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                ((PurchaseState) this.lazyTarget.getValue()).confirmPending();
                break;
            case 1:
                ((PurchaseState) this.lazyTarget.getValue()).pendingRequest = null;
                break;
            case 2:
                ((PurchaseState) this.lazyTarget.getValue()).confirmPending();
                break;
            default:
                ((PurchaseState) this.lazyTarget.getValue()).pendingRequest = null;
                break;
        }
    }
}
