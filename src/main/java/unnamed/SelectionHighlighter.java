/*
 * A two-mode callback chosen by kind. In mode 0, built with a PathHolder, it takes a LayoutResult
 * and gets the text layout's selection path between two offsets. It shifts that path by the
 * layout's top padding and the result's vertical offset, then appends it to the holder's path. In
 * mode 1, built with RenderParams, it takes a draw scope and draws the params' layer scrolled by a
 * position. On narrow surfaces it may also draw the painter as a width-fitted overlay, then draws
 * the content. Both modes return Unit.
 */
package unnamed;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.Matrix;
import android.graphics.Path;

public final class SelectionHighlighter implements Function1 {
    /**
     * 0 selects the selection-path mode and 1 the drawing mode; each constructor fixes it.
     */
    public final byte kind;
    public final int position;
    public final Object payload;
    public final int limit;

    /**
     * Mode 1: i is the scroll position in pixels; j is added to the overlay's top in invoke,
     * capped at 1,000,000.
     */
    public SelectionHighlighter(int i, RenderParams stateParams, int j) {
        this.kind = (byte)1;
        this.position = i;
        this.payload = stateParams;
        this.limit = j;
    }

    /**
     * Mode 0: i and j are the selection start and end, mapped through LayoutResult.toOffset before
     * use.
     */
    public SelectionHighlighter(PathHolder pathHolder, int i, int j) {
        this.kind = (byte)0;
        this.payload = pathHolder;
        this.position = i;
        this.limit = j;
    }

    @Override
    public final Object invoke(Object item) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int limit = this.limit;
        Object target = this.payload;
        int position = this.position;
        // Any kind other than 0 takes the drawing branch, so kind 1 is handled by default.
        switch(kind) {
            case 0:
                PathHolder pathHolder = (PathHolder)target;
                LayoutResult layoutResult = (LayoutResult)item;
                TextHolder textHolder = layoutResult.textHolder;
                int startOffset = layoutResult.toOffset(position);
                int endOffset = layoutResult.toOffset(limit);
                CharSequence text = textHolder.text;
                // Rejects a negative start, a start past the end, or an end past the text length;
                // e.g. start 5 with end 3 is reported through ErrorReporter.fail with both offsets
                // and the length in the message.
                if (startOffset < 0 || startOffset > endOffset || endOffset > text.length()) {
                    int length = text.length();
                    ErrorReporter.fail(HashUtil.interleave(startOffset, endOffset, "start(", ") or end(", ") is out of range [0..").append(length)
                            .append("], or start > end!").toString());
                }
                // The layout fills this fresh Path, so only this selection is shifted below.
                Path selectionPathHolder = new Path();
                LayoutWrapper layoutWrapper = textHolder.layoutWrapper;
                layoutWrapper.layout.getSelectionPath(startOffset, endOffset, selectionPathHolder);
                int padding = layoutWrapper.topPadding;
                // Top padding moves the path down to line up with the drawn text; a zero padding
                // or an empty path is left as it is.
                if (padding != 0) {
                    Path path = selectionPathHolder;
                    if (!path.isEmpty()) {
                        path.offset(0.0F, (float)padding);
                    }
                }

                // Packs x = 0 and y = the layout's vertical offset into one long
                float offsetY = layoutResult.offset;
                long zeroBits = Float.floatToRawIntBits(0.0F);
                long packedOffset = Float.floatToRawIntBits(offsetY) & 4294967295L | zeroBits << 32;
                Matrix selectionMatrix = new Matrix();
                // x comes from the high 32 bits and y from the low ones, so the translation is (0,
                // offset); e.g. offset 40 moves the path 40 pixels down.
                selectionMatrix.setTranslate(Float.intBitsToFloat((int)(packedOffset >> 32)), Float.intBitsToFloat((int)(packedOffset & 4294967295L)));
                selectionPathHolder.transform(selectionMatrix);
                // Adds the shifted path at (0, 0), so paths already in the holder are kept.
                pathHolder.path.addPath(selectionPathHolder, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
                return unit;
            default:
                RenderParams stateParams = (RenderParams)target;
                DelegatingDrawScope drawScope = (DelegatingDrawScope)item;
                DrawContext drawContext = drawScope.canvasScope;
                drawContext.state.save();
                float scrollY = (float)position;
                long videoSize;
                // The layer is drawn only while the scroll position is below maxOffset; e.g. with
                // maxOffset 300, position 120 draws it shifted up by 120, and position 300 skips
                // it.
                if (scrollY < stateParams.maxOffset) {
                    float yOffset = -scrollY;
                    ((CacheHolder)drawContext.state.holder).translate(0.0F, yOffset);
                    // The finally block undoes the translation even if drawLayer throws, so later
                    // drawing is not left shifted.
                    try {
                        LayerSpec videoLayer = stateParams.layer;
                        videoSize = drawContext.getSize();
                        // The size packs the surface width in the high bits and maxOffset as the
                        // height in the low bits, so the layer spans the full width and is
                        // maxOffset tall from the top-left (0L).
                        DrawHelpers.drawLayer(drawScope, videoLayer, 0L, (long)Float.floatToRawIntBits(stateParams.maxOffset) & 4294967295L | (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(videoSize >> 32))) << 32, 0.0F, null, 120);
                    } finally {
                        ((CacheHolder)drawContext.state.holder).translate(-0.0F, -yOffset);
                    }
                }

                Painter imagePainter = stateParams.painter;
                if (imagePainter != null) {
                    videoSize = drawContext.getSize();
                    float videoWidth = Float.intBitsToFloat((int)(videoSize >> 32));
                    // The overlay is considered only when the surface width is below 560 converted
                    // by toPixels.
                    if (videoWidth < drawScope.toPixels(560.0F)) {
                        long imageSize = imagePainter.getIntrinsicSize();
                        // The aspect ratio is intrinsic width over height, so desiredHeight fits
                        // the painter to the full width; e.g. width 400 and a 2:1 image give 200.
                        float aspectRatio = Float.intBitsToFloat((int)(imageSize >> 32)) / Float.intBitsToFloat((int)(imageSize & 4294967295L));
                        float desiredHeight = videoWidth / aspectRatio;
                        float heightLimit = limit > 1000000 ? 1000000 : limit;
                        // overlayTop is the surface height plus limit minus desiredHeight; e.g.
                        // height 800, limit 0 and desiredHeight 200 give 600, putting the overlay
                        // at the bottom. It is drawn only if that top lies above the bottom edge.
                        float overlayTop = Float.intBitsToFloat((int)(drawContext.getSize() & 4294967295L)) + heightLimit - desiredHeight;
                        long drawSize = drawContext.getSize();
                        if (overlayTop < Float.intBitsToFloat((int)(drawSize & 4294967295L))) {
                            ((CacheHolder)drawContext.state.holder).translate(0.0F, overlayTop);

                            // The try/finally reverses the shift to overlayTop even if the painter
                            // throws.
                            try {
                                Painter painter = stateParams.painter;
                                long packedSize = drawContext.getSize();
                                // Drawn at full surface width by desiredHeight, with alpha 1 and
                                // no color filter.
                                painter.draw(drawScope, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packedSize >> 32))) << 32 | (long) Float.floatToRawIntBits(desiredHeight) & 4294967295L, 1.0F, (ColorFilter) null);
                            } finally {
                                ((CacheHolder) drawContext.state.holder).translate(-0.0F, -overlayTop);
                            }
                        }
                    }
                }

                // Content is drawn last, after the layer and the overlay.
                drawScope.drawContent2();
                return unit;
        }
    }
}
