package hu.torsalor.menetrend.ui.secondary.settings.fragments

import android.app.Activity
import android.os.Bundle

import androidx.preference.Preference

import unnamed.Analytics2

import hu.torsalor.menetrend.budapest.R

class DirectionsPreferenceFragment : BasePreferenceFragment() {
    override fun onResume() {
        super.onResume()
        Analytics2.trackScreen(requireActivity(), "settings", "planner")
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_planner, rootKey)
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        // The hosting activity's result is RESULT_OK once any planner setting changes, before the
        // summary is updated. If activity is null, no result is set.
        activity?.setResult(Activity.RESULT_OK)
        return super.onPreferenceChange(preference, newValue)
    }
}
