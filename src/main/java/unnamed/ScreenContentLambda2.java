/*
 * Draws the items of one of two menus inside a Compose column scope. Kind 5 builds a menu for a
 * place, and every other kind builds a menu for a region package. Each body casts its data object
 * and three click callbacks from the stored slots. It then works out the scope's change flags and
 * either emits a header with menu items or skips the group. Every optional item sits in a replace
 * group with a fixed key, and the branch that leaves it out opens an empty group, so the group
 * structure matches either way.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.material.TabRowKt;

import androidx.compose.material.ScaffoldState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.os.Build;
import android.view.View;

import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;

// Several composable lambdas sharing one class; kind selects the body.
public final class ScreenContentLambda2 implements TriInvoker {
    /**
     * The first slot holds the menu's data object and the other three hold its click callbacks;
     * the chosen body casts them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * 5 selects the place menu; any other value selects the region package menu.
     */
    public final byte kind;

    public ScreenContentLambda2(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 5: {
                PlaceDetails placeDetails = (PlaceDetails) this.first;
                Function0 mapAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                Function0 thirdAction = (Function0) this.fourth;
                ColumnScope menuScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // Calling getClass on a null scope throws NullPointerException before any
                // composition work.
                menuScope.getClass();
                // If bits 6 hold no known state for the scope, the composer is asked whether it
                // changed. Instance comparison is used when bit 8 is set, and 4 is recorded for
                // changed or 2 for unchanged.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(menuScope) : composer.changedInstance(menuScope)) ? 4 : 2;
                }
                // The body runs unless the flags masked by 0x13 equal exactly 18, that is bits 16
                // and 2 set and bit 1 clear.
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    String placeName = placeDetails.name;
                    // Keeps only the scope's change bits 2, 4 and 8 to forward to the child calls.
                    int scopeFlags = flags & 0xe;
                    CheckUtils.menuHeader(menuScope, null, placeName, composer, scopeFlags);
                    // The map item appears only when the platform check passes; the empty group
                    // under a different key keeps the slots aligned when it does not.
                    if (CompatibilityUtils.isMapsSupportedByPlatform()) {
                        composer.startReplaceGroup(1771975798);
                        CheckUtils.menuItem(menuScope, null, false, mapAction, Compose.painterResource(2131165885, composer, 0), StringResources.stringResource(2131821296, composer), composer, scopeFlags | 0x8000, 3);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1772203989);
                        composer.endReplaceGroup();
                    }
                    // The two remaining items always appear, with the same forwarded flags.
                    IconPainter icon = Compose.painterResource(2131165880, composer, 0);
                    String itemLabel = StringResources.stringResource(2131821278, composer);
                    int itemFlags = scopeFlags | 0x8000;
                    CheckUtils.menuItem(menuScope, null, false, secondAction, icon, itemLabel, composer, itemFlags, 3);
                    CheckUtils.menuItem(menuScope, null, false, thirdAction, Compose.painterResource(2131165882, composer, 0), StringResources.stringResource(2131821279, composer), composer, itemFlags, 3);
                } else {
                    // With nothing changed, the composer keeps the earlier output for this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                RegionPackageItem factory = (RegionPackageItem) this.first;
                Function0 openAction = (Function0) this.second;
                Function0 downloadAction = (Function0) this.third;
                Function0 deleteAction = (Function0) this.fourth;
                ColumnScope menuScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                menuScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(menuScope) : composer.changedInstance(menuScope)) ? 4 : 2;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    PackageType mode = factory.mode;
                    NearbyScreenKt status = factory.status;
                    // Ordinal 0 and ordinal 1 each choose a title resource; any other ordinal
                    // calls noWhenBranch and returns null instead of Unit.
                    int ordinal = mode.ordinal();
                    int titleRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ArgumentChecks.noWhenBranch();
                            return null;
                        }
                        titleRes = 2131820799;
                    } else {
                        titleRes = 2131820798;
                    }
                    String title = HashUtil.concat(StringResources.stringResource(titleRes, composer), ": ", factory.label);
                    int scopeFlags = flags & 0xe;
                    CheckUtils.menuHeader(menuScope, null, title, composer, scopeFlags);
                    CheckUtils.menuItem(menuScope, null, false, openAction, Compose.painterResource(2131165757, composer, 0), StringResources.stringResource(2131821294, composer), composer, scopeFlags | 0x8000, 3);
                    // A download item appears only for AvailableDownload and an update item only
                    // for UpdateAvailableStatus; both call downloadAction.
                    if (status instanceof AvailableDownload) {
                        composer.startReplaceGroup(-39860642);
                        CheckUtils.composableMenuItem(menuScope, null, false, downloadAction, AppUtils.downloadIcon, AppUtils.downloadLabel, composer, scopeFlags | 0x36000, 3);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-39255212);
                        composer.endReplaceGroup();
                    }
                    if (status instanceof UpdateAvailableStatus) {
                        composer.startReplaceGroup(-39171264);
                        CheckUtils.composableMenuItem(menuScope, null, false, downloadAction, AppUtils.updateIcon, AppUtils.updateLabel, composer, scopeFlags | 0x36000, 3);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-38567756);
                        composer.endReplaceGroup();
                    }
                    // Delete appears for the up-to-date, update-available and failed statuses, so
                    // an update-available package shows both update and delete.
                    if ((status instanceof UpToDateStatus) || (status instanceof UpdateAvailableStatus) || (status instanceof FailedDownload)) {
                        composer.startReplaceGroup(-38396977);
                        CheckUtils.composableMenuItem(menuScope, null, false, deleteAction, AppUtils.deleteIcon, AppUtils.deleteLabel, composer, scopeFlags | 0x36000, 3);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-37715628);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
