/*
 * Presents a char array as a CharSequence, reading chars directly and building the String form
 * once, on the first toString.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {

    public char[] chars;

    public String stringValue;

    @Override
    public final char charAt(int i) {
        return this.chars[i];
    }

    @Override
    public final int length() {
        return this.chars.length;
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        // end is exclusive; the range is copied into a new String.
        return new String(this.chars, start, end - start);
    }

    @Override
    public final String toString() {
        // The cached string is returned as is, so edits to chars after the first call do not show
        // up in it.
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        String str2 = new String(this.chars);
        this.stringValue = str2;
        return str2;
    }
}
