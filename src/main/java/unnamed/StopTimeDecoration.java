/*
 * Draws over a RecyclerView on every frame. It maps the adapter's item range onto a reusable view
 * array indexed by position, finds the first and last laid-out views in that range, and strokes
 * the line between them, then the two markers, then the end shapes. Marker y values come from
 * computeMarkerOffset, which reads the same array and the first and last indices found in
 * onDrawOver, so it only gives sense while that array is filled. The array is emptied before
 * onDrawOver returns.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/**
 * Draws a vertical timeline at a fixed x across the adapter's items. A circle marks the first item
 * and a square marks the last, each only when that item is shown, and there are two position
 * markers. Nothing is drawn unless the adapter is RouteDetailFragment's RouteDetailAdapter.
 */
public final class StopTimeDecoration extends RecyclerView.ItemDecoration {

    /**
     * Marker position in items, counted from the first adapter item.
     * Values outside the drawn item range hide it.
     */
    public float firstThumb;

    /**
     * Marker position in items, counted from the first adapter item.
     * Values outside the drawn item range hide it.
     */
    public float secondThumb;

    /**
     * Scratch pair of adapter positions, first and last item, both inclusive, rewritten on each
     * draw.
     */
    public final int[] visibleRange = new int[2];

    /**
     * Indexed by position minus visibleRange[0]; replaced by a larger array when too small and
     * emptied after drawing.
     */
    public View[] visibleViews;

    /**
     * Pixels per dp; every size in the drawing is a dp count times this.
     */
    public float density;

    /**
     * ARGB; drawing keeps the RGB and ANDs the alpha byte with a mask, e.g. & 0x40FFFFFF turns
     * alpha 0xFF into 0x40.
     */
    public int highlightColor = 0xFFFF4040;

    /**
     * Drawn on top of the highlight: the inner line, the marker centers and the outlines of the
     * end shapes.
     */
    public int lineColor = 0xFFE8E8E8;

    public final Paint paint;

    public StopTimeDecoration(final Context context) {

        final Resources resources;

        density = 1.0f;

        resources = context.getResources();

        // One dip converted to pixels gives the scale, e.g. 2.0 on a 320 dpi screen.
        density = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1.0f,
                resources.getDisplayMetrics());

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDrawOver(
            final Canvas canvas,
            final RecyclerView view,
            final RecyclerView.State state) {

        final View second;
        final View first;
        final int gap;
        final float y2;
        final float y1;

        int lastIndex;
        int index;
        int i, y;
        int strokeWidth;

        RouteDetailAdapter adapter;
        View[] visibleViews;
        int[] visibleRange;

        boolean end, start;

        float dy2;
        float dy1;
        float lineX;

        float centerY;
        float radius;
        final float halfSquareSize;
        final float squareSize;
        // With no children there is nothing to anchor the line to.
        int childCount = view.getChildCount();
        if (childCount == 0) {
            return;
        }

        final Object rawAdapter = view.getAdapter();
        if (!(rawAdapter instanceof RouteDetailAdapter)) {
            return;
        }
        adapter = (RouteDetailAdapter) rawAdapter;

        // The range is the adapter's items shifted by the mapper's start position, e.g. start 2
        // with 5 items gives positions 2 through 6.
        i = adapter.getPositionMapper().getStartPosition(adapter.items);
        visibleRange = this.visibleRange;
        visibleRange[0] = i;
        visibleRange[1] = i + adapter.items.size() - 1;

        // A negative start, or no items (end below start), leaves nothing to draw.
        if (visibleRange[0] < 0 || visibleRange[0] > visibleRange[1]) {
            return;
        }

        index = visibleRange[1] - visibleRange[0];

        gap = index + 1;

        // Ranges over 4096 items are reported and skipped before any array is sized for them.
        if (gap > 4096) {
            ErrorReporter.report(
                    HashUtil.concat(gap, "Too many stop time items to draw: "));
            return;
        }

        visibleViews = this.visibleViews;
        // A large enough array is reused after clearing; otherwise a new one gets headroom, e.g.
        // gap 20 gives max(16, 30) = 30 slots.
        if (visibleViews != null && visibleViews.length >= gap) {
            Arrays.fill(visibleViews, null);
        } else {
            visibleViews = new View[Math.max(16, (int) Math.ceil(gap * 1.5))];
            this.visibleViews = visibleViews;
        }

        i = 0;
        while (i < childCount) {
            View child = view.getChildAt(i);

            // Children are placed by layout position, and those outside the range are ignored.
            lastIndex = ((RecyclerView.LayoutParams) child.getLayoutParams())
                    .getViewLayoutPosition();
            if (lastIndex >= visibleRange[0] && lastIndex <= visibleRange[1]) {
                visibleViews[lastIndex - visibleRange[0]] = child;
            }

            i++;
        }

        end = false;
        start = false;
        index = -1;

        lastIndex = -1;
        i = 0;

        // index becomes the first filled slot and lastIndex the last; empty slots between them are
        // allowed.
        while (i < gap) {
            if (visibleViews[i] != null) {
                if (index == -1) {
                    index = i;
                }

                lastIndex = i;
            }
            i++;
        }

        if (index >= 0 && lastIndex >= 0) {
            // The start cap is drawn only when the range's first item is on screen, and the end
            // cap only when its last item is.
            if (index <= 0) {
                start = true;
            }
            if (lastIndex >= gap - 1) {
                end = true;
            }

            first = visibleViews[index];
            second = visibleViews[lastIndex];

            radius = 12.0f * density;

            // At the start the line begins halfway down min(view height, 24 dp): a 60 px view at
            // density 1 gives dy1 24 and y1 top + 12. Otherwise it begins at the view's top edge.
            if (start) {
                dy1 = first.getHeight();
                if (dy1 > 2.0f * radius) {
                    dy1 = 2.0f * radius;
                }

                y1 = (int) ((float) first.getTop() + first.getTranslationY()
                     + dy1 / 2.0f);
            } else {
                y1 = (int) (first.getTop() + first.getTranslationY());
            }

            // Mirror case: the line stops half of min(height, 24 dp) above the last view's bottom,
            // or at the bottom itself when the last item is not shown.
            if (end) {
                dy2 = second.getHeight();
                if (dy2 > 2.0f * radius) {
                    dy2 = 2.0f * radius;
                }

                y2 = (int) (second.getBottom() + second.getTranslationY()
                     - dy2 / 2.0f);
            } else {
                y2 = (int) (second.getBottom() + second.getTranslationY());
            }

            paint.setStyle(Paint.Style.STROKE);

            // Rounds 1.33 dp to whole pixels, e.g. 2.66 becomes 3 at density 2; the halo is twice
            // this plus 4 dp wide.
            strokeWidth = Math.round(1.33f * density);
            lineX = 43.33f * density;

            // The wide translucent halo goes down first and the 4 dp inner line over it, so one
            // stroke width of halo shows on each side.
            paint.setColor(highlightColor & 0xC0FFFFFF);
            paint.setStrokeWidth((float) strokeWidth * 2.0f + 4.0f * density);
            canvas.drawLine(lineX, y1, lineX, y2, paint);

            paint.setColor(lineColor);
            paint.setStrokeWidth(4.0f * density);
            canvas.drawLine(lineX, y1, lineX, y2, paint);

            // Only positions from 0 to the item count are drawn; secondThumb is painted before
            // firstThumb, so firstThumb sits on top where they meet.
            if (secondThumb >= 0.0f && secondThumb <= (float) gap) {
                y = computeMarkerOffset(
                        view, visibleViews, index, lastIndex, secondThumb);
                // Clamping to y2 keeps the marker from passing the end of the line.
                if (y > y2) {
                    y = (int) y2;
                }
                // The part above the marker is tinted at alpha 0x40 and the part below at 0x10.
                if (y > y1) {
                    paint.setColor(highlightColor & 0x40FFFFFF);
                    paint.setStrokeWidth((float) strokeWidth * 2.0f
                                         + 4.0f * density);
                    canvas.drawLine(lineX, y1, lineX, y, paint);
                }
                if (y < y2) {
                    paint.setColor(highlightColor & 0x10FFFFFF);
                    paint.setStrokeWidth((float) strokeWidth * 2.0f
                                         + 4.0f * density);
                    canvas.drawLine(lineX, y, lineX, y2, paint);
                }
                // The dot appears only when the marker lies on the line: a tinted disc three
                // stroke widths wide in radius with a line-colored center of one.
                if (y >= y1 && y <= y2) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(highlightColor & 0x40FFFFFF);
                    canvas.drawCircle(lineX + 0.25f, y,
                                      (float) strokeWidth * 3.0f, paint);
                    paint.setColor(lineColor);
                    canvas.drawCircle(lineX + 0.25f, y,
                                      (float) strokeWidth, paint);
                }
            }

            // Same steps as secondThumb, with stronger alphas: 0x90 above the marker and the full
            // highlight for the dot.
            if (firstThumb >= 0.0f && firstThumb <= (float) gap) {
                y = computeMarkerOffset(
                        view, visibleViews, index, lastIndex, firstThumb);
                if (y > y2) {
                    y = (int) y2;
                }
                if (y > y1) {
                    paint.setColor(highlightColor & 0x90FFFFFF);
                    paint.setStrokeWidth((float) strokeWidth * 2.0f
                                         + 4.0f * density);
                    canvas.drawLine(lineX, y1, lineX, y, paint);
                }
                if (y < y2) {
                    paint.setColor(highlightColor & 0x10FFFFFF);
                    paint.setStrokeWidth((float) strokeWidth * 2.0f
                                         + 4.0f * density);
                    canvas.drawLine(lineX, y, lineX, y2, paint);
                }
                if (y >= y1 && y <= y2) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(highlightColor);
                    canvas.drawCircle(lineX + 0.25f, y,
                                      (float) strokeWidth * 3.0f, paint);
                    paint.setColor(lineColor);
                    canvas.drawCircle(lineX + 0.25f, y,
                                      (float) strokeWidth, paint);
                }
            }

            // The start circle is 8.66 dp: filled with the highlight, then outlined in the line
            // color one stroke inside its edge.
            if (start) {
                radius = 8.66f * density;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(highlightColor);
                canvas.drawCircle(lineX, y1, radius, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(lineColor);
                paint.setStrokeWidth((float) strokeWidth);
                canvas.drawCircle(lineX, y1,
                                  radius - (float) strokeWidth, paint);
            }

            if (end) {
                centerY = y2;
                squareSize = 7.33f * density;
                // halfSquareSize is the outline's half side, one stroke less than squareSize, the
                // fill's half side; at density 1 the fill spans 14.66 px and the outline 12.66 px.
                halfSquareSize = squareSize - (float) strokeWidth;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(highlightColor);
                canvas.drawRect(lineX - squareSize, centerY - squareSize,
                                lineX + squareSize, centerY + squareSize,
                                paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(lineColor);
                paint.setStrokeWidth((float) strokeWidth);
                canvas.drawRect(lineX - halfSquareSize,
                                centerY - halfSquareSize,
                                lineX + halfSquareSize,
                                centerY + halfSquareSize,
                                paint);
            }

            // Clearing the whole array drops the child references so none is held between frames.
            i = 0;
            while (i < visibleViews.length) {
                visibleViews[i] = null;
                i++;
            }
        }
    }

    // Returns the y of a marker at a fractional item position. Positions
    // next to the first or last shown view are extrapolated from it,
    // farther ones are placed off screen.
    public final int computeMarkerOffset(
            final RecyclerView view,
            final View[] views,
            final int first,
            final int last,
            final float position) {
        int index;
        int off;
        float offset;

        int topView;

        // The position rounds to the nearest item, and the remainder, from -0.5 to 0.5, moves y
        // from that item's center by that share of its height: 2.25 on a 100 px view with top 300
        // gives 350 + 25 = 375.
        int actualIndex = Math.round(position);
        offset = position - (float) Math.round(position);

        // Indices past the array end count as missing views instead of throwing.
        View actual = actualIndex < views.length ? views[actualIndex] : null;
        if (actual != null) {
            topView = actual.getTop() + (int) actual.getTranslationY();
            off = actual.getHeight() / 2 + topView
                  + (int) ((float) actual.getHeight() * offset);
        } else if (actualIndex == first - 1) {
            // An item just before the first shown view takes that view's height and is placed one
            // height above it.
            index = first;
            actual = views[index];
            topView = actual.getTop() + (int) actual.getTranslationY();
            off = actual.getHeight() / 2 + topView
                  + (int) ((float) actual.getHeight() * offset)
                  - actual.getHeight();
        } else if (actualIndex < first - 1) {
            // Items two or more before the first shown view go 100 dp above the top.
            off = (int) (density * -100.0f);
        } else if (actualIndex == last + 1) {
            // An item just after the last shown view is placed one height below it.
            index = last;
            actual = views[index];
            topView = actual.getTop() + (int) actual.getTranslationY();
            off = actual.getHeight() / 2 + topView
                  + (int) ((float) actual.getHeight() * offset)
                  + actual.getHeight();
        } else if (actualIndex > last + 1) {
            // Items two or more past the last shown view go 150 dp below the list's bottom.
            off = view.getHeight() + (int) (density * 150.0f);
        } else {
            // An empty slot between the first and last shown views lands here, 150 dp above the
            // top.
            off = (int) (density * -150.0f);
        }

        return off;
    }
}
