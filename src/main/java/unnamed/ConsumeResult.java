/*
 * Immutable pair of a billing status and an optional purchase token, with value equality, hashing
 * and a readable string over both fields.
 */
package unnamed;

public final class ConsumeResult {
    public final BillingStatus billingResult;
    public final String purchaseToken;

    public ConsumeResult(BillingStatus billingResult, String purchaseToken) {
        // The getClass call throws a NullPointerException at once when billingResult is null;
        // purchaseToken is allowed to be null.
        billingResult.getClass();
        this.billingResult = billingResult;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumeResult)) {
            return false;
        }
        ConsumeResult consumeResult = (ConsumeResult) obj;
        return ComposeRuntimeKt.safeEquals(this.billingResult, consumeResult.billingResult)
                && ComposeRuntimeKt.safeEquals(this.purchaseToken, consumeResult.purchaseToken);
    }

    @Override
    public final int hashCode() {
        // The status hash is multiplied by 31 and a null token adds 0, so results with equal
        // statuses and no token hash alike.
        int iHashCode = this.billingResult.hashCode() * 31;
        String str = this.purchaseToken;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndBuild(new StringBuilder("ConsumeResult(billingResult=").append(this.billingResult).append(", purchaseToken="), this.purchaseToken, ")");
    }
}
