package unnamed;
import androidx.lifecycle.viewmodel.CreationExtras;

import hu.torsalor.menetrend.api.data.PackageSelector;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

import android.os.Bundle;
import android.widget.Toast;

import hu.torsalor.menetrend.ui.secondary.updates.UpdateActivity;

/**
 * Members that the shrinker merged into UpdateActivityAction and that nothing the program runs reaches
 * (kinds 0 and 1, the package and state dialogs of a FlowScope: no caller constructs them); kept out of
 * the build (build/excluded.txt, README).
 */
final class UpdateActivityActionUnreached {
    public final byte kind;
    public final UpdateActivity action;

    UpdateActivityActionUnreached(UpdateActivity updateActivity, byte kind) {
        this.kind = kind;
        this.action = updateActivity;
    }

    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        UpdateActivity updateActivity = this.action;
        switch (kind) {
            case 0: {
                FlowScope scope = (FlowScope) obj;
                RegionPackage regionPackage = (RegionPackage) scope.current();
                // When there is no current package, no dialog is shown and the result is still
                // Unit.
                if (regionPackage != null) {
                    int ordinal = regionPackage.category.ordinal();
                    int titleRes;
                    // Only category ordinals 0 and 1 have a title. Any other ordinal goes to
                    // noWhenBranchMatched and no dialog is built.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Assertions.noWhenBranchMatched();
                            return null;
                        }
                        titleRes = 2131820799;
                    } else {
                        titleRes = 2131820798;
                    }
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(updateActivity);
                    dialogBuilder.setTitle(titleRes);
                    String string = updateActivity.getString(2131821534);
                    dialogBuilder.setMessage(string);
                    // The positive button is given this exact package to act on.
                    dialogBuilder.setPositiveButton(2131820734, new ActivityClickListener(updateActivity, regionPackage, (byte) 2));
                    dialogBuilder.setNegativeButton(2131820720, new DialogClickListener2((byte) 10));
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
                    if (displayableState instanceof UpToDateResult) {
                        Toast.makeText(updateActivity, 2131821875, 0).show();
                    } else if (displayableState instanceof CheckFailed) {
                        AlertDialog.Builder dialogBuilder2 = new AlertDialog.Builder(updateActivity);
                        dialogBuilder2.setTitle(2131821308);
                        // The error code is formatted into the message. Check and update failures
                        // share title and text and differ only in the listener kind.
                        String string2 = updateActivity.getString(2131821874, ((CheckFailed) displayableState).errorCode);
                        dialogBuilder2.setMessage(string2);
                        dialogBuilder2.setNegativeButton(2131820731, new DialogClickListener2((byte) 11));
                        dialogBuilder2.show();
                    } else if (displayableState instanceof UpdateFailure) {
                        AlertDialog.Builder dialogBuilder3 = new AlertDialog.Builder(updateActivity);
                        dialogBuilder3.setTitle(2131821308);
                        String string3 = updateActivity.getString(2131821874, ((UpdateFailure) displayableState).errorCode);
                        dialogBuilder3.setMessage(string3);
                        dialogBuilder3.setNegativeButton(2131820731, new DialogClickListener2((byte) 12));
                        dialogBuilder3.show();
                    }
                }
                return unit;
            }
        }
        return unit;
    }
}
