/*
 * Immutable holder pairing a text string with a float width.
 */
package unnamed;

public final class Label2 {
    public final String text;
    public final float width;

    public Label2(String text, float width) {
        this.text = text;
        this.width = width;
    }
}
