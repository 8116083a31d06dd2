/*
 * Lists four screen size categories; ordinal follows the order MAIN, SMALL, MEDIUM, LARGE.
 */
package unnamed;

public enum ScreenSize {
    MAIN,
    SMALL,
    MEDIUM,
    LARGE;

    ScreenSize() {
    }
}
