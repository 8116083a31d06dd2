// Stand-in for the native offline database behind Mapbox's OfflineManager (com.mapbox.mapboxsdk.offline, the native
// method nativeClearAmbientCache), as a Robolectric shadow (registered in robolectric.properties). No Mapbox map loads
// resources here (the app's maps are MapLibre's, whose tiles the app keeps in its own cache folder), so the ambient
// cache holds nothing: clearing it empties nothing and reports success to the callback, as the library does when done.
package stubs.maps;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.mapbox.mapboxsdk.offline.OfflineManager", isInAndroidSdk = false)
public class ShadowOfflineManager {

    @Implementation
    protected void nativeClearAmbientCache(com.mapbox.mapboxsdk.offline.OfflineManager.FileSourceCallback callback) {
        callback.onSuccess();
    }
}
