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
 * argument. Any id not listed falls to the progress-drawing default.
 */
public final class DispatchFunction implements Function1 {
    public final byte id;
    public final Object captured;

    public DispatchFunction(Object obj, byte b) {
        this.id = b;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj5 = this.captured;
        boolean z = true;
        switch (this.id) {
            case 13:
                NativeStation nativeStation = (NativeStation) obj5;
                ViewGroup viewGroup = (ViewGroup) obj;
                viewGroup.getClass();
                Context context = viewGroup.getContext();
                context.getClass();
                return UiHelpers2.inflateStationView(context, viewGroup, nativeStation);
            case 14:
                CreationExtras serviceContext2 = (CreationExtras) obj;
                DepartureFragment departureFragment = (DepartureFragment) obj5;
                serviceContext2.getClass();
                SavedState2 createSavedState1 = MathUtils.createSavedStateHandle(serviceContext2);
                ScreenState2 screenState2 = departureFragment.screen;
                // Both late-initialized fields must be set before this factory runs. Otherwise it
                // fails, naming the missing field.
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
                StopsListRequest stopsListRequest = ((StopListFragment) obj5).args;
                return new StopFilterViewModel(stopsListRequest, createSavedState2);
            case 16:
                NativeStop nativeStop = (NativeStop) obj5;
                ViewGroup viewGroup2 = (ViewGroup) obj;
                viewGroup2.getClass();
                Context context2 = viewGroup2.getContext();
                context2.getClass();
                return UiHelpers2.inflateStopView(context2, viewGroup2, nativeStop, null);
            case 17:
                // The rounded pixel value goes into the high 32 bits, with the low half zero; for
                // example, 3 px gives 3L << 32 = 12884901888.
                return new IntOffset((long) ((UnitConverter) obj).roundDpToPx(((DensityUtils) ((ValueHolder2) obj5).getValue()).value) << 32);
            case 22:
                Database database = (Database) obj5;
                PackageState packageState = (PackageState) obj;
                packageState.getClass();
                NativeDatabaseInfo info = database.getDatabaseInfo();
                // The loaded database's own info becomes the package's installed file info; the rest is kept.
                return packageState.copy(packageState.getId(), packageState.getUpdatedOn(), packageState.getCheckedOn(), packageState.getEnabled(),
                        new TransitFileInfo(info.contentVersion, info.size, info.genVersion, info.minVersion, info.generatedOn, info.validFrom, info.validUntil),
                        packageState.getAvailableFileInfo(), packageState.getUpdates());
            case 23:
                RouteDepartureArgs routeDepartureArgs = (RouteDepartureArgs) obj5;
                SavedStateHandle createSavedState3 = MathUtils.createSavedState((CreationExtras) obj);
                return new ExportState(routeDepartureArgs, createSavedState3);
            case 26:
                Context context3 = (Context) obj;
                context3.getClass();
                return ((ContextFunction) obj5).create(context3);
            default:
                ProgressDrawState progressDrawState = (ProgressDrawState) obj5;
                DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) obj;
                delegatingDrawScope.getClass();
                // Divides by the lower 32 bits of the packed size
                float f7 = 1.0f - ListUtils.clamp(progressDrawState.progress.state.getRotation() / Float.intBitsToFloat((int) (delegatingDrawScope.canvasScope.getSize() & 0xffffffffL)), 0.0f, 1.0f);
                // Alpha is 0 up to f7 0.6 and rises to the 0.4 cap at 0.85. For example, f7 0.7
                // gives 0.1 × 4 × 0.4 = 0.16.
                DrawUtils.drawProgress(delegatingDrawScope, ColorValue.withAlpha(ListUtils.clamp((f7 - 0.6f) * 4.0f, 0.0f, 1.0f) * 0.4f, ColorValue.baseColor), 0L, 0L, 0.0f, null, null, 126);
                return Unit.INSTANCE;
        }
    }
}
