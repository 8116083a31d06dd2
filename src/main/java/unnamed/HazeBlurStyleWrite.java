/*
 * Holds an nw2 property and an arbitrary value, with value equality. Two instances are equal when
 * they hold the same property reference and xd3.j accepts their values. hashCode multiplies the
 * property hash by 31 and adds the value's hash, or nothing when the value is null.
 */
package unnamed;

public final class HazeBlurStyleWrite {
    public final nw2 property;
    public final Object value;
    public HazeBlurStyleWrite(nw2 property, Object value) {
        this.property = property;
        this.value = value;
    }

    @Override
    public final boolean equals(Object objectForEquals) {
        if (this != objectForEquals) {
            if (objectForEquals instanceof HazeBlurStyleWrite) {
                HazeBlurStyleWrite hazeBlurStyleWrite = (HazeBlurStyleWrite) objectForEquals;
                boolean hazestyleequals =
                (this.property == hazeBlurStyleWrite.property) && xd3.j(this.value, hazeBlurStyleWrite.value);
                return hazestyleequals;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return this.value == null ? this.property.hashCode() * 31 : this.property.hashCode() * 31 + this.value.hashCode();
    }

    public final String toString() {
        return "HazeBlurStyleWrite(property=" + this.property + ", value=" + this.value + ")";
    }
}
