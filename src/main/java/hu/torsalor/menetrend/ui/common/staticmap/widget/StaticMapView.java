/*
 * Draws a static map image scaled into the padded area, a centered placeholder drawable while no
 * image is present, and a small circled "i" attribution badge in a bottom corner when the data
 * lists attributions. setData stores new data and clears the image and the fetch state, and onDraw
 * then launches a coroutine task for that data. No new fetch starts while the fetching flag is set
 * or within 12 seconds of the last start. The badge side comes from an observable
 * attribution-position property, and onTouchEvent turns a release over the badge into a call to
 * the attribution click listener.
 */
package hu.torsalor.menetrend.ui.common.staticmap.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ObservableProperty;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import unnamed.ResultUtils;
import kotlinx.coroutines.CoroutineStart;
import unnamed.Styleable;
import unnamed.CoroutineTask;
import unnamed.ItemListCallback;
import kotlinx.coroutines.Dispatchers;
import unnamed.AttributionPosition;
import unnamed.StaticMapBinder;
import unnamed.Assertions;
import unnamed.CoroutineScopes;
import unnamed.UtilityHelpers;
import unnamed.AppHelpers5;

public final class StaticMapView extends View {
    /**
     * Holds the reference to the attributionPosition property, filled in the static initializer;
     * it is the key passed to attributionPositionState on every get and set.
     */
    public static final PropertyReference[] delegatedProperties;

    /**
     * Reused on each draw to map the bitmap into the view; bitmapRect receives the rounded
     * on-screen bounds of the drawn bitmap.
     */
    public final Matrix matrix = new Matrix();
    public final Rect bitmapRect = new Rect();
    /**
     * Display density that multiplies every dp size used in drawing and hit testing; e.g. at 2.0
     * the 16dp badge inset is 32px.
     */
    public final float density = getContext().getResources().getDisplayMetrics().density;
    /**
     * Shared by the badge's fill, ring and glyph; onDraw sets color and style again for each part
     * because the settings from the previous part stay on the paint.
     */
    public final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bitmapPaint = new Paint();
    public final ObservableProperty attributionPositionState;
    public Drawable placeholderDrawable;
    public ColorStateList placeholderTintList;

    /**
     * Fetch throttle: no new fetch starts while fetching is true or before nextFetchTime
     * (milliseconds since the epoch); setData resets both, so new data fetches on the next draw.
     */
    public boolean fetching;
    public long nextFetchTime;

    public StaticMapData data;
    /**
     * Null until an image is set; while it is null, the placeholder is drawn instead.
     */
    public Bitmap bitmap;

    public ItemListCallback attributionClickListener;

    public StaticMapView(Context context) {
        super(context);

        this.markerPaint.setStyle(Paint.Style.FILL);
        this.attributionPositionState = new StaticMapBinder(this, (byte) 0);

        // A view built in code gets the default placeholder drawable with no tint, because
        // readAttributes takes its no-attributes branch.
        this.readAttributes(null);
    }

    public StaticMapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.markerPaint.setStyle(Paint.Style.FILL);
        this.attributionPositionState = new StaticMapBinder(this, (byte) 1);

        readAttributes(attrs);
    }

    public final void readAttributes(AttributeSet attrs) {
        // Makes sure onDraw is called, since everything this view shows is drawn there.
        this.setWillNotDraw(false);

        if (attrs != null) {
            // Index 0 is the placeholder drawable and index 1 its tint list, resolved against the
            // StaticMapViewStyle default; the array must be recycled once read.
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, Styleable.ATTRS, 0, R.style.StaticMapViewStyle);
            Drawable placeholderDrawable = a.getDrawable(0);
            this.placeholderDrawable = (placeholderDrawable != null) ? placeholderDrawable : null;
            this.placeholderTintList = a.getColorStateList(1);
            a.recycle();
        } else {
            Drawable placeholderDrawable = this.getContext().getDrawable(R.drawable.ic_static_map_placeholder);
            this.placeholderDrawable = placeholderDrawable;
            this.placeholderTintList = null;
        }

        // The tint is applied here for both branches; a null tint list clears any tint.
        Drawable placeholderDrawable = this.placeholderDrawable;
        if (placeholderDrawable != null)
            placeholderDrawable.setTintList(this.placeholderTintList);
    }

    public final void setData(StaticMapData data) {
        // Setting equal data again returns early, so the current bitmap and fetch state are kept.
        if (UtilityHelpers.areEqual(this.data, data))
            return;

        this.data = data;
        // Clearing the bitmap brings back the placeholder, and zeroing nextFetchTime lets the next
        // draw start a fetch at once.
        this.bitmap = null;
        this.nextFetchTime = 0;
        this.fetching = false;

        this.invalidate();
    }

    public final ItemListCallback getAttributionClickListener() {
        return this.attributionClickListener;
    }

    public final void setAttributionClickListener(ItemListCallback listener) {
        this.attributionClickListener = listener;
    }

    public final AttributionPosition getAttributionPosition() {
        // Read through the observable property delegate, keyed by delegatedProperties[0].
        return (AttributionPosition) attributionPositionState.getValue(this, delegatedProperties[0]);
    }

    public final void setAttributionPosition(AttributionPosition attributionPosition) {
        attributionPositionState.setValue(this, delegatedProperties[0], attributionPosition);
    }

    public final void setPlaceholderDrawable(Drawable drawable) {
        // A new drawable takes the current tint list before it is stored.
        if (drawable != null) {
            drawable.setTintList(this.placeholderTintList);
            this.placeholderDrawable = drawable;
        } else {
            this.placeholderDrawable = null;
        }

        this.invalidate();
    }

    public final void setPlaceholderTintList(ColorStateList tintList) {
        this.placeholderTintList = tintList;
        if (placeholderDrawable != null)
            placeholderDrawable.setTintList(tintList);

        this.invalidate();
    }

    static {
        delegatedProperties = new PropertyReference[1];
        delegatedProperties[0] = new MutablePropertyReference1Impl(StaticMapView.class, "attributionPosition", "getAttributionPosition()Lhu/torsalor/menetrend/ui/common/staticmap/widget/StaticMapView$AttributionPosition;", 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        StaticMapData data = this.data;
        // With no bitmap, the placeholder is centered at its intrinsic size; e.g. a 48x48 drawable
        // in a 300x200 view gets bounds (126, 76, 174, 124).
        if (this.bitmap == null) {
            if (this.placeholderDrawable != null) {
                int width = this.placeholderDrawable.getIntrinsicWidth();
                int height = this.placeholderDrawable.getIntrinsicHeight();
                int x = this.getWidth() / 2 - width / 2;
                int y = this.getHeight() / 2 - height / 2;
                this.placeholderDrawable.setBounds(x, y, x + width, y + height);
                this.placeholderDrawable.draw(canvas);
            }
        }

        if (data == null)
            return;

        // Data with neither points nor paths draws only the placeholder and never fetches.
        if (data.points.isEmpty() && data.paths.isEmpty())
            return;

        // The deadline and flag are set before launching, so a redraw while the task runs does not
        // start another fetch.
        if (!this.fetching && this.nextFetchTime < System.currentTimeMillis()) {
            this.nextFetchTime = System.currentTimeMillis() + 12_000;
            this.fetching = true;

            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            CoroutineTask task = new CoroutineTask(this, data, null, (byte) 5);
            // UNDISPATCHED runs the task on the current thread until its first suspension, after
            // which it continues on the main dispatcher.
            AppHelpers5.launch(CoroutineScopes.scope, mainDispatcher, CoroutineStart.UNDISPATCHED, task);
        }

        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            RectF fitAreaRectF = new RectF(
                    this.getPaddingLeft(),
                    this.getPaddingTop(),
                    this.getWidth() - this.getPaddingRight(),
                    this.getHeight() - this.getPaddingBottom());
            RectF bitmapRectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());

            Matrix.ScaleToFit scaleMode = Matrix.ScaleToFit.CENTER;
            // CENTER keeps the bitmap's aspect ratio and centers it in the padded area; e.g. a
            // 600x300 bitmap in a 300x300 area scales by 0.5 to 300x150 and is offset 75px down.
            this.matrix.setRectToRect(bitmapRectF, fitAreaRectF, scaleMode);
            this.matrix.mapRect(bitmapRectF);
            bitmapRectF.round(bitmapRect);

            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        }

        // The badge is drawn only when the data lists attributions.
        List markers = data.attributions;
        if (markers == null || markers.isEmpty())
            return;

        int width = this.getWidth();
        int height = this.getHeight();

        int centerX;
        // The first position constant puts the badge 16dp from the left edge and the second 16dp
        // from the right; e.g. at density 2 on a 720px wide view, centerX is 32 or 688.
        switch (this.getAttributionPosition().ordinal()) {
            case 0:
                centerX = ResultUtils.roundToInt(16 * density);
                break;
            case 1:
                centerX = width - ResultUtils.roundToInt(16 * density);
                break;
            default:
                Assertions.noWhenBranchMatched();
                return;
        }
        int centerY = height - ResultUtils.roundToInt(16 * density);

        // A translucent white disk of radius 7dp with a dark 2dp ring at radius 8dp forms the
        // badge.
        markerPaint.setColor(0x66ffffff);
        markerPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, 7 * density, markerPaint);

        markerPaint.setColor(0x30000000);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(2 * density);
        canvas.drawCircle(centerX, centerY, 8 * density, markerPaint);

        // With round caps on the 2dp stroke, the point above the center and the short line below
        // it draw a small "i" inside the badge.
        markerPaint.setColor(0x48000000);
        markerPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawPoint(centerX, centerY - 4 * density, markerPaint);
        canvas.drawLine(centerX, centerY - 0.5f * density, centerX, centerY + 4 * density, markerPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Redraws so the bitmap is fitted again to the new size.
        this.invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Taps are handled only when attributions exist; otherwise the event goes to the default
        // handling.
        List markers = (this.data != null) ? this.data.attributions : null;
        if (markers != null && !markers.isEmpty()) {
            StaticMapData data = this.data;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The hit box is 32dp wide on the badge's side and 32dp (rounded) tall at the
                // bottom; e.g. at density 2 on a 720x400 right-aligned view it spans x 656..720
                // and y above 336.
                float halfBadgeWidth = 32 * density;
                float start = (this.getAttributionPosition() == AttributionPosition.LEFT) ? 0 : this.getWidth() - halfBadgeWidth;
                float end = (this.getAttributionPosition() == AttributionPosition.LEFT) ? halfBadgeWidth : this.getWidth();
                float top = this.getHeight() - ResultUtils.roundToInt(halfBadgeWidth);
                // A release inside the box is consumed even when no listener is set.
                if (start <= event.getX() && event.getX() <= end && event.getY() > top) {
                    if (this.attributionClickListener != null)
                        this.attributionClickListener.onAttributionClick(data, markers);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
