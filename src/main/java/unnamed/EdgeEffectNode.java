/*
 * Draws Android overscroll edge effects on top of a node's content, after the content has been
 * drawn. Each draw first records the canvas size in the shared state object. If that size is empty
 * or unspecified, only the content is drawn. Otherwise, for each active edge, the native canvas is
 * rotated and shifted so that one EdgeEffect paints along that edge, pushed inward by the padding
 * from edgeOffsets. If any effect reports that it needs another frame, the state object is told to
 * invalidate.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class EdgeEffectNode extends DelegatingNodeBase implements OverscrollDrawable {
   public final OverscrollEffectState sizeTracker;
   public final EdgeEffectWrapper edgeEffects;
   public final EdgePadding edgeOffsets;

   public EdgeEffectNode(OverscrollConfig overscrollConfig, OverscrollEffectState sizeTracker, EdgeEffectWrapper edgeEffects, EdgePadding edgeOffsets) {
      this.sizeTracker = sizeTracker;
      this.edgeEffects = edgeEffects;
      this.edgeOffsets = edgeOffsets;
      // Hands the overscroll config to delegate(), which attaches it beneath this delegating node.
      this.delegate(overscrollConfig);
   }

   // Draws the effect rotated by the given angle and shifted by the packed (x, y) offset.
   public static boolean drawEdgeEffect(float rotation, long offset, EdgeEffect effect, Canvas canvas) {
      // Restoring to the saved count undoes the rotate and the translate, so each edge starts from
      // an unrotated canvas.
      int saveCount = canvas.save();
      canvas.rotate(rotation);
      // offset packs two float bit patterns: the high 32 bits hold x and the low 32 bits hold y.
      canvas.translate(Float.intBitsToFloat((int)(offset >> 32)), Float.intBitsToFloat((int)(offset & 4294967295L)));
      // EdgeEffect.draw returns true while the effect still needs more frames.
      boolean needsInvalidate = effect.draw(canvas);
      canvas.restoreToCount(saveCount);
      return needsInvalidate;
   }

   @Override
   public void draw(DelegatingDrawScope scope) {
      CanvasDrawScope canvasScope = scope.canvasScope;
      long size = canvasScope.getSize();
      OverscrollEffectState sizeTracker = this.sizeTracker;
      // The size is recorded before the empty check, so the tracker holds the latest size even on
      // frames that draw no effect.
      sizeTracker.updateSize(size);
      if (PackedSize.isEmptyOrUnspecified(canvasScope.getSize())) {
         scope.drawContent2();
         return;
      }

      scope.drawContent2();
      sizeTracker.redrawSignal.getValue();
      // EdgeEffect draws on the platform Canvas, so the draw scope's canvas is unwrapped first.
      Canvas canvas = AndroidCanvasUtils.getNativeCanvas(canvasScope.drawContext.getCanvas());
      EdgeEffectWrapper edgeEffects = this.edgeEffects;
      boolean leftActive = EdgeEffectWrapper.isActive(edgeEffects.leftEffect);
      EdgePadding edgeOffsets = this.edgeOffsets;
      boolean needsInvalidate;
      if (leftActive) {
         EdgeEffect effect = edgeEffects.getOrCreateLeftEffect();
         // The low 32 bits of the packed size hold the height. For the left edge, x is minus the
         // height and y is the left padding in pixels.
         float x = -Float.intBitsToFloat((int)(canvasScope.getSize() & 4294967295L));
         float y = scope.toPx(edgeOffsets.calculateLeftPadding(scope.getLayoutDirection()));
         long xBits = Float.floatToRawIntBits(x);
         // Example: with height 800 and padding 0, the high word holds -800f and the low word
         // holds 0f.
         needsInvalidate = drawEdgeEffect(270.0F, Float.floatToRawIntBits(y) & 4294967295L | xBits << 32, effect, canvas);
      } else {
         needsInvalidate = false;
      }

      if (EdgeEffectWrapper.isActive(edgeEffects.topEffect)) {
         EdgeEffect effect = edgeEffects.getOrCreateTopEffect();
         float y = scope.toPx(edgeOffsets.calculateTopPadding());
         // The draw call comes before the ||, so it still runs when an earlier edge has already
         // asked for invalidation.
         needsInvalidate = drawEdgeEffect(0.0F, (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 4294967295L, effect, canvas) || needsInvalidate;
      }

      if (EdgeEffectWrapper.isActive(edgeEffects.rightEffect)) {
         EdgeEffect effect = edgeEffects.getOrCreateRightEffect();
         // Width comes from the high 32 bits and is rounded to an int before it is negated.
         int width = ResultUtils.roundToInt(Float.intBitsToFloat((int)(canvasScope.getSize() >> 32)));
         // Example: width 1080.4 rounds to 1080, and with right padding 0 the result is y = -1080.
         float y = scope.toPx(edgeOffsets.calculateRightPadding(scope.getLayoutDirection())) + -(float)width;
         long xBits = Float.floatToRawIntBits(0.0F);
         needsInvalidate = drawEdgeEffect(90.0F, Float.floatToRawIntBits(y) & 4294967295L | xBits << 32, effect, canvas) || needsInvalidate;
      }

      if (EdgeEffectWrapper.isActive(edgeEffects.bottomEffect)) {
         EdgeEffect effect = edgeEffects.getOrCreateBottomEffect();
         float padding = scope.toPx(edgeOffsets.calculateBottomPadding());
         // Rotated by 180 degrees, the effect is shifted by minus the width and by minus the
         // height plus the bottom padding. For a 1080 by 1920 canvas with padding 24, the offset
         // is (-1080, -1896).
         float x = -Float.intBitsToFloat((int)(canvasScope.getSize() >> 32));
         float y = -Float.intBitsToFloat((int)(canvasScope.getSize() & 4294967295L)) + padding;
         needsInvalidate = drawEdgeEffect(180.0F, (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L, effect, canvas) || needsInvalidate;
      }

      // One invalidation covers every edge that is still animating.
      if (needsInvalidate) {
         sizeTracker.invalidateOverscroll();
      }
   }
}
