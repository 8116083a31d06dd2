/*
 * Customization settings screen loaded from preferences_customization, logged to Analytics2 on
 * every resume. When CompatibilityUtils.shouldUseAlternativeMap() is true, it removes the
 * preferred map implementation entry from the location and maps category.
 */
package hu.torsalor.menetrend.ui.secondary.settings.fragments

import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceGroup

import unnamed.Analytics2

import hu.torsalor.menetrend.budapest.R
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils

class CustomizationPreferenceFragment : BasePreferenceFragment() {
    override fun onResume() {
        super.onResume()
        Analytics2.trackScreen(requireActivity(), "settings", "general")
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_customization, rootKey)
        val group: PreferenceGroup = preferenceScreen
        val preference: Preference? = group.findPreference(KEY_PREFERRED_MAP_IMPL)
        // The null check runs first, so shouldUseAlternativeMap is only consulted when the XML
        // contains the entry. The entry is removed through its category, not the screen, because
        // removePreference only looks at direct children.
        if (preference != null && CompatibilityUtils.shouldUseAlternativeMap()) {
            val category: Preference? = group.findPreference(KEY_LOC_MAP_CAT)
            (category!! as PreferenceCategory).removePreference(preference)
        }
    }

    companion object {
        private const val KEY_LOC_MAP_CAT = "pref_category_location_and_maps"
        private const val KEY_PREFERRED_MAP_IMPL = "preferred_map_implementation"
    }
}
