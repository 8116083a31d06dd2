/*
 * Builds different results from one argument, depending on the id. Ids 13 and 16 inflate a station
 * or stop view into the given parent. Ids 14, 15 and 23 build view models from CreationExtras plus
 * a saved-state handle. Id 22 copies a package state with the loaded database's info, and id 26
 * turns an update status into text for a Context.
 */
package unnamed;

import kotlinx.coroutines.JobImpl;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeDatabaseInfo;
import transit.impl.vegas.model.NativeStation;
import transit.impl.vegas.model.NativeStop;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.SavedStateHandle;
import hu.torsalor.menetrend.api.entities.TransitFileInfo;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Callback whose behaviour is picked by id. captured holds that id's context object and obj is the
 * argument. Any id not listed returns Unit (the progress-drawing default and kind 17, which nothing here builds, are in
 * DispatchFunctionUnreached).
 */
public final class DispatchFunction implements Function1 {
    /**
     * Chosen once at construction and fixed for the object's lifetime.
     */
    public final byte id;
    /**
     * Its type must match the id: NativeStation for 13, DepartureFragment for 14, StopListFragment
     * for 15, NativeStop for 16, Database for 22, RouteDepartureArgs for 23 and UpdateStatus for
     * 26. A mismatch throws ClassCastException.
     */
    public final Object captured;

    public DispatchFunction(Object obj, byte b) {
        this.id = b;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object captured = this.captured;
        boolean z = true;
        switch (this.id) {
            case 13:
                NativeStation nativeStation = (NativeStation) captured;
                ViewGroup viewGroup = (ViewGroup) obj;
                // Fails with NullPointerException on a null parent; the same applies to the
                // parent's context.
                viewGroup.getClass();
                Context context = viewGroup.getContext();
                context.getClass();
                return UiHelpers2.inflateStationView(context, viewGroup, nativeStation);
            case 14:
                CreationExtras serviceContext2 = (CreationExtras) obj;
                DepartureFragment departureFragment = (DepartureFragment) captured;
                serviceContext2.getClass();
                // The handle is built before the fragment's fields are checked, so it is created
                // even when the method then reports a missing field.
                SavedState2 createSavedState1 = MathUtils.createSavedStateHandle(serviceContext2);
                ScreenState2 screenState2 = departureFragment.screen;
                // The fragment's screen and offlinePurchaseDelegate must both be set before this
                // factory runs. Screen is checked first, so "screen" is the name reported when
                // both are missing.
                if (screenState2 != null) {
                    TaggedHolder taggedHolder = departureFragment.offlinePurchaseDelegate;
                    if (taggedHolder != null) {
                        return new StopBoardViewModel(screenState2, taggedHolder, createSavedState1);
                    }
                    UtilityHelpers.throwLateinitError("offlinePurchaseDelegate");
                    throw null;
                }
                UtilityHelpers.throwLateinitError("screen");
                throw null;
            case 15:
                SavedState2 createSavedState2 = MathUtils.createSavedStateHandle((CreationExtras) obj);
                StopsListRequest stopsListRequest = ((StopListFragment) captured).args;
                return new StopFilterViewModel(stopsListRequest, createSavedState2);
            case 16:
                NativeStop nativeStop = (NativeStop) captured;
                ViewGroup viewGroup2 = (ViewGroup) obj;
                viewGroup2.getClass();
                Context context2 = viewGroup2.getContext();
                context2.getClass();
                // No fourth argument is passed for stops; stations use a separate three-argument
                // inflater.
                return UiHelpers2.inflateStopView(context2, viewGroup2, nativeStop, null);
            case 22:
                Database database = (Database) captured;
                PackageState packageState = (PackageState) obj;
                packageState.getClass();
                NativeDatabaseInfo info = database.getDatabaseInfo();
                // The loaded database's own info becomes the package's installed file info; the rest is kept.
                return packageState.copy(packageState.getId(), packageState.getUpdatedOn(), packageState.getCheckedOn(), packageState.getEnabled(),
                        new TransitFileInfo(info.contentVersion, info.size, info.genVersion, info.minVersion, info.generatedOn, info.validFrom, info.validUntil),
                        packageState.getAvailableFileInfo(), packageState.getUpdates());
            case 23:
                RouteDepartureArgs routeDepartureArgs = (RouteDepartureArgs) captured;
                // This branch calls createSavedState and gets a SavedStateHandle, while ids 14 and
                // 15 call createSavedStateHandle and get a SavedState2.
                SavedStateHandle createSavedState3 = MathUtils.createSavedState((CreationExtras) obj);
                return new ExportState(routeDepartureArgs, createSavedState3);
            case 26:
                Context context3 = (Context) obj;
                context3.getClass();
                // The text depends on the Context passed in, for example its resources.
                return ((UpdateStatus) captured).describe(context3);
            default:
                return Unit.INSTANCE;
        }
    }
}
