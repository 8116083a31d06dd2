package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Codec for UTF-8.
 */
public final class Utf8Codec extends ViewUtils {
  public final byte variant;

  public Utf8Codec(byte variant) {
    this.variant = variant;
  }

  /**
   * Decodes the given section of the array to a string.
   *
   * @param buffer the array to decode a section from
   * @param index the start of the section to decode from
   * @param size the number of bytes to decode
   * @return a string containing the decoded characters
   * @throws DecodeException if the bytes cannot be decoded to a string
   */
  @Override
  public final String decodeString(byte[] buffer, int index, int size) throws DecodeException {
    switch (this.variant) {

    case 0:
    {
      if ((index | size | buffer.length - index - size) < 0) {
        throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
            buffer.length, index, size));
      }

      int offset = index;
      int limit = offset + size;

      // The longest possible resulting String is the same as the number of input bytes, when all bytes are ASCII.
      char[] resultArr = new char[size];
      int resultPos = 0;

      // Leading run of ASCII bytes.
      while (offset < limit) {
        byte b = buffer[offset];
        if (b < 0) {
          break;
        }
        offset++;
        resultArr[resultPos++] = (char) b;
      }

      while (offset < limit) {
        byte byte1 = buffer[offset++];
        if (byte1 >= 0) {
          resultArr[resultPos++] = (char) byte1;

          // Interior run of ASCII bytes.
          while (offset < limit) {
            byte b = buffer[offset];
            if (b < 0) {
              break;
            }
            offset++;
            resultArr[resultPos++] = (char) b;
          }
        } else if (byte1 < -32) {
          // Two-byte sequence
          if (offset >= limit) {
            throw DecodeException.malformed();
          }
          byte byte2 = buffer[offset++];
          if (byte1 < -62 || ComposeUtils3.isNotTrailingByte(byte2)) {
            throw DecodeException.malformed();
          }
          resultArr[resultPos++] = (char) (byte2 & 0x3f | (byte1 & 0x1f) << 6);
        } else if (byte1 < -16) {
          // Three-byte sequence
          if (offset >= limit - 1) {
            throw DecodeException.malformed();
          }
          byte byte2 = buffer[offset++];
          byte byte3 = buffer[offset++];
          if (ComposeUtils3.isNotTrailingByte(byte2) || byte1 == -32 && byte2 < -96
              || byte1 == -19 && byte2 >= -96 || ComposeUtils3.isNotTrailingByte(byte3)) {
            throw DecodeException.malformed();
          }
          resultArr[resultPos++] = (char) ((byte2 & 0x3f) << 6 | (byte1 & 0xf) << 12 | byte3 & 0x3f);
        } else {
          // Four-byte sequence, decoded to a surrogate pair
          if (offset >= limit - 2) {
            throw DecodeException.malformed();
          }
          byte byte2 = buffer[offset++];
          byte byte3 = buffer[offset++];
          byte byte4 = buffer[offset++];
          if (ComposeUtils3.isNotTrailingByte(byte2) || byte2 + 112 + (byte1 << 28) >> 30 != 0
              || ComposeUtils3.isNotTrailingByte(byte3) || ComposeUtils3.isNotTrailingByte(byte4)) {
            throw DecodeException.malformed();
          }
          int codePoint = (byte2 & 0x3f) << 12 | (byte1 & 7) << 18 | (byte3 & 0x3f) << 6 | byte4 & 0x3f;
          resultArr[resultPos] = (char) ((codePoint >>> 10) + 55232);
          resultArr[resultPos + 1] = (char) ((codePoint & 0x3ff) + 56320);
          resultPos += 2;
        }
      }
      return new String(resultArr, 0, resultPos);
    }

    default:
    {
      Charset charset = Utf8Charset.INSTANCE;
      String s = new String(buffer, index, size, charset);
      // A replacement character may stem from malformed input; re-encode to tell.
      if (s.indexOf('\uFFFD') >= 0
          && !Arrays.equals(s.getBytes(charset), Arrays.copyOfRange(buffer, index, index + size))) {
        throw DecodeException.malformed();
      }
      return s;
    }

    }
  }

  @Override
  public final int encodeInto(String sequence, byte[] out, int index, int size) {
    switch (this.variant) {

    case 0:
    {
      int utf16Length = sequence.length();
      int j = size + index;
      int i;

      // Leading run of ASCII characters.
      for (i = 0; i < utf16Length; i++) {
        int pos = i + index;
        if (pos >= j) {
          break;
        }
        char c = sequence.charAt(i);
        if (c >= 0x80) {
          break;
        }
        out[pos] = (byte) c;
      }

      int pos;
      if (i == utf16Length) {
        pos = index + utf16Length;
      } else {
        pos = index + i;
        for (; i < utf16Length; i++) {
          char c = sequence.charAt(i);
          if (c < 0x80 && pos < j) {
            out[pos++] = (byte) c;
          } else if (c < 0x800 && pos <= j - 2) { // 11 bits, two UTF-8 bytes
            out[pos++] = (byte) (c >>> 6 | 0x3c0);
            out[pos++] = (byte) (c & 0x3f | 0x80);
          } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && pos <= j - 3) {
            // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
            out[pos++] = (byte) (c >>> 12 | 0x1e0);
            out[pos++] = (byte) (c >>> 6 & 0x3f | 0x80);
            out[pos++] = (byte) (c & 0x3f | 0x80);
          } else if (pos <= j - 4) {
            // Surrogate pair, four UTF-8 bytes
            int next = i + 1;
            if (next != sequence.length()) {
              char low = sequence.charAt(next);
              if (Character.isSurrogatePair(c, low)) {
                int codePoint = Character.toCodePoint(c, low);
                out[pos] = (byte) (codePoint >>> 18 | 0xf0);
                out[pos + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                out[pos + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                out[pos + 3] = (byte) (codePoint & 0x3f | 0x80);
                pos += 4;
                i = next;
                continue;
              }
              i = next;
            }
            throw new UnpairedSurrogateException(--i, utf16Length);
          } else {
            // An unpaired surrogate is reported before running out of space.
            if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
              int next = i + 1;
              if (next == sequence.length() || !Character.isSurrogatePair(c, sequence.charAt(next))) {
                throw new UnpairedSurrogateException(i, utf16Length);
              }
            }
            ErrorReporter3.reportSurrogate(c, pos);
            return 0;
          }
        }
      }
      return pos;
    }

    default:
    {
      // Writes through UnsafeByteWriter at absolute positions.
      long offset = index;
      final long maxPos = size + offset;
      int utf16Length = sequence.length();
      if (utf16Length <= size && out.length - size >= index) {
        int offset2 = 0;

        // Leading run of ASCII characters.
        while (offset2 < utf16Length) {
          final char c = sequence.charAt(offset2);
          if (c >= 0x80) {
            break;
          }
          UnsafeByteWriter.putByte(out, offset, (byte) c);
          offset2++;
          offset++;
        }

        for (; offset2 < utf16Length; offset2++) {
          final char c = sequence.charAt(offset2);
          if (c < 0x80 && offset < maxPos) {
            UnsafeByteWriter.putByte(out, offset++, (byte) c);
          } else if (c < 0x800 && offset <= maxPos - 2) { // 11 bits, two UTF-8 bytes
            UnsafeByteWriter.putByte(out, offset++, (byte) (c >>> 6 | 0x3c0));
            UnsafeByteWriter.putByte(out, offset++, (byte) (c & 0x3f | 0x80));
          } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && offset <= maxPos - 3) {
            // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
            UnsafeByteWriter.putByte(out, offset++, (byte) (c >>> 12 | 0x1e0));
            UnsafeByteWriter.putByte(out, offset++, (byte) (c >>> 6 & 0x3f | 0x80));
            UnsafeByteWriter.putByte(out, offset++, (byte) (c & 0x3f | 0x80));
          } else if (offset <= maxPos - 4) {
            // Surrogate pair, four UTF-8 bytes
            int next = offset2 + 1;
            if (next != utf16Length) {
              final char low = sequence.charAt(next);
              if (Character.isSurrogatePair(c, low)) {
                final int codePoint = Character.toCodePoint(c, low);
                UnsafeByteWriter.putByte(out, offset, (byte) (codePoint >>> 18 | 0xf0));
                UnsafeByteWriter.putByte(out, offset + 1L, (byte) (codePoint >>> 12 & 0x3f | 0x80));
                UnsafeByteWriter.putByte(out, offset + 2L, (byte) (codePoint >>> 6 & 0x3f | 0x80));
                UnsafeByteWriter.putByte(out, offset + 3L, (byte) (codePoint & 0x3f | 0x80));
                offset += 4L;
                offset2 = next;
                continue;
              }
              offset2 = next;
            }
            throw new UnpairedSurrogateException(--offset2, utf16Length);
          } else {
            // An unpaired surrogate is reported before running out of space.
            if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
              int next = offset2 + 1;
              if (next == utf16Length || !Character.isSurrogatePair(c, sequence.charAt(next))) {
                throw new UnpairedSurrogateException(offset2, utf16Length);
              }
            }
            ErrorReporter3.reportSurrogateUnsafe(c, offset);
            return 0;
          }
        }

        return (int) offset;
      }

      ErrorReporter3.reportOutOfBounds(sequence.charAt(utf16Length - 1), index + size);
      return 0;
    }

    }
  }
}
