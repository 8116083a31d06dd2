/*
 * Settings screen for updates whose one handled key, redeem_testing_code, opens a text input
 * dialog with character capitalisation and passes a RedeemTestingCodeListener bound to this
 * fragment. Every click is logged by key first, and onPreferenceClick returns false for every key,
 * including the one it handles.
 */
package hu.torsalor.menetrend.ui.secondary.settings.fragments

import android.os.Bundle
import android.text.InputType
import androidx.preference.Preference
import unnamed.RedeemTestingCodeListener
import hu.torsalor.menetrend.budapest.R
import unnamed.DialogHelper
import unnamed.Analytics2

class UpdatesPreferenceFragment : BasePreferenceFragment() {
    override fun onResume() {
        super.onResume()
        Analytics2.logScreenView(requireActivity(), "settings", "updates")
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_updates, rootKey)
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val key = preference.key

        // A preference without a key throws here.
        @Suppress("ktlint")
        Analytics2.logPreferenceClick(key!!)

        if (key == "redeem_testing_code") {
            DialogHelper.showInputDialog(
                requireContext(),
                R.string.redeem_testing_code,
                0,
                "",
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,

                @Suppress("ktlint")
                RedeemTestingCodeListener(this)
            )
        }

        return false
    }
}
