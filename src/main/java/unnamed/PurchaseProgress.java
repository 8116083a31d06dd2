package unnamed;

import hu.torsalor.menetrend.colibri.common.model.LocalizedString;

/**
 * A purchase in progress as the donation screen reports it (ComposeUiUtils.ProgressCard): its message, and
 * whether the card offers its link (a link given, or the action asked for).
 */
public final class PurchaseProgress {
    public final LocalizedString message;
    public final Object link;
    public final boolean hasAction;

    public PurchaseProgress(LocalizedString message, Object link, boolean hasAction) {
        this.message = message;
        this.link = link;
        this.hasAction = hasAction;
    }
}
