/*
 * Checked IOException for a byte-array encoder that runs out of space; one form adds position,
 * limit and length to the message, and both keep the index error as cause.
 */
package unnamed;

import java.io.IOException;

public final class CodedOutputOverflowException extends IOException {
    public CodedOutputOverflowException(long position, long limit, int length, IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(HashUtil.startBuilder(position, "Pos: ", ", limit: ").append(limit).append(", len: ").append(length).toString()), cause);
    }

    public CodedOutputOverflowException(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
