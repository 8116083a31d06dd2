/*
 * Holds an EditText weakly and, once initialized, posts itself to the view's handler so the text
 * is processed there.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class WeakEditTextPoster extends TaskCallback implements Runnable {
    public final WeakReference<EditText> editTextRef;

    public WeakEditTextPoster(EditText editText) {
        this.editTextRef = new WeakReference<>(editText);
    }

    @Override
    public final void onInitialized() {
        View view = (EditText) this.editTextRef.get();
        if (view != null) {
            Handler handler = view.getHandler();
            // A view that is not attached has no handler; then nothing is posted.
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public final void run() {
        // The EditText may have been collected by now, in which case get() yields null.
        EmojiState.processText((EditText) this.editTextRef.get(), 1);
    }
}
