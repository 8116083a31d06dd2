package unnamed;

/**
 * Wraps an emoji support mode value; toString names the mode.
 */
public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    /**
     * Values 0, 1 and 2 have names. Any other value, negatives included, is labelled through
     * HashUtil.formatMessage with an Invalid(value= prefix instead of throwing.
     */
    public static String toString(int value) {
        if (value == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (value == 1) {
            return "EmojiSupportMatch.None";
        }
        if (value == 2) {
            return "EmojiSupportMatch.All";
        }
        return HashUtil.formatMessage(value, "Invalid(value=", ")");
    }

    /**
     * Equality and hash depend only on value.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof EmojiSupportMatch) {
            int otherValue = ((EmojiSupportMatch) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return toString(value);
    }
}
