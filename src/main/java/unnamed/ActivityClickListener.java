package unnamed;

import android.content.DialogInterface;

import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.ui.secondary.updates.UpdateActivity;

/**
 * A dialog button of the update screen. Kind 2 (the remove confirmation, UpdateActivityAction kind 0):
 * the package's files are removed (ContentManager.removePackages) and the screen's list is rebuilt.
 */
public final class ActivityClickListener implements DialogInterface.OnClickListener {
    public final UpdateActivity activity;
    public final RegionPackageItem regionPackage;
    public final byte kind;

    public ActivityClickListener(UpdateActivity activity, RegionPackageItem regionPackage, byte kind) {
        this.activity = activity;
        this.regionPackage = regionPackage;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ContentManager.INSTANCE.removePackages(regionPackage.packages);
        PackageUpdateViewModel viewModel = (PackageUpdateViewModel) activity.viewModel.getValue();
        viewModel.setUiState(viewModel.buildState());
    }
}
