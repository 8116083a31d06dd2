package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import transit.model.RouteBadge;

/**
 * Draws its text as a route badge: the route's name in its text colour on a rounded rectangle of
 * its colour (the route lists and the map's stop, station and vehicle info windows).
 */
public final class RouteSpan extends ReplacementSpan {
    public final int textColor;
    public final int backgroundColor;
    private final float padding;
    private final float radius;

    public RouteSpan(Context context, RouteBadge route) {
        this(context, route.getTextColor(), route.getColor());
    }

    public RouteSpan(Context context, int textColor, int backgroundColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        float density = context.getResources().getDisplayMetrics().density;
        this.padding = 4.0f * density;
        this.radius = 3.0f * density;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end) + 2 * padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int oldColor = paint.getColor();
        float width = paint.measureText(text, start, end) + 2 * padding;
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(x, top, x + width, bottom), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        paint.setColor(oldColor);
    }
}
