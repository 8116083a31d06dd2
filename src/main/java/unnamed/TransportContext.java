/*
 * Value object holding a backend name, optional extra bytes and a priority. It compares and hashes
 * the bytes by content and prints them as Base64. builder starts a ContinuationContext with
 * DEFAULT priority.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final PriorityLevel priority;

    public TransportContext(String backendName, byte[] extras, PriorityLevel priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ContinuationContext builder() {
        ContinuationContext continuationContext = new ContinuationContext();
        // Only the priority is preset, and the other builder fields keep their initial values.
        continuationContext.priority = PriorityLevel.DEFAULT;
        return continuationContext;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportContext) {
            TransportContext transportContext = (TransportContext) obj;
            // Arrays.equals compares the extra bytes by content, so two contexts with equal bytes
            // are equal and two null extras also match.
            if (this.backendName.equals(transportContext.backendName) && Arrays.equals(this.extras, transportContext.extras) && this.priority.equals(transportContext.priority)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The fields are mixed with the multiplier 1000003, and null extras contribute
        // Arrays.hashCode's 0.
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003) ^ this.priority.hashCode();
    }

    public final String toString() {
        byte[] extras = this.extras;
        // Null extras print as an empty string. Flag 2 is Base64.NO_WRAP, so the encoded bytes
        // stay on one line.
        String encodedExtras = extras == null ? "" : Base64.encodeToString(extras, 2);
        return StringBuilders.appendAndBuild(new StringBuilder("TransportContext(").append(this.backendName).append(", ").append(this.priority).append(", "), encodedExtras, ")");
    }
}
