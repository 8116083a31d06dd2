/*
 * Serializable payload holding transit references and a list of vehicle entries. It has value
 * equality, hashing and a readable string over both fields, and it is built through a constructor
 * that checks a presence mask.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

@Serializable
public final class VehiclePositionsData implements DataPayload {
    public static final VehiclePositionsDataCompanion Companion = new VehiclePositionsDataCompanion();
    /**
     * Slot 1, the list, gets a lazily built list serializer for VehicleEntry, and slot 0 is null.
     * In PUBLICATION mode several threads may build it at once, but only one result is kept.
     */
    public static final Lazy[] SERIALIZERS = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(new JsonModelSerializer(VehicleEntry.class)))};
    public final TransitReferences references;
    public final List list;

    public VehiclePositionsData(int i, TransitReferences references, List list) {
        // Both fields are required, so bits 0 and 1 must be set (mask 3). For example, i = 1 means
        // the list is missing, and throwMissingFields is called.
        if (3 != (i & 3)) {
            AdListenerBase.throwMissingFields(i, 3, VehiclePositionsDataSerializer.INSTANCE.getDescriptor());
            // throwMissingFields receives the mask, the required bits and the descriptor. The
            // throw null means construction never continues past a missing field.
            throw null;
        }
        this.references = references;
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehiclePositionsData)) {
            return false;
        }
        VehiclePositionsData vehiclePositionsData = (VehiclePositionsData) obj;
        return Intrinsics.areEqual(this.references, vehiclePositionsData.references) && Intrinsics.areEqual(this.list, vehiclePositionsData.list);
    }

    @Override
    public final int hashCode() {
        // Computed as list + 31 × references, so the hash depends on both fields, as equals does.
        return this.list.hashCode() + (this.references.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "VehiclePositionsData(references=" + this.references + ", list=" + this.list + ")";
    }
}
