package unnamed;

import java.util.Objects;

import hu.torsalor.menetrend.colibri.common.model.LocalizedString;

/**
 * One purchasable option of the subscription screen (SubscriptionOptions holds one per term): the store product,
 * the offer chosen for it, the saving against paying monthly in percent, and the extra discount text the config
 * gives for the term. SubscriptionRepository builds them under the name SubscriptionOption.
 */
public final class ProductOffer {
    public final Object product;
    public final Object offer;
    public final int savingsPercent;
    public final LocalizedString discountText;

    public ProductOffer(Object product, Object offer, int savingsPercent, LocalizedString discountText) {
        this.product = product;
        this.offer = offer;
        this.savingsPercent = savingsPercent;
        this.discountText = discountText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductOffer)) {
            return false;
        }
        ProductOffer that = (ProductOffer) other;
        return Objects.equals(product, that.product) && Objects.equals(offer, that.offer)
                && savingsPercent == that.savingsPercent && Objects.equals(discountText, that.discountText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(product, offer, savingsPercent, discountText);
    }

    @Override
    public String toString() {
        return "ProductOffer(product=" + product + ", offer=" + offer + ", savingsPercent=" + savingsPercent
                + ", discountText=" + discountText + ")";
    }
}
