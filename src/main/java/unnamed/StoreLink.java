package unnamed;

import android.content.Intent;

/** The intent that opens this app's page in the app store (AppHelpers3.findStoreIntent). */
public final class StoreLink {
    public final Intent intent;

    public StoreLink(Intent intent) {
        this.intent = intent;
    }
}
