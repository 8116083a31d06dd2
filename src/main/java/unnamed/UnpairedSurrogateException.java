/*
 * Rejects text with an unpaired surrogate; the message includes the index and the length.
 */
package unnamed;

class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(BoolHashCombiner.format(index, length, "Unpaired surrogate at index ", " of "));
    }
}
