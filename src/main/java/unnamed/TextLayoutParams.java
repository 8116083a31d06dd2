/*
 * Value holding the text paint, direction heuristic, break strategy and hyphenation frequency used
 * for text layout. It can be built from raw values or copied from a PrecomputedText.Params.
 * equals, hashCode and toString all read live paint attributes, so changing the paint after
 * construction changes the object's equality and hash.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams
{
    public final TextPaint paint;
    public final TextDirectionHeuristic direction;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextLayoutParams(final TextPaint paint, final TextDirectionHeuristic direction, final int breakStrategy, final int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            new PrecomputedText.Params.Builder(paint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(direction).build();
        }
        this.paint = paint;
        this.direction = direction;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public final boolean equals(final Object o) {
        // Compares break strategy and hyphenation first, then the paints' size, scale, skew,
        // letter spacing, font features, flags, locales and typeface. Float fields use exact ==,
        // the typeface check treats two nulls as equal, and direction is compared by identity.
        return o == this || (o instanceof TextLayoutParams && ((TextLayoutParams)o).breakStrategy == this.breakStrategy && ((TextLayoutParams)o).hyphenationFrequency == this.hyphenationFrequency && this.paint.getTextSize() == ((TextLayoutParams)o).paint.getTextSize() && this.paint.getTextScaleX() == ((TextLayoutParams)o).paint.getTextScaleX() && this.paint.getTextSkewX() == ((TextLayoutParams)o).paint.getTextSkewX() && this.paint.getLetterSpacing() == ((TextLayoutParams)o).paint.getLetterSpacing() && TextUtils.equals((CharSequence)this.paint.getFontFeatureSettings(), (CharSequence)((TextLayoutParams)o).paint.getFontFeatureSettings()) && this.paint.getFlags() == ((TextLayoutParams)o).paint.getFlags() && this.paint.getTextLocales().equals((Object)((TextLayoutParams)o).paint.getTextLocales()) && (this.paint.getTypeface() != null ? this.paint.getTypeface().equals((Object)((TextLayoutParams)o).paint.getTypeface()) : ((TextLayoutParams)o).paint.getTypeface() == null) && this.direction == ((TextLayoutParams)o).direction);
    }

    @Override
    public final int hashCode() {
        final Object[] array = new Object[] { this.paint.getTextSize(), this.paint.getTextScaleX(), this.paint.getTextSkewX(), this.paint.getLetterSpacing(), this.paint.getFlags(), this.paint.getTextLocales(), this.paint.getTypeface(), this.paint.isElegantTextHeight(), this.direction, this.breakStrategy, this.hyphenationFrequency };
        // Hashes the paint metrics, flags, locales, typeface, elegant-height flag, direction and
        // both layout ints together; the floats and ints are boxed into the array.
        return Objects.hash(array);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("{");
        sb.append("textSize=" + this.paint.getTextSize());
        sb.append(", textScaleX=" + this.paint.getTextScaleX());
        sb.append(", textSkewX=" + this.paint.getTextSkewX());
        sb.append(", letterSpacing=" + this.paint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + this.paint.isElegantTextHeight());
        sb.append(", textLocale=" + this.paint.getTextLocales());
        sb.append(", typeface=" + this.paint.getTypeface());
        // Font variation settings are read only on API 26 and up, where that paint getter exists.
        if (Build.VERSION.SDK_INT >= 26) {
            sb.append(", variationSettings=" + this.paint.getFontVariationSettings());
        }
        sb.append(", textDir=" + this.direction);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Copies the four values straight out of a PrecomputedText.Params, without the API check the
     * other constructor performs.
     */
    public TextLayoutParams(final PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.direction = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }
}
