/*
 * Draws one period option's card as Compose content. The five values are captured at construction
 * and handed unchanged to DonationScreen.periodCard, so the card is only as current as the
 * instance that holds them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** One period option's card (ComposeUiUtils.PeriodOption): DonationScreen.periodCard with the option's label and product. */
public final class PeriodOptionContent implements Function2 {
    public final Shape shape;
    public final boolean selected;
    public final Function0 onSelect;
    public final String label;
    public final ProductOffer product;

    public PeriodOptionContent(Shape shape, boolean selected, Function0 onSelect, String label, ProductOffer product) {
        this.shape = shape;
        this.selected = selected;
        this.onSelect = onSelect;
        this.label = label;
        this.product = product;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        // (changed & 3) == 2 means the caller marks nothing as changed, so the composer may skip:
        // changed 2 gives false, while 0 or 1 gives true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A changed value of 0 gives periodCard no stability information, so it checks its
            // arguments itself.
            DonationScreen.periodCard(this.shape, this.selected, this.onSelect, this.label, this.product, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
