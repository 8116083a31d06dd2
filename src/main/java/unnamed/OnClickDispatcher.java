/*
 * Click listener that dismisses its DialogOwner. Type 0 dismisses unconditionally, and any other
 * type dismisses only when the owner's host is dismissable.
 */
package unnamed;

import android.view.View;

public final class OnClickDispatcher implements View.OnClickListener {
    public final byte type;
    public final DialogOwner owner;

    public OnClickDispatcher(final DialogOwner owner, final byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final byte type = this.type;
        final DialogOwner owner = this.owner;
        switch (type) {
            default: {
                // For example, type 1 with dismissable false leaves the dialog open.
                if (owner.host.dismissable) {
                    owner.dismiss();
                }
                return;
            }
            case 0: {
                owner.dismiss();
            }
        }
    }
}
