/*
 * Picks one PlatformReader at class load from what the runtime offers, and counts the extra UTF-8
 * bytes a string needs.
 */
package unnamed;

public abstract class Utf8Util {
	public static final PlatformReader platformReader;

	static {
		PlatformReader platformReader2;
		if (Platform.isAvailable()) {
			platformReader2 = new UnsafeReader((byte) 0);
		}
		else {
			if (SafeReader.support != null) {
				platformReader2 = new SafeReader((byte) 1);
			}
			else {
				platformReader2 = new UnsafeReader((byte) 1);
			}
		}
		platformReader = platformReader2;
	}

	// Counts the bytes beyond one per char that UTF-8 needs, starting at the given index.
	public static int encodedLength(int index, final String text) throws Utf8Exception {
		final int length = text.length();
		int count = 0;
		for (; index < length; index++) {
			final char ch = text.charAt(index);
			if (ch < '\u0800') {
				// (127 - ch) >>> 31 is 1 only for chars above 127. So 'é' adds 1 (2 bytes) and 'A'
				// adds 0, while chars from U+0800 up add 2 (3 bytes).
				count += (127 - ch >>> 31);
			}
			else {
				count += 2;
				// A valid surrogate pair adds 2 and skips its low half, giving 4 bytes for 2
				// chars. A lone surrogate makes codePointAt return a value below 65536, which
				// throws.
				if ('\ud800' <= ch && ch <= '\udfff') {
					if (Character.codePointAt(text, index) < 65536) {
						throw new Utf8Exception(BoolHashCombiner.format(index, length, "Unpaired surrogate at index ", " of "));
					}
					index++;
				}
			}
		}
		return count;
	}
}
