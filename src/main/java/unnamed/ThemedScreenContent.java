/*
 * One class plays two parts, chosen by kind. With kind 0 it draws DonationScreen.frame from the
 * message, pending and dismiss fields. As the frame's content it passes a remembered lambda: a
 * fresh ThemedScreenContent that copies every field, with kind set to 1. With any other kind it
 * draws ComposeUiUtils.PlanContent from the plan fields. Both paths go through the same skip
 * check, so an invocation the composer does not need to run draws nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The donation screen inside its theme (ComposeUiUtils.ThemedScreen): the screen's frame (DonationScreen.frame:
 * the bar with its close button, the messages, the pending purchase) around the plans (ComposeUiUtils.PlanContent).
 */
public final class ThemedScreenContent implements Function2 {
    /**
     * Used only by the frame, passed as its first argument.
     */
    public final Object messages;
    /**
     * Used only by the frame.
     */
    public final boolean purchasePending;
    /**
     * Not passed to the frame; PlanContent gets it as its fourth argument.
     */
    public final Function0 onConfirm;
    /**
     * Used only by the frame.
     */
    public final Function0 onDismiss;
    /**
     * The State handed to PlanContent; it is not read here.
     */
    public final State uiState;
    public final boolean compactSuccess;
    public final boolean busy;
    public final Function0 onManage;
    public final Function1 onProgressAction;
    public final Function0 onRestore;
    public final Function1 onPurchase;
    public final Function0 onLegalClick;
    public final Function0 onFirstOption;
    public final Function0 onSecondOption;
    public final Function0 onThirdOption;
    public final Function0 onLinkClick;
    /**
     * 0 selects the frame; any other value selects the plans. The frame path itself builds the
     * instance with kind 1.
     */
    public final byte kind;

    public ThemedScreenContent(Object messages, boolean purchasePending, Function0 onConfirm, Function0 onDismiss, State uiState, boolean compactSuccess,
            boolean busy, Function0 onManage, Function1 onProgressAction, Function0 onRestore, Function1 onPurchase, Function0 onLegalClick,
            Function0 onFirstOption, Function0 onSecondOption, Function0 onThirdOption, Function0 onLinkClick, byte kind) {
        this.messages = messages;
        this.purchasePending = purchasePending;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.uiState = uiState;
        this.compactSuccess = compactSuccess;
        this.busy = busy;
        this.onManage = onManage;
        this.onProgressAction = onProgressAction;
        this.onRestore = onRestore;
        this.onPurchase = onPurchase;
        this.onLegalClick = onLegalClick;
        this.onFirstOption = onFirstOption;
        this.onSecondOption = onSecondOption;
        this.onThirdOption = onThirdOption;
        this.onLinkClick = onLinkClick;
        this.kind = kind;
    }

    /**
     * The first argument is the Composer and the second is the boxed changed int, so a non-Integer
     * would fail the cast.
     */
    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        // For example, changed 2 gives (false, 0) and changed 3 gives (true, 1): shouldExecute
        // then decides whether the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.kind == 0) {
                // The inner instance copies every field, including those only the plans use, so
                // PlanContent gets the same callbacks and state as this instance; the number is
                // passed to rememberComposableLambda as given.
                DonationScreen.frame(this.messages, this.purchasePending, this.onDismiss,
                        ComposeRuntimeKt.rememberComposableLambda(-1830462381, new ThemedScreenContent(this.messages, this.purchasePending, this.onConfirm,
                                this.onDismiss, this.uiState, this.compactSuccess, this.busy, this.onManage, this.onProgressAction, this.onRestore,
                                this.onPurchase, this.onLegalClick, this.onFirstOption, this.onSecondOption, this.onThirdOption, this.onLinkClick, (byte) 1), composer),
                        composer, 0);
            } else {
                // Reached for any kind other than 0. PlanContent is called with changed 0.
                ComposeUiUtils.PlanContent(this.uiState, this.compactSuccess, this.busy, this.onConfirm, this.onManage, this.onProgressAction, this.onRestore,
                        this.onPurchase, this.onLegalClick, this.onFirstOption, this.onSecondOption, this.onThirdOption, this.onLinkClick, composer, 0);
            }
        } else {
            // When the body is skipped, skipToGroupEnd moves the composer past this group's
            // recorded content, so later groups stay aligned.
            composer.skipToGroupEnd();
        }
        // Function2 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
