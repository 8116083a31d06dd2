/*
 * Wraps one untyped value together with a byte tag that records which constructor made it. When
 * the value is a BaseFragment, the show methods build a FragmentListener from two ScreenStyle
 * entries. The first uses the light background border colour and the second the dark one. Each
 * entry pairs status-bar and navigation-bar fills with a ToolbarState, and the result is handed to
 * the hosting MainActivity's navigator. When the value is a Continuation, a consent-form load
 * failure is logged and then used to resume that continuation with a ConsentError.
 */
package unnamed;

import android.content.ComponentName;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import android.text.SpannableStringBuilder;
import android.webkit.WebView;
import android.widget.FrameLayout;

import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.Arrays;
import java.util.Objects;


public final class TaggedWrapper implements UserMessagingPlatform.OnConsentFormLoadFailureListener {

    /**
     * Set per constructor: 7 for a fragment, 28 for a web view, 29 for component names, or
     * whatever kind the general constructor is given.
     */
    public final byte tag;
    /**
     * The methods cast this to BaseFragment or Continuation, so calling one on a wrapper holding
     * the other type throws ClassCastException.
     */
    public Object value;

    public static void showMessage(
            TaggedWrapper wrapper,
            CharSequence title,
            String subtitle,
            CharSequence message,
            boolean hideLeftIfRoot,
            int flags
    ) {
        // Flag bits replace arguments: bit 2 clears the subtitle, bit 4 clears the message and bit
        // 8 forces hideLeftIfRoot on. For example, flags 6 gives a null subtitle and message and
        // keeps hideLeftIfRoot as passed.
        String subtitleLocal = (flags & 2) != 0 ? null : subtitle;
        CharSequence messageLocal = (flags & 4) != 0 ? null : message;
        boolean hideLeftIfRootLocal = (flags & 8) != 0 || hideLeftIfRoot;
        // The value must be a BaseFragment, as set by the tag 7 constructor. The cast on the
        // navigator line needs the fragment's D() result to be a MainActivity.
        BaseFragment baseFragment = (BaseFragment) wrapper.value;
        // The toolbar colour fills the first style's bars and toolbar, while the second style uses
        // the fixed value -14606047 throughout.
        int color = baseFragment.requireContext().getColor(R.color.screen_toolbar_light);
        FragmentListener params = new FragmentListener(
                new ScreenStyle(
                        wrapper.getAccentColor(),
                        darkFill(color),
                        lightFill(color),
                        new ToolbarState(title, subtitleLocal, color, -1, false, hideLeftIfRootLocal)
                ),
                new ScreenStyle(
                        wrapper.getMutedColor(),
                        darkFill(-14606047),
                        lightFill(-14606047),
                        new ToolbarState(title, subtitleLocal, -14606047, -1, false, hideLeftIfRootLocal)
                ),
                messageLocal
        );
        ((MainActivity) baseFragment.getActivity()).navigator.bindListener(baseFragment, params);
    }

    /** The default-argument form of showMessage: showMessage reads the flags itself. */
    public static void showMessage$default(TaggedWrapper wrapper, CharSequence title, String subtitle,
                                           CharSequence message, boolean hideLeftIfRoot, int flags) {
        // The flags are passed through unchanged because showMessage applies them itself.
        showMessage(wrapper, title, subtitle, message, hideLeftIfRoot, flags);
    }

    /** showMessage with styled (spanned) title and message. */
    public static void showStyledMessage$default(TaggedWrapper wrapper, CharSequence title, String subtitle,
                                                 CharSequence message, boolean hideLeftIfRoot, int flags) {
        // This delegates to the same showMessage, so it applies the same flag bits.
        showMessage(wrapper, title, subtitle, message, hideLeftIfRoot, flags);
    }

    /**
     * Same layout as showMessage, but with no subtitle, no message and hideLeftIfRoot false.
     */
    public static void showText(TaggedWrapper wrapper, String message) {
        BaseFragment baseFragment = (BaseFragment) wrapper.value;
        int color = baseFragment.requireContext().getColor(R.color.screen_toolbar_light);
        FragmentListener params = new FragmentListener(
                new ScreenStyle(
                        wrapper.getAccentColor(),
                        darkFill(color),
                        lightFill(color),
                        new ToolbarState(message, null, color, -1, false, false)
                ),
                new ScreenStyle(
                        wrapper.getMutedColor(),
                        darkFill(-14606047),
                        lightFill(-14606047),
                        new ToolbarState(message, null, -14606047, -1, false, false)
                ),
                null
        );
        ((MainActivity) baseFragment.getActivity()).navigator.bindListener(baseFragment, params);
    }

    public static NavigationBarState lightFill(int color) {
        // The bar states share the fixed first argument 855638016 and false, with only the colour
        // varying. lightFill builds the navigation-bar state and darkFill the status-bar state.
        return new NavigationBarState(855638016, color, false);
    }

    public static StatusBarState darkFill(int color) {
        return new StatusBarState(855638016, color, false);
    }

    public TaggedWrapper(BaseFragment baseFragment) {
        tag = 7;
        // getClass throws NullPointerException on a null fragment before it is stored.
        baseFragment.getClass();
        value = baseFragment;
    }

    public void showStyledMessage(CharSequence title, int color, SpannableStringBuilder spannableStringBuilder, boolean hideLeftIfRoot) {
        title.getClass();
        // The darkened colour is used only by the second style's toolbar, which is also the only
        // one built with its fifth argument true.
        int statusBarColor = ComposeUtilsKt.darkenColor(color);
        FragmentListener params = new FragmentListener(
                new ScreenStyle(
                        getAccentColor(),
                        darkFill(color),
                        lightFill(color),
                        new ToolbarState(title, null, color, -1, false, hideLeftIfRoot)
                ),
                new ScreenStyle(
                        getMutedColor(),
                        darkFill(-14606047),
                        lightFill(-14606047),
                        new ToolbarState(title, null, statusBarColor, -1, true, hideLeftIfRoot)
                ),
                spannableStringBuilder
        );
        BaseFragment baseFragment = (BaseFragment) value;
        ((MainActivity) baseFragment.getActivity()).navigator.bindListener(baseFragment, params);
    }

    @Override
    public void onConsentFormLoadFailure(FormError error) {
        Object[] args = new Object[2];
        // Narrowing to byte wraps codes outside -128..127; for example, 300 becomes 44, both in
        // the log text and in the ConsentError.
        byte code = (byte) error.getErrorCode();
        args[0] = (int) code;
        String message = error.getMessage();
        args[1] = message;
        String formatted = String.format("%s: %s", Arrays.copyOf(args, 2));
        Object[] reportArgs = new Object[]{formatted};
        ErrorReporter2.error(reportArgs);
        Continuation continuation = (Continuation) value;
        // requireNonNull throws on a null message after the error is reported but before the
        // continuation is resumed.
        ConsentError exception = new ConsentError("loadConsentForm", code, Objects.requireNonNull(message));
        // createFailure wraps the exception so that resumeWith makes the suspended caller throw
        // the ConsentError.
        Object failure = ResultKt.createFailure(exception);
        continuation.resumeWith(failure);
    }

    public void showBanner(String title, String subtitle, String message) {
        title.getClass();
        // Unlike the other show methods, the bar states here use zero colours, with true in the
        // first style and false in the second. The toolbar colours are fixed: -1325860616 with
        // -16777216, and -2145312479 with -1.
        FragmentListener params = new FragmentListener(
                new ScreenStyle(
                        getAccentColor(),
                        new StatusBarState(0, 0, true),
                        new NavigationBarState(0, 0, true),
                        new ToolbarState(title, subtitle, -1325860616, -16777216, false, false)
                ),
                new ScreenStyle(
                        getMutedColor(),
                        new StatusBarState(0, 0, false),
                        new NavigationBarState(0, 0, false),
                        new ToolbarState(title, subtitle, -2145312479, -1, false, false)
                ),
                message
        );
        BaseFragment baseFragment = (BaseFragment) this.value;
        ((MainActivity) baseFragment.getActivity()).navigator.bindListener(baseFragment, params);
    }

    public BorderColor getMutedColor() {
        BaseFragment baseFragment = (BaseFragment) value;
        // The dark background colour gives the second style's border, and getAccentColor supplies
        // the light one for the first.
        return new BorderColor(baseFragment.requireContext().getColor(R.color.screen_background_dark));
    }

    public TaggedWrapper(FrameLayout root, WebView webView) {
        // The root layout is not kept; only the web view is stored.
        tag = 28;
        value = webView;
    }

    public BorderColor getAccentColor() {
        BaseFragment baseFragment = (BaseFragment) value;
        return new BorderColor(baseFragment.requireContext().getColor(R.color.screen_background_light));
    }

    public TaggedWrapper(Object value, byte kind) {
        tag = kind;
        this.value = value;
    }

    public TaggedWrapper(ComponentName first, ComponentName second, ComponentName third, ComponentName fourth) {
        tag = 29;
        // Only the second component name is kept; the first, third and fourth are ignored.
        value = second;
    }

}
