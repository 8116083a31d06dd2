/*
 * Immutable value holder for four nullable fields, with equals, hashCode and toString covering all
 * of them. equals and hashCode read the same four fields, so instances that are equal by value
 * also hash alike.
 */
package unnamed;

public final class MaxSpeed extends JsonModel {
    public final Integer speed;
    public final String unit;
    public final Boolean unknown;
    public final Boolean none;

    public MaxSpeed(Integer speed, String unit, Boolean unknown, Boolean none) {
        this.speed = speed;
        this.unit = unit;
        this.unknown = unknown;
        this.none = none;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Fields are compared in declaration order with null-safe equality. Any mismatch, or an
        // object that is not a MaxSpeed, falls through to false.
        if (o instanceof MaxSpeed) {
            MaxSpeed other = (MaxSpeed) o;
            Integer speed = this.speed;
            if (speed == null ? other.speed == null : speed.equals(other.speed)) {
                String unit = this.unit;
                if (unit == null ? other.unit == null : unit.equals(other.unit)) {
                    Boolean unknown = this.unknown;
                    if (unknown == null ? other.unknown == null : unknown.equals(other.unknown)) {
                        Boolean none = this.none;
                        if (none == null ? other.none == null : none.equals(other.none)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer speed = this.speed;
        // Each step XORs one field's hash into the running value and multiplies by 1000003, and a
        // null field contributes 0. For example, with all four fields null the result is 1000003
        // to the fourth power, wrapped to 32 bits by int overflow.
        int hash = ((speed == null ? 0 : speed.hashCode()) ^ 1000003) * 1000003;
        String unit = this.unit;
        int hash1 = (hash ^ (unit == null ? 0 : unit.hashCode())) * 1000003;
        Boolean unknown = this.unknown;
        int hash2 = (hash1 ^ (unknown == null ? 0 : unknown.hashCode())) * 1000003;
        Boolean none = this.none;
        return hash2 ^ (none != null ? none.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null through string concatenation.
        return "MaxSpeed{speed=" + speed + ", unit=" + unit + ", unknown=" + unknown + ", none=" + none + "}";
    }
}
