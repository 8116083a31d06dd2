package binding;

import android.view.View;

import butterknife.internal.Utils;

/**
 * The view look-ups of the hand-written ButterKnife bindings under the name they import; each hands on to
 * butterknife.internal.Utils.
 */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
