/*
 * Reserves a leading margin and draws a mark in it through LeadingMarginDrawer, only on the line
 * where the span begins. The constructor rounds firstLineIndent plus offset to startPx, and sets
 * widthPx to the rounded width minus startPx. getLeadingMargin returns the size of that difference
 * only when it is negative, and does so for every line. For example, indent 4, offset 2.4 and
 * width 3 give startPx 6, widthPx -3 and margin 3, while width 10 gives margin 0.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class IndentSpan implements LeadingMarginSpan {

    public final float firstLineIndent;
    public final float restIndent;
    public final int startPx;
    public final int widthPx;

    public IndentSpan(float firstLineIndent, float restIndent, float offset, UnitConverter unitConverter, float width) {
        this.firstLineIndent = firstLineIndent;
        this.restIndent = restIndent;
        this.startPx = ResultUtils.roundToInt(firstLineIndent + offset);
        this.widthPx = ResultUtils.roundToInt(width) - this.startPx;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (canvas == null) {
            return;
        }
        float centerY = (top + bottom) / 2.0f;
        // x minus startPx, clamped to 0: x 10 with startPx 6 gives 4.
        int left = x - this.startPx;
        if (left < 0) {
            left = 0;
        }
        // text must be Spanned; lines that do not start at the span's start draw nothing.
        if (((Spanned) text).getSpanStart(this) != start || paint == null) {
            return;
        }
        Paint.Style style = paint.getStyle();
        // The style is forced to FILL for the drawer and restored from style afterwards.
        paint.setStyle(Paint.Style.FILL);
        float firstIndent = this.firstLineIndent;
        float otherIndent = this.restIndent;
        // Both indents packed into one long: first line in the high bits, the rest in the low bits.
        long indents = ((long) Float.floatToRawIntBits(firstIndent) << 32) | (Float.floatToRawIntBits(otherIndent) & 4294967295L);
        LeadingMarginDrawer drawer = new LeadingMarginDrawer(this, indents, dir, canvas, paint, left, centerY);
        Number number = null;
        if (!Float.isNaN(Float.NaN)) {
            number = Integer.valueOf(paint.getAlpha());
            paint.setAlpha((int) (float) Math.rint(Double.NaN));
        }
        drawer.invoke();
        if (number != null) {
            paint.setAlpha(number.intValue());
        }
        paint.setStyle(style);
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        int width = this.widthPx;
        if (width >= 0) {
            return 0;
        }
        return Math.abs(width);
    }
}
