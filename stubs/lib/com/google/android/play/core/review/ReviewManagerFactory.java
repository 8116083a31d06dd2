// Stand-in for the Play In-App Review library (com.google.android.play:review, not served): only the
// members the app calls. The review flow needs the Play Store, which this machine doesn't have, so
// requestReviewFlow fails as the library fails there (ReviewException, PLAY_STORE_NOT_FOUND = -1).
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forException(new ReviewException(-1));
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                return Tasks.forResult(null);
            }
        };
    }
}
