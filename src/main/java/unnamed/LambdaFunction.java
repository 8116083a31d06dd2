/*
 * Function1 that draws content through a DelegatingDrawScope and then, while a progress value is
 * nonzero, draws a pixel-aligned vertical cursor line at the start of the current selection.
 * invoke casts the five Object fields to the state, painter, layout spec, clip holder and style
 * applier it needs. The three constructors fill those same fields from different argument orders.
 * The line's paint is created once, cached on the canvas state and adjusted in place on later
 * calls.
 */
package unnamed;



import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.Paint;

import java.util.List;


public final class LambdaFunction implements Function1 {
    // selects which body invoke runs
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override
    public final Object invoke(Object input) {
        Object second = this.second;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        byte kind = this.kind;
        List entries = null;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object third = this.third;
        switch (kind) {
            default:
                AtomicState atomicState = (AtomicState) first;
                Painter painter = (Painter) second;
                LayoutSpec cursorSpec = (LayoutSpec) third;
                ClipHolder clipHolder = (ClipHolder) fourth;
                StyleApplier styleApplier = (StyleApplier) fifth;
                DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) input;
                // Content is drawn first, so the cursor line lands on top of it.
                delegatingDrawScope.drawContent2();
                CanvasState canvasState = delegatingDrawScope.canvasState;
                float value = atomicState.progress.value();
                // A progress of exactly 0 draws only the content and no cursor.
                if (value != 0.0f) {
                    long selection = cursorSpec.selection;
                    int defaultRange = TextRange.DEFAULT;
                    // The selection packs its start offset in the upper 32 bits; that offset
                    // drives both the painter update and the bounds lookup.
                    int offset = (int) (selection >> 32);
                    painter.update(offset);
                    RegionInfo regionInfo = clipHolder.regionInfo();
                    Bounds bounds;
                    if (regionInfo != null) {
                        bounds = regionInfo.layout.boundsAt(offset);
                    } else {
                        // With no region info, top and bottom are both 0, giving a zero-length
                        // line.
                        bounds = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // Two density units in pixels, floored and kept at least 1; at density 2.625
                    // this is 5.25, floored to 5.
                    float strokeWidth = (float) Math.floor(delegatingDrawScope.toPx(2.0f));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    float left = bounds.left;
                    // starts as the smallest allowed x (half the stroke width) and ends as the clamped x
                    float clampedX = strokeWidth / 2.0f;
                    float x = left + clampedX;
                    // The canvas width is the float in the upper 32 bits of size; x is clamped
                    // into [half, width - half] so the whole stroke stays on the canvas, e.g.
                    // stroke 3 on a 100 px canvas keeps x in [1.5, 98.5].
                    float maxX = Float.intBitsToFloat((int) (canvasState.size() >> 32)) - clampedX;
                    if (x > maxX) {
                        x = maxX;
                    }
                    if (!(x < clampedX)) {
                        clampedX = x;
                    }
                    float lineX;
                    // Odd widths centre on a pixel middle and even widths on a pixel edge, so the
                    // stroke covers whole pixels: width 3 at x 10.2 gives 10.5 (spanning 9 to 12),
                    // and width 2 at 10.6 gives 11.
                    if ((int) strokeWidth % 2 == 1) {
                        lineX = ((float) Math.floor(clampedX)) + 0.5f;
                    } else {
                        lineX = (float) Math.rint(clampedX);
                    }
                    float top = bounds.top;
                    // Packs x into the upper and y into the lower 32 bits, the same layout that is
                    // read from size above.
                    long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
                    float bottom = bounds.bottom;
                    long end = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 4294967295L;
                    DrawCommands drawCommands = canvasState.drawParams.canvas;
                    PaintParams paintParams = canvasState.paint;
                    // The paint is created on first use with style 1 and stored on the canvas
                    // state, so later calls reuse it.
                    if (paintParams == null) {
                        paintParams = EffectKt.createPaint();
                        paintParams.setStyle(1);
                        canvasState.paint = paintParams;
                    }
                    Paint paint = paintParams.nativePaint;
                    // Styling depends on the progress value and the canvas size, and it runs
                    // before the fixed settings below, so those settings win for path effect,
                    // blend mode and stroke properties.
                    styleApplier.apply(value, canvasState.size(), paintParams);
                    if (!UtilityHelpers.safeEquals(paintParams.pathEffect, null)) {
                        paintParams.setPathEffect(null);
                    }
                    // Each setter from here on runs only when the paint's current value differs,
                    // so an unchanged cached paint is not rewritten.
                    if (paintParams.blendMode != 3) {
                        paintParams.setBlendMode(3);
                    }
                    if (paint.getStrokeWidth() != strokeWidth) {
                        paintParams.setStrokeWidth(strokeWidth);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }
                    if (paintParams.getStrokeCap() != 0) {
                        paintParams.setStrokeCap(0);
                    }
                    if (paintParams.getStrokeJoin() != 0) {
                        paintParams.setStrokeJoin(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        paintParams.setFilterQuality(1);
                    }
                    drawCommands.drawLine(start, end, paintParams);
                }
                return unit;
        }
    }

    /**
     * Stores the third argument in fourth, the fourth in fifth and the fifth in third.
     */
    public LambdaFunction(Object first, Object second, Object fourth, Function1 fifth, MutableState third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
    }

    public LambdaFunction(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Stores the second argument in third, the third in fourth and the fourth in second.
     */
    public LambdaFunction(Object first, Object third, Object fourth, String second, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
    }
}
