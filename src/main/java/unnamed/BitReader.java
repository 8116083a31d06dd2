package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The bit reader of UiHelpers2's Brotli decoder: the input is read in blocks into buffer and taken
 * as little-endian 32-bit words; bitBuffer holds 64 bits of which the low bitCount are used up
 * (64: all used, the next fillBitWindow loads a word), and bytePos is the next word's index.
 */
public final class BitReader {
    static final int CAPACITY = 1024;
    static final int SLACK = 16;
    static final int WORD_BUFFER_SIZE = CAPACITY + SLACK;
    static final int BYTE_READ_SIZE = CAPACITY << 2;

    public final byte[] buffer = new byte[WORD_BUFFER_SIZE << 2];
    final int[] words = new int[WORD_BUFFER_SIZE];
    public InputStream input;
    boolean endOfStreamReached;
    public long bitBuffer;
    public int bitCount = 64;
    public int bytePos;
    /** After the end of the stream: the number of input bytes left in buffer. */
    int tailBytes;

    /** Starts reading the stream and fills the bit window. */
    public static void init(BitReader reader, InputStream input) {
        if (reader.input != null) {
            throw new IllegalStateException("Bit reader already has associated input stream");
        }
        reader.input = input;
        reader.bitBuffer = 0;
        reader.bitCount = 64;
        reader.bytePos = CAPACITY;
        reader.endOfStreamReached = false;
        readMoreInput(reader);
        checkHealth(reader, false);
        fillBitWindow(reader);
        fillBitWindow(reader);
    }

    /** Tops the word buffer up from the input when fewer than 9 words are left. */
    public static void readMoreInput(BitReader reader) {
        if (reader.bytePos <= CAPACITY - 9) {
            return;
        }
        if (reader.endOfStreamReached) {
            if (halfAvailable(reader) >= -2) {
                return;
            }
            throw new DecoderException("No more input");
        }
        int readOffset = reader.bytePos << 2;
        int bytesRead = BYTE_READ_SIZE - readOffset;
        System.arraycopy(reader.buffer, readOffset, reader.buffer, 0, bytesRead);
        reader.bytePos = 0;
        try {
            while (bytesRead < BYTE_READ_SIZE) {
                int len = reader.input.read(reader.buffer, bytesRead, BYTE_READ_SIZE - bytesRead);
                if (len <= 0) {
                    reader.endOfStreamReached = true;
                    reader.tailBytes = bytesRead;
                    bytesRead += 3;
                    break;
                }
                bytesRead += len;
            }
        } catch (IOException e) {
            throw new DecoderException("Failed to read input", e);
        }
        int count = bytesRead >> 2;
        byte[] bytes = reader.buffer;
        for (int i = 0; i < count; i++) {
            int j = i << 2;
            reader.words[i] = (bytes[j] & 0xFF) | ((bytes[j + 1] & 0xFF) << 8) | ((bytes[j + 2] & 0xFF) << 16) | ((bytes[j + 3] & 0xFF) << 24);
        }
    }

    /** After the end of the input: no bit past it was used, and with atEnd every byte was used. */
    public static void checkHealth(BitReader reader, boolean atEnd) {
        if (!reader.endOfStreamReached) {
            return;
        }
        int byteOffset = (reader.bytePos << 2) + ((reader.bitCount + 7) >> 3) - 8;
        if (byteOffset > reader.tailBytes) {
            throw new DecoderException("Read after end");
        }
        if (atEnd && byteOffset != reader.tailBytes) {
            throw new DecoderException("Unused bytes after end");
        }
    }

    /** Loads the next word into the window once 32 or more of its bits are used. */
    public static void fillBitWindow(BitReader reader) {
        if (reader.bitCount >= 32) {
            reader.bitBuffer = ((long) reader.words[reader.bytePos++] << 32) | (reader.bitBuffer >>> 32);
            reader.bitCount -= 32;
        }
    }

    /** The next n (at most 24) bits, least significant first. */
    public static int readBits(BitReader reader, int n) {
        fillBitWindow(reader);
        int value = (int) (reader.bitBuffer >>> reader.bitCount) & ((1 << n) - 1);
        reader.bitCount += n;
        return value;
    }

    /** Words left in the buffer (after the end of the input, up to its last bytes). */
    public static int halfAvailable(BitReader reader) {
        int limit = CAPACITY;
        if (reader.endOfStreamReached) {
            limit = (reader.tailBytes + 3) >> 2;
        }
        return limit - reader.bytePos;
    }
}
