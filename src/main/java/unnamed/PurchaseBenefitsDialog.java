package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import hu.torsalor.menetrend.R;

/** The donation screen's "what you get" dialog (DonationClickAction's default kind): what a membership gives. */
public final class PurchaseBenefitsDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.donation_benefits)
                .setMessage(R.string.purchase_benefits_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
