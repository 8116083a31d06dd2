package unnamed;

/**
 * Holds one byte fixed at construction.
 */
public final class ByteWrapper {
    public final byte value;

    public ByteWrapper(byte b) {
        this.value = b;
    }
}
