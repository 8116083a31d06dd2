/*
 * Pairs a fixed int value with a mutable boolean flag that starts false.
 */
package unnamed;

public final class FlaggedValue {
    public final int value;
    public boolean flag;

    public FlaggedValue(int value) {
        this.value = value;
    }
}
