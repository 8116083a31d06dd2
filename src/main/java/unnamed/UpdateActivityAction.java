package unnamed;
import androidx.lifecycle.viewmodel.CreationExtras;

import hu.torsalor.menetrend.api.data.PackageSelector;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;
import android.widget.Toast;

import hu.torsalor.menetrend.ui.secondary.updates.UpdateActivity;

/**
 * One function type carrying four behaviours for UpdateActivity, chosen by kind. The argument type
 * depends on kind, and a mismatched argument fails the cast.
 */
public final class UpdateActivityAction implements Function1 {
    public final byte kind;
    public final UpdateActivity action;

    public UpdateActivityAction(UpdateActivity updateActivity, byte kind) {
        this.kind = kind;
        this.action = updateActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        UpdateActivity updateActivity = this.action;
        // Kinds 0 and 1 take a FlowScope, kind 2 a ServiceContext, and any other kind a
        // RegionPackage.
        switch (kind) {
            case 2: {
                CreationExtras serviceContext = (CreationExtras) obj;
                SavedState2 savedState = MathUtils.createSavedStateHandle(serviceContext);
                // The highlighted package is read from the launching intent's
                // "highlighted_package" extra.
                return new PackageUpdateViewModel(savedState, (PackageSelector) ObjectEncoderBase.getParcelableExtraCompat(updateActivity.getIntent(), "highlighted_package", PackageSelector.class));
            }
            default: {
                RegionPackageItem regionPackage = (RegionPackageItem) obj;
                // The click is logged before the dialog opens.
                Analytics2.INSTANCE.logEvent("button_click", "show_technical_data", null);
                String regionId = regionPackage.regionId;
                PackageType category = regionPackage.mode;
                RegionInfoDialog dialog = new RegionInfoDialog();
                Bundle bundle = new Bundle();
                bundle.putString("region_id", regionId);
                bundle.putParcelable("category", category);
                dialog.setArguments(bundle);
                // Region id and category go in as fragment arguments, so the dialog still has them
                // after it is recreated.
                dialog.show(updateActivity.getSupportFragmentManager(), "region_info_dialog");
                return unit;
            }
        }
    }
}
