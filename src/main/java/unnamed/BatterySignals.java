/*
 * Value holder for a charging flag and a battery level, each tagged with its own SerialKey, with
 * equality, hashing and text over both fields.
 */
package unnamed;

public final class BatterySignals {
    @SerialKey("is_charging")
    public boolean isCharging = false;
    @SerialKey("battery_level")
    public double batteryLevel = 0.0d;

    public BatterySignals(int i) {
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatterySignals)) {
            return false;
        }
        BatterySignals that = (BatterySignals) other;
        if (this.isCharging != that.isCharging) {
            return false;
        }
        // Double.compare makes NaN levels equal each other and 0.0 differ from -0.0, which keeps
        // equals in line with Double.hashCode.
        return Double.compare(this.batteryLevel, that.batteryLevel) == 0;
    }

    public final int hashCode() {
        int charging = this.isCharging ? 1 : 0;
        // Charging adds 31 to the level's hash and not charging adds 0.
        int head = (charging != 0 ? 1 : charging) * 31;
        return Double.hashCode(this.batteryLevel) + head;
    }

    public final String toString() {
        return "BatterySignals(isCharging=" + this.isCharging + ", batteryLevel=" + this.batteryLevel + ")";
    }

    /**
     * Delegates to the int constructor, so both constructors leave the fields at false and 0.0.
     */
    public BatterySignals() {
        this(0);
    }
}
