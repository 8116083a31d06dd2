/*
 * Stores a kind code, the caller's changed flags and the call's arguments as an array so a single
 * class can replay any of ten composables. Invoke switches on kind, casts each array slot back to
 * the parameter type at that position and calls the function with the recomposing composer and
 * refreshed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The recomposition of one piece of the donation screen (ComposeUiUtils, the scope's update): it calls the piece
 * again with the arguments it was called with and the caller's changed flags. Kinds: 0 ThemedScreen,
 * 1 PlanContent, 2 SubscriptionContent, 3 ProgressCard, 4 DateItem, 5 PeriodOption, 6 PlanList,
 * 7 ConfirmationSection, 8 SettingRow, 9 EmptyState.
 */
public final class DonationRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object[] args;

    /**
     * Args must be given in the callee's parameter order with matching types, since invoke reads
     * them back by index; a wrong order or count fails with a cast or index error.
     */
    public DonationRestart(byte kind, int changed, Object... args) {
        this.kind = kind;
        this.changed = changed;
        this.args = args;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        // Only the first argument is used, as the composer; the second is ignored.
        Composer composer = (Composer) arg0;
        Object[] a = this.args;
        // Bit 1 is set before updateChangedFlags, so the replayed call is forced to run rather
        // than skipped.
        int flags = AppUtils.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                // a[4] is passed without a cast because ThemedScreen takes it as a plain object.
                // This kind needs sixteen slots, numbered 0 to 15.
                ComposeUiUtils.ThemedScreen((State) a[0], (Boolean) a[1], (Boolean) a[2], (Boolean) a[3], a[4], (Function0) a[5], (Function0) a[6],
                        (Function0) a[7], (Function1) a[8], (Function0) a[9], (Function1) a[10], (Function0) a[11], (Function0) a[12], (Function0) a[13],
                        (Function0) a[14], (Function0) a[15], composer, flags);
                break;
            case 1:
                ComposeUiUtils.PlanContent((State) a[0], (Boolean) a[1], (Boolean) a[2], (Function0) a[3], (Function0) a[4], (Function1) a[5], (Function0) a[6],
                        (Function1) a[7], (Function0) a[8], (Function0) a[9], (Function0) a[10], (Function0) a[11], (Function0) a[12], composer, flags);
                break;
            case 2:
                ComposeUiUtils.SubscriptionContent((SubscriptionOptions) a[0], (Boolean) a[1], (PurchaseProgress) a[2], (Long) a[3], (Function0) a[4],
                        (Function1) a[5], (Function1) a[6], (Function0) a[7], (Function0) a[8], composer, flags);
                break;
            case 3:
                ComposeUiUtils.ProgressCard((PurchaseProgress) a[0], (Function0) a[1], composer, flags);
                break;
            case 4:
                ComposeUiUtils.DateItem((Long) a[0], composer, flags);
                break;
            case 5:
                ComposeUiUtils.PeriodOption((String) a[0], (ProductOffer) a[1], (Boolean) a[2], (Function0) a[3], composer, flags);
                break;
            case 6:
                ComposeUiUtils.PlanList((Function0) a[0], (Function0) a[1], (Function0) a[2], (Function0) a[3], composer, flags);
                break;
            case 7:
                ComposeUiUtils.ConfirmationSection((Function0) a[0], (Function0) a[1], composer, flags);
                break;
            case 8:
                ComposeUiUtils.SettingRow((String) a[0], (String) a[1], (Function0) a[2], composer, flags);
                break;
            default:
                // Every kind not matched above lands here, including 9. EmptyState takes its flags
                // before the composer, unlike the other calls.
                ComposeUiUtils.EmptyState(flags, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
