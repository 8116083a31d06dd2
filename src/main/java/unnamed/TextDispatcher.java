/*
 * Text sink with two modes: mode 0 forwards the text to every dispatcher in a
 * CopyOnWriteArrayList, and any other mode writes it to a NavigationView held by a ViewHolder.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.maplibre.navigation.android.navigation.ui.v5.NavigationView;

public final class TextDispatcher {
    public final byte mode;
    public final Object target;

    public TextDispatcher(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    public final void applyText(String str) {
        switch (this.mode) {
            case 0:
                // A CopyOnWriteArrayList iterator reads a snapshot, so dispatchers added or
                // removed during this pass do not affect it; nested mode-0 dispatchers fan out
                // recursively.
                Iterator it = ((CopyOnWriteArrayList) this.target).iterator();
                while (it.hasNext()) {
                    TextDispatcher textDispatcher = (TextDispatcher) it.next();
                    textDispatcher.applyText(str);
                }
                return;
            default:
                NavigationView navigationView = (NavigationView) ((ViewHolder) this.target).holderView;
                // Empty or null text, or B.P equal to 5, calls G(false) and leaves the text
                // unchanged; otherwise the text is set and G(true) follows.
                if (TextUtils.isEmpty(str) || navigationView.B.P == 5) {
                    navigationView.G(false);
                    return;
                }
                navigationView.E.a.setText(str);
                navigationView.G(true);
                return;
        }
    }
}
