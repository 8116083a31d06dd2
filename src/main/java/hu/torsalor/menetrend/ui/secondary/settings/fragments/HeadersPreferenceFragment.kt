/*
 * Top-level settings screen that only inflates preference_headers; listeners and summaries come
 * from BasePreferenceFragment.
 */
package hu.torsalor.menetrend.ui.secondary.settings.fragments

import android.os.Bundle

import hu.torsalor.menetrend.budapest.R

class HeadersPreferenceFragment : BasePreferenceFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preference_headers, rootKey)
    }
}
