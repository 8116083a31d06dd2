/*
 * Holds a transit response envelope: version, status, code, text, current time and a data payload,
 * described by a kotlinx.serialization descriptor. The constructor takes a bitmask of which fields
 * were present and gives absent fields 0 or null. equals, hashCode and toString cover all six
 * fields in declaration order.
 */
package unnamed;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@SerializableModel
public final class TransitResponse<T extends ResponseData> {
    public final int version;
    public final String status;
    public final int code;
    public final String text;
    public final long currentTime;

    public final ResponseData data;

    public static final TransitResponseCompanion Companion = new TransitResponseCompanion();

    static {
        // Six elements are each marked optional (true), matching the six presence bits that the
        // constructor checks.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("transit.impl.bplanner.model2.responses.TransitResponse", null, 6);
        descriptor.addElement("version", true);
        descriptor.addElement("status", true);
        descriptor.addElement("code", true);
        descriptor.addElement("text", true);
        descriptor.addElement("currentTime", true);
        descriptor.addElement("data", true);
    }

    /**
     * seen has one bit per field in declaration order: 1 version, 2 status, 4 code, 8 text, 16
     * currentTime, 32 data. For example, seen = 5 keeps version and code, sets status, text and
     * data to null, and sets currentTime to 0.
     */
    public TransitResponse(int seen, int version, String status, int code, String text, long currentTime, ResponseData data) {
        if ((seen & 1) == 0) {
            this.version = 0;
        } else {
            this.version = version;
        }

        if ((seen & 2) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }

        if ((seen & 4) == 0) {
            this.code = 0;
        } else {
            this.code = code;
        }

        if ((seen & 8) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }

        if ((seen & 16) == 0) {
            this.currentTime = 0L;
        } else {
            this.currentTime = currentTime;
        }

        if ((seen & 32) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransitResponse)) {
            return false;
        } else {
            TransitResponse that = (TransitResponse)other;
            // Fields are compared in declaration order, primitives with != and objects with
            // safeEquals, and the method returns at the first difference.
            if (this.version != that.version) {
                return false;
            } else if (!UtilityHelpers.safeEquals(this.status, that.status)) {
                return false;
            } else if (this.code != that.code) {
                return false;
            } else if (!UtilityHelpers.safeEquals(this.text, that.text)) {
                return false;
            } else if (this.currentTime != that.currentTime) {
                return false;
            } else {
                return UtilityHelpers.safeEquals(this.data, that.data);
            }
        }
   }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31; a null status, text or data adds 0.
        int result = Integer.hashCode(this.version) * 31;
        String status = this.status;
        int withStatus = (result + (status == null ? 0 : status.hashCode())) * 31;
        int withCode = HashCombiner.hashInt(this.code, withStatus, 31);
        String text = this.text;
        int withTime = BoolHashCombiner.hashLong((withCode + (text == null ? 0 : text.hashCode())) * 31, this.currentTime, 31);
        ResponseData data = this.data;
        return withTime + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TransitResponse(version=" + this.version + ", status=" + this.status + ", code=" + this.code + ", text=" + this.text + ", currentTime=" + this.currentTime + ", data=" + this.data + ")";
    }
}
