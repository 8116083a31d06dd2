package unnamed

import com.google.firebase.analytics.FirebaseAnalytics

/** The app's Firebase Analytics instance (user properties such as the ads consent state). */
object AnalyticsTracker {
    val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(AdEventFactory.getApp()) }
}
