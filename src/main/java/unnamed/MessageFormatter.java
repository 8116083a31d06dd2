/*
 * Rewrites '%' escapes in message text: appendUnescaped copies a range, turning "%%" into '%' and
 * "%n" into the line separator, and indexOfPlaceholder finds the first '%' that begins anything
 * else, skipping escapes the same way.
 */
package unnamed;

public abstract class MessageFormatter {
    public static final String LINE_SEPARATOR;

    public static void appendUnescaped(int start, int end, String text, StringBuilder sb) {
        int cur = start;
        int i = start;
        while (i < end) {

            // Find the next '%' character.
            char c = text.charAt(i++);
            if (c != '%') continue;

            // There must be a character after a '%' escape.
            if (i == end) break;

            char next = text.charAt(i++);
            switch (next) {
                case '%':
                    sb.append(text, cur, i - 1);
                    cur = i;
                    break;
                case 'n':
                    // i is already past the 'n', so i - 2 leaves out both characters; e.g. "a%nb"
                    // appends "a", the separator, then "b".
                    sb.append(text, cur, i - 2);
                    sb.append(LINE_SEPARATOR);
                    cur = i;
                    break;
            }
        }

        if (cur < end) sb.append(text, cur, end);
    }

    public static int indexOfPlaceholder(int start, String text) {
        final int end = text.length();
        for (int i = start; i < end; ) {

            char c = text.charAt(i++);
            if (c != '%') continue;

            // A trailing '%' is an error.
            if (i >= end)
                throw new MarkedIndexException(MarkedIndexException.formatMessage(i - 1, -1, "trailing unquoted '%' character", text));

            char next = text.charAt(i);
            if (next == '%' || next == 'n') i++;
            else return i - 1;
        }
        return -1;
    }

    static {
        String ls;
        try {
            ls = System.getProperty("line.separator");
            // Only "\n", "\r" or "\r\n" is kept; any other value, or a SecurityException, falls
            // back to "\n".
            if (!ls.matches("\\n|\\r(?:\\n)?")) {
                ls = "\n";
            }
        } catch (SecurityException ignored) {
            ls = "\n";
        }
        LINE_SEPARATOR = ls;
    }
}
