/*
 * Immutable pairing of a boxed Float value with its FloatSource.
 */
package unnamed;

public final class FloatValueHolder
{
    public final Float value;
    public final FloatSource source;
    
    public FloatValueHolder(final Float value, final FloatSource source) {
        this.value = value;
        this.source = source;
    }
}
