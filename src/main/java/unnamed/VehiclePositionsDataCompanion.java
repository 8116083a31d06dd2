package unnamed;

import kotlinx.serialization.KSerializer;

/** VehiclePositionsData.Companion: serializer() is VehiclePositionsDataSerializer (TripApiClient decodes vehicle answers with it). */
public final class VehiclePositionsDataCompanion {
    public KSerializer serializer() {
        return VehiclePositionsDataSerializer.INSTANCE;
    }
}
