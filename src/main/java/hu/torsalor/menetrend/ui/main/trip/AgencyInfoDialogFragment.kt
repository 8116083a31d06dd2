/*
 * Shows a transit agency's name, phone number, website and fare link in a bottom sheet, and opens
 * a dialer or browser from its click handlers. onCreate reads the agency from the "agency"
 * argument before onCreateView fills each view and hides the rows that have nothing to show. Each
 * handler checks the value, dismisses the sheet, then starts an ACTION_VIEW intent, and shows a
 * toast if no app can handle it.
 */
package hu.torsalor.menetrend.ui.main.trip

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import hu.torsalor.menetrend.budapest.R
import transit.model.Agency

class AgencyInfoDialogFragment : BottomSheetDialogFragment() {
  /**
   * Stays null when no "agency" argument is given; every row is then hidden.
   */
  var agency: Agency? = null

  @BindView(R.id.agency_name)
  lateinit var agencyNameView: TextView

  @BindView(R.id.agency_phone)
  lateinit var agencyPhoneView: TextView

  @BindView(R.id.agency_url)
  lateinit var agencyUrlView: TextView

  @BindView(R.id.agency_fare_url)
  lateinit var agencyFareUrlView: TextView

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    agency = arguments?.getParcelable("agency")
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.dialog_agency_info, container, false)
    ButterKnife.bind(this, view)

    agencyNameView.run {
      text = agency?.name
    }

    agencyPhoneView.run {
      text = agency?.phone?.let { number ->
        val cleaned = number.replace("[() /-]".toRegex(), "")
        // Brackets, spaces, slashes and dashes are stripped first, e.g. "+36 (1) 234-5678" becomes
        // "+3612345678". If the formatter leaves that unchanged, index 3 picks the grouping: "+36
        // 1 234 5678", while "+36301234567" becomes "+36 30 123 4567". Numbers without +36, or
        // shorter than 9 characters, are shown exactly as stored.
        val formatted = PhoneNumberUtils.formatNumber(cleaned)
        // Group Hungarian numbers by hand when the platform formatter leaves them unchanged
        when {
          (formatted != cleaned) -> formatted
          (!cleaned.startsWith("+36") || cleaned.length < 9) -> number
          (cleaned[3] == '1') -> "${cleaned.slice(0..2)} ${cleaned.slice(3..3)} ${cleaned.slice(4..6)} ${cleaned.substring(7)}"
          else -> "${cleaned.slice(0..2)} ${cleaned.slice(3..4)} ${cleaned.slice(5..7)} ${cleaned.substring(8)}"
        }
      }
    }

    agencyUrlView.run {
      // Scheme and trailing slashes are removed only for display; the click handler opens the raw
      // url.
      text = agency?.url?.replace("http://", "")?.replace("https://", "")?.trimEnd('/')
    }

    agencyNameView.visibility = if (agency?.name?.isNotBlank() == true) View.VISIBLE else View.GONE
    agencyPhoneView.visibility = if (agency?.phone?.isNotBlank() == true) View.VISIBLE else View.GONE
    agencyUrlView.visibility = if (agency?.url?.isNotBlank() == true) View.VISIBLE else View.GONE
    // Only this row's visibility is set here; its text is not filled from the agency.
    agencyFareUrlView.visibility = if (agency?.fareUrl.isNullOrBlank()) View.GONE else View.VISIBLE

    return view
  }

  @OnClick
  fun onAgencyPhoneClick() {
    // The same cleaning as the display is applied. The number is dialled only if
    // isGlobalPhoneNumber accepts it; otherwise the tap does nothing and the sheet stays open.
    agency?.phone?.let { phone ->
      phone.replace("[() /-]".toRegex(), "")
          .takeIf { PhoneNumberUtils.isGlobalPhoneNumber(it) }?.let { number ->
            "tel:$number".also {
              dismiss()
              // ACTION_VIEW with a tel: URI opens a dialer with the number filled in instead of
              // placing the call.
              val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
              try {
                startActivity(intent)
              } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), R.string.no_dialer_apps_installed, Toast.LENGTH_SHORT).show()
              }
            }
          }
    }
  }

  @OnClick
  fun onAgencyUrlClick() {
    // Only http: and https: URLs are opened; any other value is ignored and the sheet stays open.
    agency?.url?.let { url ->
      if (url.startsWith("http:") || url.startsWith("https:")) {
        dismiss()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
          startActivity(intent)
        } catch (e: ActivityNotFoundException) {
          Toast.makeText(requireContext(), R.string.no_browser_apps_installed, Toast.LENGTH_SHORT).show()
        }
      }
    }
  }

  @OnClick
  fun onAgencyFareUrlClick() {
    // Applies the same scheme rule as the website row to fareUrl.
    agency?.fareUrl?.let { url ->
      if (url.startsWith("http:") || url.startsWith("https:")) {
        dismiss()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
          startActivity(intent)
        } catch (e: ActivityNotFoundException) {
          Toast.makeText(requireContext(), R.string.no_browser_apps_installed, Toast.LENGTH_SHORT).show()
        }
      }
    }
  }

  companion object {
    const val DEFAULT_STATE = 0
  }
}
