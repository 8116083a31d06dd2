/*
 * A named property in a ComponentRegistry that holds one double, boxed on read, unboxed on write
 * and parsed from text.
 */
package unnamed;

public final class DoubleProperty extends PropertyBase {
    @Override
    public final Object castValue(Object value) {
        return (Double) value;
    }

    @Override
    public final Object getDouble() {
        return this.value;
    }

    @Override
    public final Object parseFromString(String text) {
        return Double.parseDouble(text);
    }

    @Override
    public final void setDouble(Object value) {
        this.value = (Double) value;
    }

    /**
     * volatile makes each 64-bit read and write atomic and visible to other threads.
     */
    public volatile double value;

    public DoubleProperty(String name, ComponentRegistry registry) {
        super(name, registry);
    }
}
