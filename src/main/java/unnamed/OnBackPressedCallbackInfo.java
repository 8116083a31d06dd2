/*
 * A value holder that pairs a back-press callback with a lifecycle owner. It provides equality,
 * hashing and a readable string over both fields.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

public final class OnBackPressedCallbackInfo extends ObjectEncoderBase {
    public final BackCallback callback;
    public final LifecycleOwner owner;

    public OnBackPressedCallbackInfo(LifecycleOwner owner, BackCallback callback) {
        super();
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo that = (OnBackPressedCallbackInfo) o;
        // Both fields are compared through safeEquals. Two holders are equal only when the
        // callback and the owner both match.
        if (UtilityHelpers.safeEquals(this.callback, that.callback)) {
            if (UtilityHelpers.safeEquals(this.owner, that.owner)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null owner adds 0. The callback's hashCode is called directly, so this method relies
        // on the callback being non-null.
        return ((this.callback.hashCode() * 31) + (this.owner == null ? 0 : this.owner.hashCode()));
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
