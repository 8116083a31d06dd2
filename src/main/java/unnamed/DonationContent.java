package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The contents of the donation screen's buttons and badge (ComposeUiUtils, the subscription parts; the arrow after
 * a link text is LinkArrowContent), by kind: 1 the "plus" badge inside the features text (its alternate text), 3 what
 * shows while the screen is not busy (a divider), else the button text of the string resource given as text.
 */
public final class DonationContent implements Function3 {
    public final int kind;
    public final int text;

    public DonationContent(int kind, int text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        if (this.kind == 1) {
            DonationScreen.plusBadge((String) scope, composer, 0);
        } else if (this.kind == 3) {
            DonationScreen.divider(composer, 0);
        } else {
            DonationScreen.buttonText(this.text, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
