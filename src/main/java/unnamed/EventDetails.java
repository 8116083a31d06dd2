package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * A vehicle prediction of a trip (colibri clover VehiclePrediction, the JSON in a trip answer's
 * label, VehiclePredictionSerializer): the prediction type ("past" when the trip already ran), the
 * feed, the likely vehicle's license plate and model, its decoration label and the prediction's
 * confidence. seen is the serializer's bit set of the elements read.
 */
public final class EventDetails {
    public static final Companion Companion = new Companion();
    public final String type;
    public final String feedId;
    public final Timestamp2 licensePlate;
    public final String modelName;
    public final LinkTemplate decorationLabel;
    public final Integer confidence;

    public EventDetails(int seen, String type, String feedId, Timestamp2 licensePlate, String modelName, LinkTemplate decorationLabel, Integer confidence) {
        this.type = type;
        this.feedId = feedId;
        this.licensePlate = licensePlate;
        this.modelName = modelName;
        this.decorationLabel = decorationLabel;
        this.confidence = confidence;
    }

    /** The kotlinx companion: serializer() gives VehiclePredictionSerializer. */
    public static final class Companion {
        public KSerializer serializer() {
            return VehiclePredictionSerializer.INSTANCE;
        }
    }
}
