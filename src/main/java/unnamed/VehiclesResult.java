/*
 * Holds a response's vehicle entries and references; the companion supplies a serializer made by
 * JsonModelSerializer for this class, with vehicles read from the JSON key "list".
 */
package unnamed;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import transit.impl.bplanner.model2.responses.TransitData;

/** The data of a vehicles-for-route or vehicles-for-location answer: the vehicles and their references. */
public class VehiclesResult implements ResponseData {
    public static final Companion Companion = new Companion();
    /**
     * Starts as an empty list, so an instance made without data still has a non-null list.
     */
    @Json(name = "list")
    public List<VehicleEntry> vehicles = new ArrayList<>();
    public RepositoryProvider references;

    public static final class Companion {
        public KSerializer serializer() {
            return new JsonModelSerializer(VehiclesResult.class);
        }
    }
}
