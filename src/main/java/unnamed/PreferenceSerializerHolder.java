/*
 * serializer() returns the shared BannerConfigSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class PreferenceSerializerHolder {

    
    public final KSerializer serializer() {
        return BannerConfigSerializer.INSTANCE;
    }
}
