/*
 * Fieldless response type handled by kotlinx.serialization through the serializer in Companion;
 * decoding it yields an instance with no state, and encoding writes no properties.
 */
package hu.torsalor.menetrend.api.responses;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.FavoriteWatcherSubscriptionsResponseSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class FavoriteWatcherSubscriptionsResponse {
    public static final FavoriteWatcherSubscriptionsResponseSerializer Companion = new FavoriteWatcherSubscriptionsResponseSerializer();
    public static final int $stable = 0;

    public FavoriteWatcherSubscriptionsResponse() {
    }

    /**
     * The marker constructor is the one the deserializer uses; with no properties there is nothing
     * for the int or the marker to select, so the result equals a no-argument instance.
     */
    public FavoriteWatcherSubscriptionsResponse(int i, SerializationConstructorMarker serializationConstructorMarker) {
    }

    public static final void write$Self$app(FavoriteWatcherSubscriptionsResponse favoriteWatcherSubscriptionsResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
    }
}
