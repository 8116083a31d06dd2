/*
 * Serializable value holding a schedule group's id plus an optional headsign and description. A
 * deserializing constructor builds it from a presence mask. The mask's bit 1 is required, and bits
 * 2 and 4 decide whether headsign and description keep their values or become null. equals,
 * hashCode and toString cover all three fields.
 */
package unnamed;

@SerializableModel
public final class TransitScheduleGroup {
    public final String groupId;
    public final String headsign;
    public final String description;

    public static final TransitScheduleGroupCompanion Companion = new TransitScheduleGroupCompanion();

    /**
     * Without bit 1 the missing-field error is raised with the serializer's descriptor. For
     * example, mask 5 keeps groupId and description but sets headsign to null.
     */
    public TransitScheduleGroup(String groupId, int mask, String headsign, String description) {
        if (1 != (mask & 1)) {
            SerializationErrors.throwMissingFields(mask, 1, TransitScheduleGroupSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.groupId = groupId;
        if ((mask & 2) == 0) {
            this.headsign = null;
        } else {
            this.headsign = headsign;
        }
        if ((mask & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitScheduleGroup)) {
            return false;
        }
        TransitScheduleGroup group = (TransitScheduleGroup) other;
        if (!ComposeRuntimeKt.safeEquals(this.groupId, group.groupId)) {
            return false;
        }
        if (!ComposeRuntimeKt.safeEquals(this.headsign, group.headsign)) {
            return false;
        }
        if (!ComposeRuntimeKt.safeEquals(this.description, group.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // groupId is hashed directly, and each optional field counts as 0 when null. With both
        // optional fields null, the result is 961 times groupId's hash.
        int result = this.groupId.hashCode() * 31;
        String headsign = this.headsign;
        int withHeadsign = (result + (headsign == null ? 0 : headsign.hashCode())) * 31;
        String description = this.description;
        return withHeadsign + (description != null ? description.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashUtil.finish(
                StringBuilders.start("TransitScheduleGroup(groupId=", this.groupId, ", headsign=", this.headsign,
                        ", description="),
                this.description, ")");
    }
}
