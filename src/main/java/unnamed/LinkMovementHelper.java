package unnamed;

import android.text.method.LinkMovementMethod;

/** The app's one link movement method (LinkMovementMethod.getInstance's pattern): made on first use, then shared. */
public final class LinkMovementHelper extends LinkMovementMethod {
    public static LinkMovementHelper instance;

    public static LinkMovementHelper get() {
        if (instance == null) {
            instance = new LinkMovementHelper();
        }
        return instance;
    }
}
