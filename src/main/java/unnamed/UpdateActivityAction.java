/*
 * Function1 callback that works on one UpdateActivity, with kind choosing the behaviour. Kind 0
 * shows an update dialog for the current region package. Kind 1 shows a toast or an error dialog
 * for the current check state. Kind 2 builds a PackageUpdateViewModel from CreationExtras. Any
 * other kind opens the region info dialog for a package. Each kind expects its own argument type,
 * and any other input makes the cast throw. Every kind except 2 returns Unit.
 */
package unnamed;
import androidx.lifecycle.viewmodel.CreationExtras;

import hu.torsalor.menetrend.api.data.PackageSelector;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;
import android.widget.Toast;

import hu.torsalor.menetrend.ui.secondary.updates.UpdateActivity;

public final class UpdateActivityAction implements Function1 {
    /**
     * Fixed at construction; it picks the branch in invoke.
     */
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
        switch (kind) {
            case 0: {
                // The scope's current value is read once, and a null package shows nothing.
                FlowScope scope = (FlowScope) obj;
                RegionPackageItem regionPackage = (RegionPackageItem) scope.current();
                if (regionPackage != null) {
                    // The mode ordinal picks the title: 0 gives the available title and 1 the
                    // required title. Any other ordinal goes to Assertions.noWhenBranchMatched,
                    // and null is returned after it.
                    int ordinal = regionPackage.mode.ordinal();
                    int titleRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Assertions.noWhenBranchMatched();
                            return null;
                        }
                        titleRes = R.string.update_title_required;
                    } else {
                        titleRes = R.string.update_title_available;
                    }
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(updateActivity);
                    dialogBuilder.setTitle(titleRes);
                    String string = updateActivity.getString(R.string.update_message);
                    dialogBuilder.setMessage(string);
                    // The download listener receives the activity and the package. The cancel
                    // listener is a DialogClickListener2 with selector 10.
                    dialogBuilder.setPositiveButton(R.string.update_dialog_download, new ActivityClickListener(updateActivity, regionPackage, (byte) 2));
                    dialogBuilder.setNegativeButton(R.string.update_dialog_cancel, new DialogClickListener2((byte) 10));
                    dialogBuilder.show();
                }
                return unit;
            }
            case 1: {
                FlowScope scope = (FlowScope) obj;
                DisplayableState displayableState = (DisplayableState) scope.current();
                // Nothing is shown when the state is null or isDisplayable returns false. State
                // types other than the three below are ignored too.
                if (displayableState != null && displayableState.isDisplayable()) {
                    // An up-to-date result shows a toast; duration 0 is Toast.LENGTH_SHORT.
                    if (displayableState instanceof UpToDateResult) {
                        Toast.makeText(updateActivity, R.string.update_up_to_date, 0).show();
                    } else if (displayableState instanceof CheckFailed) {
                        AlertDialog.Builder dialogBuilder2 = new AlertDialog.Builder(updateActivity);
                        dialogBuilder2.setTitle(R.string.update_dialog_title);
                        // The error code fills the format string. CheckFailed and UpdateFailure
                        // share the title and format and differ only in the listener selector, 11
                        // versus 12.
                        String string2 = updateActivity.getString(R.string.update_check_failed_format, ((CheckFailed) displayableState).errorCode);
                        dialogBuilder2.setMessage(string2);
                        dialogBuilder2.setNegativeButton(R.string.dialog_ok, new DialogClickListener2((byte) 11));
                        dialogBuilder2.show();
                    } else if (displayableState instanceof UpdateFailure) {
                        AlertDialog.Builder dialogBuilder3 = new AlertDialog.Builder(updateActivity);
                        dialogBuilder3.setTitle(R.string.update_dialog_title);
                        String string3 = updateActivity.getString(R.string.update_check_failed_format, ((UpdateFailure) displayableState).errorCode);
                        dialogBuilder3.setMessage(string3);
                        dialogBuilder3.setNegativeButton(R.string.dialog_ok, new DialogClickListener2((byte) 12));
                        dialogBuilder3.show();
                    }
                }
                return unit;
            }
            case 2: {
                // Acts as a view-model factory: it builds a saved-state handle from the extras and
                // passes along the intent's highlighted_package extra, read as a PackageSelector.
                CreationExtras serviceContext = (CreationExtras) obj;
                SavedState2 savedState = MathUtils.createSavedStateHandle(serviceContext);
                return new PackageUpdateViewModel(savedState, ObjectEncoderBase.getParcelableExtraCompat(updateActivity.getIntent(), "highlighted_package", PackageSelector.class));
            }
            default: {
                RegionPackageItem regionPackage = (RegionPackageItem) obj;
                // An analytics click event is logged on every call, before the dialog is built.
                Analytics2.INSTANCE.logEvent("button_click", "show_technical_data", null);
                String regionId = regionPackage.regionId;
                PackageType category = regionPackage.mode;
                RegionInfoDialog dialog = new RegionInfoDialog();
                // The region id and category reach the dialog through its arguments bundle, which
                // a fragment keeps across recreation.
                Bundle bundle = new Bundle();
                bundle.putString("region_id", regionId);
                bundle.putParcelable("category", category);
                dialog.setArguments(bundle);
                // Shown on the activity's support fragment manager under the tag
                // region_info_dialog.
                dialog.show(updateActivity.getSupportFragmentManager(), "region_info_dialog");
                return unit;
            }
        }
    }
}
