/*
 * Immutable value object that bundles a billing error, a grandfathered flag and four product
 * offers (monthly, quarterly, yearly, golden). equals, hashCode and toString all go over the six
 * fields in declaration order, and each of them accepts a null billing error or a null offer.
 */
package unnamed;

public final class SubscriptionOptions {
    /**
     * May be null; hashCode counts a null here as 0.
     */
    public final ResponseException billingException;
    public final boolean grandfathered;
    public final ProductOffer monthlyProduct;
    public final ProductOffer quarterlyProduct;
    public final ProductOffer yearlyProduct;
    public final ProductOffer goldenProduct;
    public static final byte stability;

    static {
        int billingStability = ResponseException.VERSION;
        stability = 8;
    }

    /**
     * Stores every argument as given, nulls included.
     */
    public SubscriptionOptions(ResponseException billingException, boolean grandfathered, ProductOffer monthlyProduct, ProductOffer quarterlyProduct, ProductOffer yearlyProduct, ProductOffer goldenProduct) {
        this.billingException = billingException;
        this.grandfathered = grandfathered;
        this.monthlyProduct = monthlyProduct;
        this.quarterlyProduct = quarterlyProduct;
        this.yearlyProduct = yearlyProduct;
        this.goldenProduct = goldenProduct;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionOptions)) {
            return false;
        }
        SubscriptionOptions that = (SubscriptionOptions) other;
        // Fields are compared in declaration order and the first mismatch returns false, so two
        // objects are equal only when all six fields match.
        if (!ComposeRuntimeKt.safeEquals(this.billingException, that.billingException)) {
            return false;
        }
        if (this.grandfathered != that.grandfathered) {
            return false;
        }
        if (!ComposeRuntimeKt.safeEquals(this.monthlyProduct, that.monthlyProduct)) {
            return false;
        }
        if (!ComposeRuntimeKt.safeEquals(this.quarterlyProduct, that.quarterlyProduct)) {
            return false;
        }
        return ComposeRuntimeKt.safeEquals(this.yearlyProduct, that.yearlyProduct) && ComposeRuntimeKt.safeEquals(this.goldenProduct, that.goldenProduct);
    }

    public final int hashCode() {
        ResponseException billing = this.billingException;
        // Running hash in the usual multiply-by-31 style: the billing hash (0 if null) is
        // multiplied by 31 and the flag is folded in by BoolHashCombiner. After that, each offer's
        // hash (0 if null) is added and the sum is multiplied by 31 before the next offer. The
        // golden offer is added last and is not multiplied.
        int i = BoolHashCombiner.combine((billing == null ? 0 : billing.hashCode()) * 31, 31, this.grandfathered);
        ProductOffer monthly = this.monthlyProduct;
        int i2 = (i + (monthly == null ? 0 : monthly.hashCode())) * 31;
        ProductOffer quarterly = this.quarterlyProduct;
        int i3 = (i2 + (quarterly == null ? 0 : quarterly.hashCode())) * 31;
        ProductOffer yearly = this.yearlyProduct;
        int i4 = (i3 + (yearly == null ? 0 : yearly.hashCode())) * 31;
        ProductOffer golden = this.goldenProduct;
        // A null golden offer adds 0, the same rule used for the other nullable fields.
        return i4 + (golden != null ? golden.hashCode() : 0);
    }

    /**
     * Lists every field by name in declaration order, with nulls printed as null.
     */
    public final String toString() {
        return "SubscriptionOptions(billingException=" + this.billingException + ", grandfathered=" + this.grandfathered + ", monthlyProduct=" + this.monthlyProduct + ", quarterlyProduct=" + this.quarterlyProduct + ", yearlyProduct=" + this.yearlyProduct + ", goldenProduct=" + this.goldenProduct + ")";
    }
}
