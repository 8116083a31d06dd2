/*
 * Gives StopsData a kotlinx serializer through its Companion: serializer() returns a new
 * JsonModelSerializer bound to StopsData.class.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** The data type TripApiClient decodes for schedule-for-stop.json. */
public class StopsData extends ScheduleResult {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return new JsonModelSerializer(StopsData.class);
        }
    }
}
