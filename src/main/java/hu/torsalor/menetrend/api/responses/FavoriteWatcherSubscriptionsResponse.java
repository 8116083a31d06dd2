package hu.torsalor.menetrend.api.responses;

import unnamed.dp6;
import unnamed.lp6;
import unnamed.n01;
import unnamed.FavoriteWatcherSubscriptionsResponseSerializer;
import unnamed.np6;

/**
 * No fields are declared. The serialization constructor ignores its int and marker, and
 * write$Self$app writes nothing.
 */
@lp6
public final class FavoriteWatcherSubscriptionsResponse {
    public static final FavoriteWatcherSubscriptionsResponseSerializer Companion = new FavoriteWatcherSubscriptionsResponseSerializer();
    public static final int $stable = 0;

    public FavoriteWatcherSubscriptionsResponse() {
    }

    public FavoriteWatcherSubscriptionsResponse(int i, np6 serializationConstructorMarker) {
    }

    public static final void write$Self$app(FavoriteWatcherSubscriptionsResponse favoriteWatcherSubscriptionsResponse, n01 compositeEncoder, dp6 serialDescriptor) {
    }
}
