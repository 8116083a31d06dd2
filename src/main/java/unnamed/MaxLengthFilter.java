/*
 * AdDefaults variant carrying one integer limit, maxLength, fixed at construction.
 */
package unnamed;

public final class MaxLengthFilter extends AdDefaults {
    public final int maxLength;

    public MaxLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }
}
