/*
 * Holds a deserialized itinerary response: optional meta information and a required itinerary
 * list. The constructor takes the serialization plugin's mask of fields that were present. Bit
 * value 2 (itineraries) must be set, and bit value 1 (meta) is optional.
 */
package unnamed;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

@Serializable
public final class ItineraryResponse {
    public static final ItineraryResponseCompanion Companion = new ItineraryResponseCompanion();
    public static final Lazy[] childSerializers;
    public final AppInfo meta;
    public final List itineraries;

    static {
        // Only the list field has a lazily created child serializer; slot 0 for meta is null.
        LazyInitializer lazyInitializer = new LazyInitializer((byte) 18);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, LazyKt.lazy(lazyMode, lazyInitializer)};
    }

    public ItineraryResponse(int i, AppInfo appInfo, List list) {
        // E.g. mask 1 lacks bit value 2 and fails with a missing-field error, while mask 2 keeps
        // the list and leaves meta null.
        if (2 != (i & 2)) {
            PluginExceptionsKt.throwMissingFieldException(i, 2, ItineraryResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.meta = null;
        } else {
            this.meta = appInfo;
        }
        this.itineraries = list;
    }
}
