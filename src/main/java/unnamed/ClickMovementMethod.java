package unnamed;

import android.text.method.LinkMovementMethod;

/** The movement method that lets the clickable spans of a text view (route chips) take taps; one shared instance. */
public final class ClickMovementMethod extends LinkMovementMethod {
    public static ClickMovementMethod instance;
}
