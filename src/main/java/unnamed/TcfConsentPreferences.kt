package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The IAB TCF v2 consent strings that the consent SDK keeps in the default shared preferences
 * (IABTCF_* keys), and the purpose and vendor checks ConsentManager makes on them. A TCF bit string
 * holds one '0'/'1' per id, id 1 first.
 */
class TcfConsentPreferences(context: Context) {
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** IABTCF_gdprApplies is 1 where the GDPR applies to the user. */
    fun isGdprApplicable(): Boolean = prefs.getInt("IABTCF_gdprApplies", 0) == 1

    companion object {
        /** Bit [id] of [bits] is set. */
        @JvmStatic
        fun hasVendor(id: Int, bits: String): Boolean = bits.length >= id && bits[id - 1] == '1'

        /** Every purpose is consented to, and so is the vendor. */
        @JvmStatic
        fun hasPurposes(purposeConsents: String, purposes: Set<Int>, vendorConsent: Boolean): Boolean =
            purposes.all { hasVendor(it, purposeConsents) } && vendorConsent

        /** Every purpose is allowed by legitimate interest (purpose and vendor) or by consent (purpose and vendor). */
        @JvmStatic
        fun hasLegitimate(
            purposeConsents: String,
            purposeLegitimateInterests: String,
            purposes: Set<Int>,
            vendorConsent: Boolean,
            vendorLegitimateInterest: Boolean,
        ): Boolean = purposes.all { purpose ->
            (hasVendor(purpose, purposeLegitimateInterests) && vendorLegitimateInterest) ||
                (hasVendor(purpose, purposeConsents) && vendorConsent)
        }
    }
}
