// Stand-in for the view-binding runtime (androidx.databinding:viewbinding), which only Google's repository serves:
// the interface generated bindings implement (the Balloon library's, i.e. the hints the app shows).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
