/*
 * Wraps an integer font style code as a value. Two instances are equal when their codes match, and
 * toString prints Normal for 0, Italic for 1 and Invalid for any other code.
 */
package unnamed;

public final class FontStyle {
    public final int value;

    public FontStyle(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FontStyle)) {
            return false;
        }
        return this.value == ((FontStyle) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int i = this.value;
        return i == 0 ? "Normal" : i == 1 ? "Italic" : "Invalid";
    }
}
