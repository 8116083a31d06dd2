package hu.torsalor.menetrend.ui.secondary.settings.fragments

import android.app.Activity

import androidx.preference.Preference

import analytics.Analytics

import hu.torsalor.menetrend.budapest.R

class DirectionsPreferenceFragment : BasePreferenceFragment() {
    override fun W0() {
        G = true
        Analytics.trackScreen(f1(), "settings", "planner")
    }

    override fun q1(rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_planner, rootKey)
    }

    override fun W(preference: Preference, newValue: Any) {
        // The hosting activity's result is RESULT_OK once any planner setting changes, before the
        // summary is updated. If r0() returns null, no result is set.
        r0()?.setResult(Activity.RESULT_OK)
        super.W(preference, newValue)
    }
}
