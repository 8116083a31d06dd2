/*
 * Kinds 6 to 8 write a fixed period into the shared selectedPeriod state, and kind 4 later reads
 * that state to pick the matching product from options. Each constructor fills only the fields its
 * kinds read and leaves the rest null, so the kind must match the constructor used. Every branch
 * returns Unit except kind 9, which returns a new state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The donation screen's choices (ComposeUiUtils.SubscriptionContent), by kind: 6, 7, 8 choose the quarterly,
 * yearly or monthly period; 9 is the chosen period's first value (yearly); 4 buys the chosen period's option
 * (onPurchase); 16 runs the progress card's action with its progress.
 */
public final class DonationSelection implements Function0 {
    public final MutableState selectedPeriod;
    public final SubscriptionOptions options;
    public final Function1 callback;
    public final Object progress;
    public final byte kind;

    /**
     * Leaves options, callback and progress null, so it suits only kinds 6 to 9, which read no
     * more than selectedPeriod.
     */
    public DonationSelection(MutableState selectedPeriod, byte kind) {
        this(null, null, selectedPeriod, null, kind);
    }

    /**
     * For the default branch: selectedPeriod and options stay null, and invoke hands progress,
     * whatever it holds, to callback.
     */
    public DonationSelection(Function1 callback, Object progress, byte kind) {
        this(null, callback, null, progress, kind);
    }

    /**
     * For kind 4, which needs all three of options, callback and selectedPeriod; progress stays
     * null.
     */
    public DonationSelection(SubscriptionOptions options, Function1 callback, MutableState selectedPeriod, byte kind) {
        this(options, callback, selectedPeriod, null, kind);
    }

    private DonationSelection(SubscriptionOptions options, Function1 callback, MutableState selectedPeriod, Object progress, byte kind) {
        this.options = options;
        this.callback = callback;
        this.selectedPeriod = selectedPeriod;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6:
                this.selectedPeriod.setValue(SubscriptionPeriod.QUARTERLY);
                return Unit.INSTANCE;
            case 7:
                this.selectedPeriod.setValue(SubscriptionPeriod.YEARLY);
                return Unit.INSTANCE;
            case 8:
                this.selectedPeriod.setValue(SubscriptionPeriod.MONTHLY);
                return Unit.INSTANCE;
            case 9:
                // Creates a new state instead of writing one; under structural equality, setting
                // an equal period later is not seen as a change.
                return SnapshotStateKt.mutableStateOf(SubscriptionPeriod.YEARLY, SnapshotStateKt.structuralEqualityPolicy());
            case 4: {
                SubscriptionPeriod period = (SubscriptionPeriod) this.selectedPeriod.getValue();
                // Any period other than MONTHLY or QUARTERLY, null included, falls to the yearly
                // product. For example, YEARLY gives options.yearlyProduct, and when that product
                // is null the callback is skipped with no notice.
                ProductOffer product = period == SubscriptionPeriod.MONTHLY ? this.options.monthlyProduct
                        : period == SubscriptionPeriod.QUARTERLY ? this.options.quarterlyProduct : this.options.yearlyProduct;
                if (product != null) {
                    this.callback.invoke(product);
                }
                return Unit.INSTANCE;
            }
            // Reached by every kind not listed above, not only 16.
            default:
                this.callback.invoke(this.progress);
                return Unit.INSTANCE;
        }
    }
}
