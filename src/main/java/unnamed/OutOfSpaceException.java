/*
 * IOException for a write that ran past the end of a fixed byte array, keeping the
 * IndexOutOfBoundsException as its cause.
 */
package unnamed;

import java.io.IOException;

public class OutOfSpaceException extends IOException {
    public OutOfSpaceException(int position, int limit, int length, IndexOutOfBoundsException cause) {
        // Appends the position, limit and length to the fixed message.
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(HashUtil.startBuilder(position, "Pos: ", ", limit: ").append((long) limit).append(", len: ").append(length).toString()), cause);
    }

    public OutOfSpaceException(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
