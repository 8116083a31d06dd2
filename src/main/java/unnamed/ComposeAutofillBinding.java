/*
 * Ties a Compose view to an autofill node tree; construction marks the view important for autofill
 * and resolves its AutofillId through FlowCollector2, failing if none is found.
 */
package unnamed;

import android.view.autofill.AutofillId;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeAutofillBinding implements AutofillBridge {
    public final AndroidComposeView view;
    public final AutofillNodeTree autofillNode;
    public final AutofillId autofillId;

    public ComposeAutofillBinding(AndroidComposeView view, AutofillNodeTree autofillNode) {
        this.view = view;
        this.autofillNode = autofillNode;
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        this.view.setImportantForAutofill(1);
        AutofillIdHolder holder = FlowCollector2.autofillIdOf(this.view);
        AutofillId resolvedId = holder != null ? (AutofillId) holder.value : null;
        // A missing holder or a null held value both throw, so autofillId is never null after
        // construction.
        if (resolvedId == null) {
            throw ColorUtils.illegalState("Required value was null.");
        }
        this.autofillId = resolvedId;
    }
}
