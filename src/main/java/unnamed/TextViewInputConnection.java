package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

/**
 * Input connection for a TextView.
 *
 * When it is created and text processing is configured, the EditorInfo is updated.
 * Surrounding-text deletion is handled first and falls back to the wrapped connection.
 */
public final class TextViewInputConnection extends InputConnectionWrapper {
    public final TextView mTextView;

    public TextViewInputConnection(final EditorInfo editorInfo,
            final InputConnection inputConnection, final TextView textView) {
        // With mutable set to false, the wrapped connection cannot be swapped later through
        // setTarget.
        super(inputConnection, false /* mutable */);
        mTextView = textView;

        // EditorInfo is changed only when ry1.d() returns true. Otherwise it is left exactly as
        // passed in.
        if (ry1.d()) {
            ry1.a().i(editorInfo);
        }
    }

    @Override public final boolean deleteSurroundingTextInCodePoints(final int beforeLength, final int afterLength) {
        // The || short-circuits, so the wrapped connection is asked only when H returns false. A
        // deletion H handles is never done twice.
        return ContinuationContext.H(this, mTextView.getEditableText(), beforeLength, afterLength, true /* code points */) ||
                super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    @Override public final boolean deleteSurroundingText(final int beforeLength, final int afterLength) {
        return ContinuationContext.H(this, mTextView.getEditableText(), beforeLength, afterLength, false /* in Java chars */) ||
                super.deleteSurroundingText(beforeLength, afterLength);
    }
}
