/*
 * Decodes protobuf wire-format values straight from a slice of a byte array, with position moving
 * toward bufferEnd. The short overridden methods each hand off to a few shared readers: varints
 * through unrolled fast paths that fall back to readRawVarint64SlowPath, little-endian fixed-width
 * values, and length-prefixed strings or bytes. q sets a size limit measured from startPosition
 * and returns the old one so p can restore it; recomputeLimit pulls bufferEnd in to that limit,
 * and bytesBeyondLimit holds the hidden tail until the limit is lifted. Checked
 * InvalidProtocolBufferException values reach callers unchecked through rethrow.
 */
package unnamed;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;

public final class ByteArrayCodedReader extends CodedInputStream {
    /**
     * Bytes are read in place; the constructor stores the caller's array, so later writes to it
     * show through.
     */
    public final byte[] buffer;
    /**
     * Exclusive end of the readable bytes; it starts at offset + len and a size limit pulls it in.
     * For example, offset 4 and len 10 allow indices 4 to 13.
     */
    public int bufferEnd;
    /**
     * Bytes cut off by the current limit, added back to bufferEnd on the next recomputeLimit.
     */
    public int bytesBeyondLimit;
    /**
     * Tag from the last H call, or 0 at the end of input; d compares against it.
     */
    public int lastTag;
    public final int startPosition;
    /**
     * Counted from startPosition; Integer.MAX_VALUE means no limit.
     */
    public int sizeLimit = Integer.MAX_VALUE;
    public int position;

    public ByteArrayCodedReader(byte[] buffer, int offset, int len, boolean alwaysCopy) {
        this.buffer = buffer;
        this.bufferEnd = len + offset;
        this.position = offset;
        this.startPosition = offset;
    }

    /**
     * A and J both read a 64-bit varint; I, v and z read a 32-bit one; B and w read four
     * little-endian bytes, and C and x read eight.
     */
    @Override    public final long A() {
        return readRawVarint64();
    }

    @Override    public final int B() {
        return readFixed32();
    }

    @Override    public final long C() {
        return readFixed64();
    }

    /**
     * ZigZag lets small negatives use short varints: 3 decodes to -2 and 4 decodes to 2.
     */
    @Override    public final int D() {
        return CodedInputStream.decodeZigZag32(readRawVarint32());
    }

    @Override    public final long E() {
        return CodedInputStream.decodeZigZag64(readRawVarint64());
    }

    /**
     * The length varint comes first, then exactly that many bytes decoded with Internal.UTF_8;
     * position moves past them only when the read succeeds.
     */
    @Override    public final String F() {
        try {
            int len = readRawVarint32();
            if (len > 0 && len <= bufferEnd - position) {
                String result = new String(buffer, position, len, Internal.UTF_8);
                position += len;
                return result;
            }
            if (len == 0) {
                return "";
            }
            // A negative length means the varint went past the int range. A positive length that
            // runs beyond bufferEnd, including one cut short by a limit, counts as truncation.
            if (len < 0) {
                throw InvalidProtocolBufferException.negativeSize();
            }
            throw InvalidProtocolBufferException.truncatedMessage();
        } catch (Throwable t) {
            // rethrow never returns; the throw satisfies the compiler's flow analysis while the
            // original exception propagates unchanged.
            throw rethrow(t);
        }
    }

    /**
     * Same framing as F, but the bytes are decoded by Utf8.processor rather than by the String
     * constructor.
     */
    @Override    public final String G() {
        try {
            int len = readRawVarint32();
            if (len > 0 && len <= bufferEnd - position) {
                String result = Utf8.processor.decodeUtf8(buffer, position, len);
                position += len;
                return result;
            }
            if (len == 0) {
                return "";
            }
            if (len <= 0) {
                throw InvalidProtocolBufferException.negativeSize();
            }
            throw InvalidProtocolBufferException.truncatedMessage();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns 0 at bufferEnd, which under a limit is the limit itself, so callers stop there.
     * Otherwise a tag whose field number (tag >>> 3) is 0 is rejected; for example, tag 8 is field
     * 1 with wire type 0.
     */
    @Override    public final int H() {
        try {
            if (k()) {
                lastTag = 0;
                return 0;
            }
            lastTag = readRawVarint32();
            if (lastTag >>> 3 == 0) {
                throw InvalidProtocolBufferException.invalidTag();
            }
            return lastTag;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override    public final int I() {
        return readRawVarint32();
    }

    @Override    public final long J() {
        return readRawVarint64();
    }

    /**
     * Little-endian: bytes 01 02 00 00 give 0x0201 = 513. The & 255 stops negative bytes from
     * sign-extending into the higher bits.
     */
    public final int readFixed32() {
        try {
            int pos = position;
            if (bufferEnd - pos < 4) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            position = pos + 4;
            byte[] buf = buffer;
            int i1 = pos + 1;
            int i2 = pos + 2;
            int i3 = pos + 3;
            return (buf[i1] & 255) << 8 | buf[pos] & 255 | (buf[i2] & 255) << 16 | (buf[i3] & 255) << 24;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Same layout over eight bytes. Each byte is widened to long before shifting, so shifts of 32
     * and more are not wrapped the way int shifts would be.
     */
    public final long readFixed64() {
        try {
            int pos = position;
            if (bufferEnd - pos < 8) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            position = pos + 8;
            byte[] buf = buffer;
            long i1 = buf[pos];
            int pos1 = pos + 1;
            long result = (((long) buf[pos1] & 255) << 8) | (i1 & 255) | ((((long) buf[pos + 2]) & 255) << 16) | ((((long) buf[pos + 3]) & 255) << 24) | ((((long) buf[pos + 4]) & 255) << 32) | ((((long) buf[pos + 5]) & 255) << 40)
                | ((((long) buf[pos + 6]) & 255) << 48) | ((255 & ((long) buf[pos + 7])) << 56);
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The fast path decodes in place only when at least ten bytes remain from pos. Each byte is
     * XORed in at its 7-bit shift, the sign after each step shows whether the continuation bit was
     * set, and XORing the ~0 << n masks cancels those bits. Example: bytes 0xAC 0x02 give -84 ^
     * 0x100 = 0xFFFFFEAC, which is negative, and ^ 0xFFFFFF80 then gives 300.
     */
    public final int readRawVarint32() {
        int pos = position;
        int limit = bufferEnd;
        if (limit == pos) {
            // At bufferEnd the slow path throws truncatedMessage.
            return (int) readRawVarint64SlowPath();
        }
        byte[] buffer = this.buffer;
        int next = pos + 1;
        int x = buffer[pos];
        if (x >= 0) {
            position = next;
            return x;
        } else if (limit - next < 9) {
            return (int) readRawVarint64SlowPath();
        } else if ((x ^= (buffer[next++] << 7)) < 0) {
            x ^= (~0 << 7);
        } else if ((x ^= (buffer[next++] << 14)) >= 0) {
            x ^= (~0 << 7) ^ (~0 << 14);
        } else if ((x ^= (buffer[next++] << 21)) < 0) {
            x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
        } else {
            int y = buffer[next++];
            x ^= y << 28;
            x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28);
            // Bytes after the fifth only need their top bit tested, because their value bits lie
            // beyond 32. If the tenth byte still continues, the slow path rereads from the
            // unchanged position and throws malformedVarint.
            if (y < 0 && buffer[next++] < 0 && buffer[next++] < 0 && buffer[next++] < 0 && buffer[next++] < 0 && buffer[next++] < 0) {
                return (int) readRawVarint64SlowPath(); // Throw exception from slow path
            }
        }
        // Position is committed only after a complete decode, so any fallback rereads from the
        // varint's first byte.
        position = next;
        return x;
    }

    /**
     * Same scheme as readRawVarint32, carried to ten bytes, and it switches to long once the fifth
     * byte could overflow an int.
     */
    public final long readRawVarint64() {
        int pos = position;
        int limit = bufferEnd;
        if (limit == pos) {
            return readRawVarint64SlowPath();
        }
        byte[] buffer = this.buffer;
        int next = pos + 1;
        long x;
        int y = buffer[pos];
        if (y >= 0) {
            position = next;
            return y;
        } else if (limit - next < 9) {
            return readRawVarint64SlowPath();
        } else if ((y ^= (buffer[next++] << 7)) < 0) {
            x = y ^ (~0 << 7);
        } else if ((y ^= (buffer[next++] << 14)) >= 0) {
            x = y ^ ((~0 << 7) ^ (~0 << 14));
        } else if ((y ^= (buffer[next++] << 21)) < 0) {
            x = y ^ ((~0 << 7) ^ (~0 << 14) ^ (~0 << 21));
        } else if ((x = y ^ ((long) buffer[next++] << 28)) >= 0L) {
            x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28);
        } else if ((x ^= ((long) buffer[next++] << 35)) < 0L) {
            x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35);
        } else if ((x ^= ((long) buffer[next++] << 42)) >= 0L) {
            x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42);
        } else if ((x ^= ((long) buffer[next++] << 49)) < 0L) {
            x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42) ^ (~0L << 49);
        } else {
            x ^= ((long) buffer[next++] << 56);
            x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42) ^ (~0L << 49) ^ (~0L << 56);
            // A tenth byte is read only when the result so far is negative. If that byte has its
            // top bit set, the slow path throws.
            if (x < 0L && buffer[next++] < 0) {
                return readRawVarint64SlowPath(); // Throw exception from slow path
            }
        }
        position = next;
        return x;
    }

    /**
     * Decodes one byte at a time, low 7 bits first, advancing position after each byte. It throws
     * truncatedMessage at bufferEnd and malformedVarint after ten bytes that all continue (shifts
     * 0 through 63).
     */
    public final long readRawVarint64SlowPath() {
        try {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                byte b;
                int pos = position;
                if (pos == bufferEnd) {
                    throw InvalidProtocolBufferException.truncatedMessage();
                }
                byte[] buf = buffer;
                position = pos + 1;
                b = buf[pos];
                result |= (long) (b & 127) << shift;
                if ((b & 128) == 0) {
                    return result;
                }
            }
            throw InvalidProtocolBufferException.malformedVarint();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Example: startPosition 0, bufferEnd 100 and sizeLimit 40 give bytesBeyondLimit 60 and
     * bufferEnd 40. Restoring Integer.MAX_VALUE adds the 60 back and resets bytesBeyondLimit to 0.
     */
    public final void recomputeLimit() {
        // Undoing the previous cut first keeps repeated calls from shrinking bufferEnd twice.
        bufferEnd += bytesBeyondLimit;
        int bufferSizeAfterLimit = bufferEnd - startPosition;
        if (bufferSizeAfterLimit > sizeLimit) {
            bytesBeyondLimit = bufferSizeAfterLimit - sizeLimit;
            bufferEnd -= bytesBeyondLimit;
        } else {
            bytesBeyondLimit = 0;
        }
    }

    @Override    public final void d(int endTag) throws InvalidProtocolBufferException {
        if (lastTag != endTag) {
            throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
        }
    }

    /**
     * Bytes consumed since startPosition; q uses this as the base for new limits.
     */
    @Override    public final int i() {
        return position - startPosition;
    }

    @Override    public final boolean k() {
        return position == bufferEnd;
    }

    @Override    public final void p(int limit) {
        sizeLimit = limit;
        recomputeLimit();
    }

    /**
     * Sets a limit byteLimit bytes past the current position and returns the previous limit for p;
     * for example, 5 bytes consumed and byteLimit 10 give a limit of 15. A sum that overflows int
     * turns negative and throws parseFailure, and a nested limit past the outer one throws
     * truncatedMessage.
     */
    @Override    public final int q(int byteLimit) throws InvalidProtocolBufferException {
        if (byteLimit < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        int oldLimit;
        byteLimit += i();
        if (byteLimit < 0) {
            throw InvalidProtocolBufferException.parseFailure();
        }
        oldLimit = sizeLimit;
        if (byteLimit > oldLimit) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        sizeLimit = byteLimit;
        recomputeLimit();
        return oldLimit;
    }

    /**
     * Any nonzero varint reads as true, including a multi-byte one.
     */
    @Override    public final boolean r() {
        return readRawVarint64() != 0;
    }

    /**
     * Zero length returns ByteString.EMPTY, a negative length throws negativeSize, and a length
     * past bufferEnd throws truncatedMessage.
     */
    @Override    public final LiteralByteString s() {
        try {
            byte[] copy;
            int len = readRawVarint32();
            if (len > 0 && len <= bufferEnd - position) {
                LiteralByteString result = ByteString.copyFrom(buffer, position, len);
                position += len;
                return result;
            } else {
                if (len == 0) {
                    return ByteString.EMPTY;
                }
                if (len > 0 && len <= bufferEnd - position) {
                    int pos = position;
                    position = pos + len;
                    copy = Arrays.copyOfRange(buffer, pos, pos + len);
                } else {
                    if (len > 0) {
                        throw InvalidProtocolBufferException.truncatedMessage();
                    } else if (len == 0) {
                        copy = Internal.EMPTY_BYTE_ARRAY;
                    } else {
                        throw InvalidProtocolBufferException.negativeSize();
                    }
                }
                return new LiteralByteString(copy);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reinterprets the eight fixed bytes as IEEE 754 bits; y does the same with four bytes to get
     * a float.
     */
    @Override    public final double u() {
        return Double.longBitsToDouble(readFixed64());
    }

    @Override    public final int v() {
        return readRawVarint32();
    }

    @Override    public final int w() {
        return readFixed32();
    }

    @Override    public final long x() {
        return readFixed64();
    }

    @Override    public final float y() {
        return Float.intBitsToFloat(readFixed32());
    }

    @Override    public final int z() {
        return readRawVarint32();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
