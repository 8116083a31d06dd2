/*
 * Names the two axes a size can be given along: width and height.
 */
package unnamed;

public enum Dimension {
    Width,
    Height;

    Dimension() {
    }
}
