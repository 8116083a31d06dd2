/*
 * Exposes TextPaint's int-flags constructor under its own final type.
 */
package unnamed;


import android.text.TextPaint;

public final class ComposeTextPaint extends TextPaint {

    public ComposeTextPaint(final int n) {
        super(n);
    }}
