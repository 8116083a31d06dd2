/*
 * Immutable value holding a route name with background and text colour ints, compared on all three
 * fields.
 */
package unnamed;

public final class VehicleIconInfo {

    public final int backgroundColor;

    public final String routeName;
    public final int textColor;

    public VehicleIconInfo(String routeName, int backgroundColor, int textColor) {
        this.routeName = routeName;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null routeName makes equals throw NullPointerException unless both references are the
        // same object.
        if (this != obj) {
            if (obj instanceof VehicleIconInfo) {
                VehicleIconInfo vehicleIconInfo = (VehicleIconInfo) obj;
                if (!this.routeName.equals(vehicleIconInfo.routeName) || this.backgroundColor != vehicleIconInfo.backgroundColor || this.textColor != vehicleIconInfo.textColor) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the fields that equals compares, so equal values hash alike. Integer's hash of
        // textColor is the int itself, added to the HashCombiner result.
        return Integer.valueOf(this.textColor).hashCode() + HashCombiner.combine(this.backgroundColor, this.routeName.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Joins the literal field labels with the three values through HashUtil.
        return HashUtil.finish(HashUtil.buildPrefix(this.backgroundColor, "VehicleIconInfo(routeName=", this.routeName, ", backgroundColor=", ", textColor="), this.textColor, ")");
    }
}
