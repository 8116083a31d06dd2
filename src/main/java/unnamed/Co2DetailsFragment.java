package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.DialogFragment;

import hu.torsalor.menetrend.R;
import transit.model.CO2Data;

/** The CO2 of a planned trip (argument co2_data): what it emits, and what it saves against a car (read as getEmissionsPerKm). */
public final class Co2DetailsFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CO2Data data = BundleCompat.getParcelable(requireArguments(), "co2_data", CO2Data.class);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(R.string.co2_details_title);
        if (data != null) {
            builder.setMessage(getString(R.string.co2_details_text, data.getEmissionsGrams(), data.getEmissionsPerKm()));
        }
        return builder.setPositiveButton(android.R.string.ok, null).create();
    }
}
