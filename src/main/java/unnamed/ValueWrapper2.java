package unnamed;

/**
 * Holds a fixed value and returns it from provideConfig.
 */
public final class ValueWrapper2 extends ComposeUtils2 {
    public final Rect2 value;

    /**
     * value must be non-null, because equals and hashCode dereference it.
     */
    public ValueWrapper2(Rect2 value) {
        this.value = value;
    }

    @Override
    public final Rect2 provideConfig() {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Check if this object and the other object are the same instance
        if (this == obj) {
            return true;
        }

        // Check if the other object is of the same class type
        if (!(obj instanceof ValueWrapper2)) {
            return false;
        }

        // Compare the 'value' field of both objects
        ValueWrapper2 that = (ValueWrapper2) obj;
        // Equality depends on value alone, so wrappers of equal Rect2 values compare equal and
        // hash alike.
        return value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        // Return the hash code of the 'value' field
        return value.hashCode();
    }

}
