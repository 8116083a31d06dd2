/*
 * Hands back one shared serializer instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BannerViewSerializerProvider {
    public final KSerializer serializer() {
        return FavoriteWatcherRoutesResponseSerializer.INSTANCE;
    }
}
