/*
 * Text span that applies a fixed letter spacing, given in the paint's pixel units, by converting
 * it to the em units that setLetterSpacing takes. Both draw and measure states get the same value,
 * so layout and rendering agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        float textSize = paint.getTextSize();
        float ppem = paint.getTextScaleX() * textSize;
        // A zero text size or scale leaves the paint untouched instead of dividing by zero. For
        // example, spacing 2 at size 16 and scale 1 gives 0.125 em.
        if (ppem == 0.0F) {
            return;
        }
        paint.setLetterSpacing(letterSpacing / ppem);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        float textSize = paint.getTextSize();
        float ppem = paint.getTextScaleX() * textSize;
        if (ppem == 0.0F) {
            return;
        }
        paint.setLetterSpacing(letterSpacing / ppem);
    }
}
