/*
 * Immutable value describing a prewarm request: target package, referrer, extra query parameters
 * and an optional window token. equals, hashCode and toString cover all four fields, in
 * declaration order.
 */
package unnamed;

import android.os.IBinder;

import java.util.Map;

public final class HsdpPrewarmRequest {
    public final String targetAppPackageName;
    public final String referrer;
    public final Map extraQueryParams;
    public final IBinder windowToken;

    public HsdpPrewarmRequest(String targetAppPackageName, String referrer, Map extraQueryParams, IBinder windowToken) {
        this.targetAppPackageName = targetAppPackageName;
        this.referrer = referrer;
        this.extraQueryParams = extraQueryParams;
        this.windowToken = windowToken;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof HsdpPrewarmRequest) {
                HsdpPrewarmRequest other = (HsdpPrewarmRequest) obj;
                // The first three fields are dereferenced directly, so they must be non-null; only
                // windowToken is compared null-tolerantly.
                if (this.targetAppPackageName.equals(other.targetAppPackageName) && this.referrer.equals(other.referrer) && this.extraQueryParams.equals(other.extraQueryParams)) {
                    IBinder iBinder = this.windowToken;
                    IBinder otherToken = other.windowToken;
                    if (iBinder != null ? iBinder.equals(otherToken) : otherToken == null) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each step XORs in a field's hash and then multiplies by 1000003; the seed is the package
        // name's hash XOR 1000003.
        int hashCode = ((this.targetAppPackageName.hashCode() ^ 1000003) * 1000003) ^ this.referrer.hashCode();
        int combined = (hashCode * 1000003) ^ this.extraQueryParams.hashCode();
        IBinder iBinder = this.windowToken;
        // A null token adds 0, so two requests that differ only by one having a null token still
        // differ through equals, but may collide in hash.
        return (iBinder == null ? 0 : iBinder.hashCode()) ^ (combined * 1000003);
    }

    @Override // java.lang.Object
    public final String toString() {
        String params = this.extraQueryParams.toString();
        // String.valueOf turns a null token into the text "null" instead of throwing.
        String token = String.valueOf(this.windowToken);
        StringBuilder sb = new StringBuilder("HsdpPrewarmRequest{targetAppPackageName=");
        sb.append(this.targetAppPackageName);
        sb.append(", referrer=");
        sb.append(this.referrer);
        sb.append(", extraQueryParams=");
        sb.append(params);
        sb.append(", windowToken=");
        return HashUtil.appendLast(sb, token, "}");
    }
}
