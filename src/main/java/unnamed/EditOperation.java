/*
 * Mutable value describing one edit step by type code, start and end index and payload, with
 * equality, hashing and a debug string built from those fields. Equality compares the fields,
 * except that two type-8 steps spanning adjacent positions also match when one's start and end are
 * the other's reversed.
 */
package unnamed;

public final class EditOperation {
    public byte type;
    public int startIndex;
    public Object payload;
    public int endIndex;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditOperation) {
                EditOperation editOperation = (EditOperation) obj;
                byte operation = this.type;
                if (operation == editOperation.type) {
                    // For type 8, a one-step span matches its mirror whatever the payloads: start
                    // 3, end 4 equals start 4, end 3.
                    if (operation == 8 && Math.abs(this.endIndex - this.startIndex) == 1
                            && this.endIndex == editOperation.startIndex && this.startIndex == editOperation.endIndex) {
                        return true;
                    }
                    if (this.endIndex == editOperation.endIndex && this.startIndex == editOperation.startIndex) {
                        Object payload = this.payload;
                        Object otherPayload = editOperation.payload;
                        // Payloads compare with equals, and two null payloads count as equal.
                        if (payload != null ? payload.equals(otherPayload) : otherPayload == null) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only type, start and end are combined; the payload is left out. For type 1, start 2, end
        // 5 the result is (1*31 + 2)*31 + 5 = 1028.
        return (this.type * 31 + this.startIndex) * 31 + this.endIndex;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder2 = new StringBuilder();
        // The prefix is the identity hash in hex, so two equal operations print differently.
        stringBuilder2.append(Integer.toHexString(System.identityHashCode(this)));
        stringBuilder2.append('[');
        stringBuilder.append(stringBuilder2.toString());
        switch (this.type) {
            case (byte) 1:
                stringBuilder.append("add");
                break;
            case (byte) 2:
                stringBuilder.append("");
                break;
            case (byte) 4:
                stringBuilder.append("");
                break;
            case (byte) 8:
                stringBuilder.append("");
                break;
            // Type codes other than 1, 2, 4 and 8 print as ??.
            default:
                stringBuilder.append("??");
                break;
        }
        stringBuilder.append("");
        stringBuilder.append(this.startIndex);
        stringBuilder.append("");
        stringBuilder.append(this.endIndex);
        stringBuilder.append("");
        stringBuilder.append(this.payload);
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
