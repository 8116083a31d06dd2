// Stand-in for AndroidX Browser's CustomTabsIntent (androidx.browser.customtabs; the library is not served):
// only the members the app calls. Builder.build() makes the view intent that asks a browser for a custom tab (the
// session extra, no session binder) and no start animation.
package androidx.browser.customtabs;

import android.content.Intent;
import android.os.Bundle;

public final class CustomTabsIntent {
    public static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";

    public final Intent intent;
    public final Bundle startAnimationBundle;

    CustomTabsIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    public static final class Builder {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        public Builder() {
        }

        public CustomTabsIntent build() {
            if (!intent.hasExtra(EXTRA_SESSION)) {
                Bundle session = new Bundle();
                session.putBinder(EXTRA_SESSION, null);
                intent.putExtras(session);
            }
            return new CustomTabsIntent(intent, null);
        }
    }
}
