/*
 * Serializable walking preferences made of three optional Double values whose presence is set by a
 * bitmask at construction. Equality, hashing and toString cover all three values and treat null as
 * an ordinary value.
 */
package unnamed;

@SerializableModel
public final class WalkingOptions {
    public final Double walkingSpeed;
    public final Double walkwayBias;
    public final Double alleyBias;
    public static final SerializerHolder8 Companion = new SerializerHolder8();

    public WalkingOptions(int seen, Double walkingSpeed, Double walkwayBias, Double alleyBias) {
        // Bit 1 guards walkingSpeed, bit 2 walkwayBias and bit 4 alleyBias. A clear bit stores
        // null whatever the argument, so seen = 5 keeps walkingSpeed and alleyBias and sets
        // walkwayBias to null.
        if ((seen & 1) == 0) {
            this.walkingSpeed = null;
        } else {
            this.walkingSpeed = walkingSpeed;
        }

        if ((seen & 2) == 0) {
            this.walkwayBias = null;
        } else {
            this.walkwayBias = walkwayBias;
        }

        if ((seen & 4) == 0) {
            this.alleyBias = null;
        } else {
            this.alleyBias = alleyBias;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WalkingOptions)) return false;
        WalkingOptions that = (WalkingOptions) other;
        if (!UtilityHelpers.safeEquals(this.walkingSpeed, that.walkingSpeed)) return false;
        if (!UtilityHelpers.safeEquals(this.walkwayBias, that.walkwayBias)) return false;
        return UtilityHelpers.safeEquals(this.alleyBias, that.alleyBias);
    }

    @Override
    public final int hashCode() {
        int walkingSpeedHash = walkingSpeed == null ? 0 : walkingSpeed.hashCode();
        int walkwayBiasHash = walkwayBias == null ? 0 : walkwayBias.hashCode();
        int alleyBiasHash = alleyBias == null ? 0 : alleyBias.hashCode();
        // The hash is (speed × 31 + walkway) × 31 + alley, with null counted as 0, so when only
        // alleyBias is set the hash equals alleyBias.hashCode().
        return alleyBiasHash + ((walkingSpeedHash * 31 + walkwayBiasHash) * 31);
    }

    @Override
    public final String toString() {
        return "WalkingOptions(walkingSpeed=" + this.walkingSpeed + ", walkwayBias=" + this.walkwayBias + ", alleyBias=" + this.alleyBias + ")";
    }
}
