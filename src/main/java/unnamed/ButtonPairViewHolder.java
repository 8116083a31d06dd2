/*
 * Holds the binding for a row with two buttons. The constructor passes the LinearLayout host up to
 * the base holder and attaches two ButtonPairClickListener instances, tagged 0 for the payload
 * button and 1 for the view button. Each listener gets this holder, so it can reach listener and
 * state.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;

public final class ButtonPairViewHolder extends ClickableViewHolder {
    public final FavoriteSettingsDialogFragment listener;
    public final BindingHolder binding;
    public PairItem state;

    public ButtonPairViewHolder(BindingHolder bindingHolder, FavoriteSettingsDialogFragment favoriteSettingsDialogFragment) {
        super((LinearLayout) bindingHolder.host, 0);
        this.binding = bindingHolder;
        this.listener = favoriteSettingsDialogFragment;
        ((Button) bindingHolder.payload).setOnClickListener(new ButtonPairClickListener(this, (byte) 0));
        ((Button) bindingHolder.view).setOnClickListener(new ButtonPairClickListener(this, (byte) 1));
    }
}
