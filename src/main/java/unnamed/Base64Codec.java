/*
 * Encodes and decodes with a 64-character alphabet, packing each 3 bytes into 4 characters of 6
 * bits each. Decoding strips padding, checks the remaining length against the alphabet's valid
 * lengths, then writes bytes straight into the caller's array. Encoding writes full groups itself
 * and hands any 1- or 2-byte remainder to encodeTail.
 */
package unnamed;

import java.io.IOException;

public final class Base64Codec extends BaseCodec {

    public Base64Codec(String name, String chars) {
        this(new Alphabet(name, chars.toCharArray()), '=');
    }

    @Override
    public final BaseCodec newInstance(Alphabet alphabet, Character padChar) {
        return new Base64Codec(alphabet, padChar);
    }

    public Base64Codec(Alphabet alphabet, Character padding) {
        super(alphabet, padding);
        // An alphabet of any other size fails here, since each char must carry exactly 6 bits.
        ClassifierKt.checkState(alphabet.chars.length == 64);
    }

    @Override
    public final int decode(byte[] dest, CharSequence s) throws DecodingException {
        int bytesWritten = 0;

        CharSequence src = trimPadding(s);
        // The unpadded length modulo the block size picks the table entry; with a block size of 4,
        // a length of 6 looks up index 2.
        if (!alphabet.validLengths[src.length() % alphabet.blockSize]) {
            throw new DecodingException("Invalid input length " + src.length());
        }

        int i = 0;
        while (i < src.length()) {
            // dest must have room for the output. Each pass writes one byte after the second char
            // and one more after each later char, so 2 leftover chars give 1 byte and 3 give 2.
            // For example, 6 chars give 3 + 1 = 4 bytes.
            int block = alphabet.decodeChar(src.charAt(i++)) << 6*3;
            block |= alphabet.decodeChar(src.charAt(i++)) << 6*2;
            dest[bytesWritten++] = (byte) (block >>> 8*2);
            if (i >= src.length()) {
                break;
            }
            block |= alphabet.decodeChar(src.charAt(i++)) << 6;
            dest[bytesWritten++] = (byte) ((block >>> 8) & 0xFF);
            if (i >= src.length()) {
                break;
            }
            block |= alphabet.decodeChar(src.charAt(i++));
            dest[bytesWritten++] = (byte) (block & 0xFF);
        }

        return bytesWritten;
    }

    @Override
    public final void encode(StringBuilder out, byte[] src, int off) throws IOException {
        // off works as the count of bytes to encode from index 0 and must lie between 0 and
        // src.length. With off = 5, one group of 3 gives 4 chars and the tail gets the last 2
        // bytes.
        ClassifierKt.checkPositionIndexes(0, off, src.length);

        int i = 0;
        for (; off - i >= 3; i += 3) {
            int block = 0;
            block |= (src[i] & 0xFF) << 8*2;
            block |= (src[i+1] & 0xFF) << 8;
            block |= src[i+2] & 0xFF;
            char[] chars = alphabet.chars;
            char[] encode = alphabet.chars;
            out.append((char) chars[block >>> 6*3]);
            out.append((char) encode[(block >>> 6*2) & 0x3F]);
            out.append((char) encode[(block >>> 6)   & 0x3F]);
            out.append((char) encode[ block          & 0x3F]);
        }

        if (i < off) {
            encodeTail(out, src, i, off - i);
        }
    }

}
