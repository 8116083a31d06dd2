/*
 * Joins two strings; a null argument appears as the text null.
 */
package unnamed;

public final class Intrinsics2 {
    private Intrinsics2() {}

    public static String concat(String a, String b) {
        return a + b;
    }
}
