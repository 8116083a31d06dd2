/*
 * Forwards content-capture events for one view to a platform ContentCaptureSession, and does
 * nothing, or returns null, below API level 29. Methods that need the host view's id get it
 * through r17.f and PreconditionFailures.g. newVirtualViewStructure wraps the session's structure
 * in a p27 for callers.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

public final class ContentCaptureBridge implements t51 {
    public final Object session;
    public final View view;

    public ContentCaptureBridge(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public final void notifyViewsDisappeared() {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession contentSession = lv0.a(this.session);
            m50 viewId = r17.f(this.view);
            // A null id from r17.f throws NullPointerException here instead of reaching the
            // session.
            Objects.requireNonNull(viewId);
            contentSession.notifyViewsDisappeared(PreconditionFailures.g(viewId.a), new long[]{Long.MIN_VALUE});
        }
    }

    /**
     * Returns null below API 29, so callers must handle a missing id on older devices.
     */
    public final AutofillId newAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession contentSession = lv0.a(this.session);
            m50 viewId = r17.f(this.view);
            Objects.requireNonNull(viewId);
            return contentSession.newAutofillId(PreconditionFailures.g(viewId.a), virtualId);
        } else {
            return null;
        }
    }

    /**
     * Only parentId and virtualId reach the session here; the host view is not used.
     */
    public final p27 newVirtualViewStructure(AutofillId parentId, long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewStructure structure = lv0.a(this.session).newVirtualViewStructure(parentId, virtualId);
            return new p27(structure, (byte)9);
        } else {
            return null;
        }
    }

    public final void notifyViewAppeared(ViewStructure structure) {
        if (Build.VERSION.SDK_INT >= 29) {
            lv0.a(this.session).notifyViewAppeared(structure);
        }
    }

    public final void notifyViewDisappeared(AutofillId id) {
        if (Build.VERSION.SDK_INT >= 29) {
            lv0.a(this.session).notifyViewDisappeared(id);
        }
    }

    public final void notifyViewTextChanged(AutofillId id, String text) {
        if (Build.VERSION.SDK_INT >= 29) {
            ((ContentCaptureSession)this.session).notifyViewTextChanged(id, text);
        }
    }
}
