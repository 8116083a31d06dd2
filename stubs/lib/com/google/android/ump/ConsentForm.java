// Stand-in for the User Messaging Platform's ConsentForm (com.google.android.ump): a loaded consent
// form. The stand-in never has one to load (UserMessagingPlatform), so no implementation exists.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onDismissed);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
