/*
 * A serializable maneuver within a route step: a map point, the bearings before and after, and an
 * optional instruction, type, modifier and exit number. The constructor takes a bit mask of the
 * fields the deserializer saw, requires the first three, and sets each optional field to null when
 * its bit is missing. $childSerializers supplies serializers, created on first use, for the
 * location, type and modifier slots. equals, hashCode and toString cover all seven fields.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.maplibre.geojson.model.Point;

@Serializable
public final class StepManeuver {
    public static final StepManeuverCompanion Companion = new StepManeuverCompanion();

    public final Point location;

    public final double bearingBefore;

    public final double bearingAfter;

    public final String instruction;

    public final ComponentType type;

    public final ModifierSpec modifier;

    public final Integer exit;

    
    public StepManeuver(int seen, Point location, double bearingBefore, double bearingAfter,
                       String instruction, ComponentType type, ModifierSpec modifier, Integer exit) {
        // Bits 1, 2 and 4 stand for location and the two bearings. For example, a mask of 5 lacks
        // bit 2, so 7 & 5 is 5, not 7, and the constructor fails through
        // throwMissingFieldException with the required mask 7.
        if (7 != (seen & 7)) {
            AdListenerBase.throwMissingFieldException(seen, 7, StepManeuverSerializer.INSTANCE.getDescriptor());
            // This line is reached only if the helper returns. throw null ends the constructor in
            // either case.
            throw null;
        }
        this.location = location;
        this.bearingBefore = bearingBefore;
        this.bearingAfter = bearingAfter;
        // Bits 8, 16, 32 and 64 mark instruction, type, modifier and exit. For example, a mask of
        // 15 keeps the instruction and sets the other three to null.
        if ((seen & 8) == 0) {
            this.instruction = null;
        } else {
            this.instruction = instruction;
        }
        if ((seen & 16) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 32) == 0) {
            this.modifier = null;
        } else {
            this.modifier = modifier;
        }
        if ((seen & 64) == 0) {
            this.exit = null;
        } else {
            this.exit = exit;
        }
    }

    /**
     * There are seven slots in element order, and only slots 0, 4 and 5 have serializers. They are
     * created under PUBLICATION mode, so concurrent first reads may each run the initializer, but
     * all callers see one result.
     */
    public static final Lazy[] $childSerializers = {ComposeUtils5.createScopeForKind(LazyThreadSafetyMode.PUBLICATION, new ManeuverLookup((byte) 28)), null, null, null, ComposeUtils5.createScopeForKind(LazyThreadSafetyMode.PUBLICATION, new ManeuverLookup((byte) 29)), ComposeUtils5.createScopeForKind(LazyThreadSafetyMode.PUBLICATION, new ResourceLookup((byte) 0)), null};

    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StepManeuver)) {
            return false;
        }
        StepManeuver that = (StepManeuver) other;
        if (!UtilityHelpers.safeEquals(this.location, that.location)) {
            return false;
        }
        if (Double.compare(this.bearingBefore, that.bearingBefore) != 0) {
            return false;
        }
        if (Double.compare(this.bearingAfter, that.bearingAfter) != 0) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.instruction, that.instruction)) {
            return false;
        }
        // Type and modifier are compared by reference, while the other object fields go through
        // safeEquals.
        if (this.type != that.type) {
            return false;
        }
        if (this.modifier != that.modifier) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.exit, that.exit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before the next field is added. A null optional field adds 0,
        // and the exit value is added last with no final multiply.
        int result = this.location.hashCode() * 31;
        int result1 = HashHelpers.mixDouble(this.bearingBefore, result, 31);
        int result2 = HashHelpers.mixDouble(this.bearingAfter, result1, 31);
        int result3 = (result2 + (this.instruction == null ? 0 : this.instruction.hashCode())) * 31;
        int result4 = (result3 + (this.type == null ? 0 : this.type.hashCode())) * 31;
        int result5 = (result4 + (this.modifier == null ? 0 : this.modifier.hashCode())) * 31;
        int result6 = result5 + (this.exit != null ? this.exit.hashCode() : 0);
        return result6;
    }

    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StepManeuver(");
        builder.append("location=").append(this.location);
        builder.append(", bearingBefore=").append(this.bearingBefore);
        builder.append(", bearingAfter=").append(this.bearingAfter);
        String str = ", instruction=" + this.instruction;
        builder.append(str);
        String str2 = ", type=" + this.type;
        builder.append(str2);
        String str3 = ", modifier=" + this.modifier;
        builder.append(str3);
        String str4 = ", exit=" + this.exit;
        builder.append(str4);
        builder.append(")");
        return builder.toString();
    }
}
