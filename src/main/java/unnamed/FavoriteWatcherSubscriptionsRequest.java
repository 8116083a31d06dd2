/*
 * A kotlinx-serializable request that carries a device ID and a list of route IDs and compares by
 * value. Generated serializers call the first constructor with a bitmask of seen fields; the
 * second constructor builds the request directly.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FavoriteWatcherSubscriptionsRequest {

    public final String deviceId;
    public final List routeIds;

    public FavoriteWatcherSubscriptionsRequest(int seenFields, String deviceId, List routeIds) {
        // both fields are required when deserializing
        if (3 != (seenFields & 3)) {
            // Mask 3 covers bit 0 for deviceId and bit 1 for routeIds, so a mask of 1 lacks
            // routeIds and throws. The throw null that follows only satisfies the compiler,
            // because the call before it throws.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, RequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceId = deviceId;
        this.routeIds = routeIds;
    }

    public FavoriteWatcherSubscriptionsRequest(String device, List routeIds) {
        this.deviceId = device;
        this.routeIds = routeIds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FavoriteWatcherSubscriptionsRequest)) return false;
        FavoriteWatcherSubscriptionsRequest other = (FavoriteWatcherSubscriptionsRequest) o;
        if (!UtilityHelpers.safeEquals(deviceId, other.deviceId)) return false;
        if (!UtilityHelpers.safeEquals(routeIds, other.routeIds)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0, since equals accepts nulls.
        int result = deviceId == null ? 0 : deviceId.hashCode();
        // With a deviceId hash h and a routeIds hash r, the result is h * 31 + r.
        result = result*31 + (routeIds == null ? 0 : routeIds.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "FavoriteWatcherSubscriptionsRequest(deviceId=" + deviceId +
                ", routeIds=" + routeIds + ")";
    }

    /**
     * Entries follow field order: null for deviceId and a lazily built serializer for routeIds.
     * PUBLICATION mode may run the builder more than once under contention, but only one value is
     * published.
     */
    public static final Lazy[] serializers = new Lazy[]{
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerialBuilder((byte) 28)),
    };

    public static final RequestCompanion Companion = new RequestCompanion();

}
