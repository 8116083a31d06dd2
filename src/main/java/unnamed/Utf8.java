/*
 * Measures the UTF-8 size of Java strings and packs an incomplete trailing byte sequence into one
 * int. The processor used elsewhere is picked once, at class load, from platform checks.
 */
package unnamed;

public abstract class Utf8 {
    public static final Utf8Processor processor;

    public static int utf8Length(String text) {
        int length = text.length();

        int index;
        // Skips the ASCII prefix, where each char is one byte already counted by starting from
        // length.
        for (index = 0; index < length && text.charAt(index) < '\u0080'; index++) {}

        int utf8Length = length;
        while (index < length) {
            char current = text.charAt(index);
            if (current < '\u0800') {
                // (127 - c) >>> 31 is 1 for any c above 127, so a char such as é (233) adds one
                // byte, making two.
                utf8Length += 127 - current >>> 31;
                index++;
                continue;
            }

            // From the first char at or above U+0800, the rest is counted here. Such chars add 2
            // (three bytes each). A valid surrogate pair adds 2 and skips its low half (four bytes
            // for two chars), and a lone surrogate throws.
            int total = text.length();
            int extra = 0;
            for (; index < total; index++) {
                char next = text.charAt(index);
                if (next < '\u0800') {
                    extra += 127 - next >>> 31;
                } else {
                    extra += 2;
                    if ('\ud800' <= next && next <= '\udfff') {
                        if (Character.codePointAt(text, index) < 65536) {
                            throw new UnpairedSurrogateException(index, total);
                        }

                        index++;
                    }
                }
            }

            utf8Length += extra;
            break;
        }

        if (utf8Length >= length) {
            return utf8Length;
        }

        // the count wrapped past Integer.MAX_VALUE
        ErrorReporter3.reportOverflow(utf8Length + 4294967296L);
        return 0;
    }

    public static int partialDecode(byte[] bytes, int index, int limit) {
        byte first = bytes[index - 1];
        int remaining = limit - index;
        // At most two bytes may follow the lead. Later bytes are XORed in 8 bits higher each, and
        // a lead above -12 or a following byte above -65 gives -1.
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining == 2) {
                    return partialThreeByte(first, bytes[index], bytes[index + 1]);
                } else {
                    throw new AssertionError();
                }
            } else {
                return partialTwoByte(first, bytes[index]);
            }
        } else {
            return first <= -12 ? first : -1;
        }
    }

    public static int partialTwoByte(int first, int second) {
        return first <= -12 && second <= -65 ? first ^ second << 8 : -1;
    }

    public static int partialThreeByte(int first, int second, int third) {
        return first <= -12 && second <= -65 && third <= -65 ? first ^ second << 8 ^ third << 16 : -1;
    }

    static {
        Utf8ProcessorImpl selected;
        // The byte-1 processor is chosen only when both unsafe array and buffer access work and
        // the platform is not Android.
        if (!UnsafeAccess.arrayAccessSupported || !UnsafeAccess.bufferAccessSupported || PlatformCheck.isAndroid()) {
            selected = new Utf8ProcessorImpl((byte) 0);
        } else {
            selected = new Utf8ProcessorImpl((byte) 1);
        }

        processor = selected;
    }
}
