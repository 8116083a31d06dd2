package unnamed;

/** A fault in a Brotli stream or in reading it (UiHelpers2's decoder and its BitReader). */
public final class DecoderException extends RuntimeException {
    public DecoderException(String message) {
        super(message);
    }

    public DecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
