/*
 * Defers creating one of three objects until get() is called, with kind deciding how first and
 * second are read. Kind 0 asks a ComponentRegistry2's loader to load a PlaceMenuHelper for a
 * ProviderKey, and kind 1 builds a PreferenceStore from a Context and a name. Any other kind
 * computes the default data-collection flag. get() itself caches nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class LazyProvider implements Provider5 {

    public final Object first;
    public final Object second;
    public final byte kind;

    public LazyProvider(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                // The casts rely on the constructor having stored objects of the types that kind
                // implies. A mismatch throws ClassCastException.
                ProviderKey key = (ProviderKey) first;
                ComponentRegistry2 registry = (ComponentRegistry2) second;
                return registry.loader.load(new PlaceMenuHelper(registry, key));
            }
            case 1:
                return new PreferenceStore((Context) first, (String) second);
            default: {
                ComponentInfo componentInfo = (ComponentInfo) first;
                Context context = (Context) second;
                String storageKey = componentInfo.getStorageKey();
                DataCollectionProvider dataCollectionProvider = (DataCollectionProvider) componentInfo.components.get(DataCollectionProvider.class);
                MutableFlag mutableFlag = new MutableFlag();
                // Preferences are read from device-protected storage, in a file whose name ends
                // with the component's storage key, so separate components keep separate settings.
                Context createDeviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
                SharedPreferences sharedPreferences = createDeviceProtectedStorageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(storageKey), 0);
                boolean contains = sharedPreferences.contains("firebase_data_collection_default_enabled");
                boolean enabled = true;
                // The order of precedence is a stored preference, then the app manifest's metadata
                // entry with the same key, then true.
                if (contains) {
                    enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    try {
                        PackageManager packageManager = createDeviceProtectedStorageContext.getPackageManager();
                        if (packageManager != null) {
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(createDeviceProtectedStorageContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                                    enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }
                // A missing package or absent metadata leaves the default of true.
                mutableFlag.enabled = enabled;
                return mutableFlag;
            }
        }
    }
}
