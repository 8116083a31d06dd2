package unnamed;

/** Text helpers of the about screen. */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** A social-network user name without its leading '@' (and surrounding blanks), as profile addresses take it. */
    public static String normalizeHandle(String handle) {
        String trimmed = handle.trim();
        while (trimmed.startsWith("@")) {
            trimmed = trimmed.substring(1);
        }
        return trimmed;
    }
}
