/*
 * Holds two strings in final fields; nothing checks them, so either may be null.
 */
package unnamed;

public final class StringPair {
    public final String first, second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
