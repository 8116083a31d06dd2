/*
 * Implements DrawUtils by forwarding most drawing and unit calls to a single CanvasScope, while
 * tracking which modifier draw node is being drawn. drawNodeWithLayer points the shared draw
 * context at a node's coordinator, direction, canvas, size and layer, runs the node's draw with
 * this scope, and then restores the earlier values. drawContent2 needs currentNode to be set, as
 * it is during that draw. It continues to the next draw node in the chain or, if there is none,
 * has the coordinator draw. record passes the current node along with the block it records.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.LayoutNode;

public final class DelegatingDrawScope implements DrawUtils {
  /**
   * Owns the draw context and paint state that the forwarding methods and drawNodeWithLayer all
   * read and change.
   */
  public final CanvasScope canvasScope;
  /**
   * drawNodeWithLayer sets this for the duration of a node's draw and then puts back the enclosing
   * node, so a nested draw sees its own node.
   */
  public OverscrollDrawable currentNode;

  public DelegatingDrawScope() {
    canvasScope = new CanvasScope();
  }

  @Override
  public final float spToPx(long sp) {
    return canvasScope.spToPx(sp);
  }

  @Override
  public final void drawLine(
      long dstOffset,
      long dstSize,
      long srcSize,
      float alpha,
      int filterQuality
  ) {
    canvasScope
        .drawLine(dstOffset, dstSize, srcSize, alpha, filterQuality);
  }

  @Override
  public final void drawImage(BitmapImage image, ColorFilterSpec style) {
    canvasScope.drawImage(image, style);
  }

  @Override
  public final long dpToSp(float dpValue) {
    return canvasScope.dpToSp(dpValue);
  }

  @Override
  public final float intToDp(int pxValue) {
    return canvasScope.intToDp(pxValue);
  }

  /**
   * Converts pixels to dp by dividing by the density, so 30 px at density 3 gives 10.
   */
  @Override
  public final float floatToDp(float dpValue) {
    float density = canvasScope.getDensity();
    return dpValue / density;
  }

  @Override
  public final void drawRect(
      long topLeft, long size,
      long cornerRadius, float alpha,
      AdListenerBase style, ColorFilterSpec colorFilter,
      int blendMode) {
    canvasScope.drawRect(topLeft, size, cornerRadius, alpha,
        style, colorFilter, blendMode);
  }

  @Override
  public final float getFontScale() {
    return canvasScope.getFontScale();
  }

  /**
   * Draws the next draw node after currentNode, expanding a delegating node into its draw
   * delegates. When the chain has no draw node before a layout node, the coordinator draws
   * instead.
   */
  public final void drawContent2() {
    CanvasScope scope = canvasScope;
    ContinuationContext drawContext = scope.drawContext;
    DrawCommands canvas = drawContext.getCanvas();
    OverscrollDrawable node = currentNode;
    // A null node means no drawNodeWithLayer call is active, so there is no position in the chain
    // to continue from.
    if (node == null) {
      throw ColorUtils.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
    }
    Modifier.Node modifier = (Modifier.Node) node;
    Modifier.Node head = modifier.node.child;
    // Look for the next draw node in the chain, stopping at a layout node
    search: {
      // aggregateChildKindSet lets the search skip the walk when no later node has bit 4. Bit 2 is
      // tested first, so a node that has both bits counts as a stopping point and is not drawn.
      if (head != null && (head.aggregateChildKindSet & 4) != 0) {
        for (; head != null; head = head.child) {
          int kindSet = head.kindSet;
          if ((kindSet & 2) != 0) {
            break;
          }
          if ((kindSet & 4) != 0) {
            break search;
          }
        }
      }
      // Reached when the walk stops at a bit-2 node, runs off the end, or is skipped. Clearing
      // head sends control to the coordinator path below.
      head = null;
    }

    if (head != null) {
      NodeVector stack = null;
      while (head != null) {
        // A plain draw node is drawn through the owner's shared draw scope. It uses the measured
        // size of its bit-4 coordinator, packed by rawBitsOffset, and the layer that is currently
        // in the context.
        if (head instanceof OverscrollDrawable) {
          OverscrollDrawable drawNode2 = (OverscrollDrawable) head;
          RequestScope ds = (RequestScope) drawContext.layer;
          NodeCoordinator k = ComposeUtilsKt.findCoordinatorForKind(drawNode2, 4);
          long drawOffset = ComposeUtils3.rawBitsOffset(k.measuredSize);
          LayoutNode layoutNode = k.layoutNode;
          // getClass() serves only as a null check on the layout node before the owner lookup.
          layoutNode.getClass();
          OwnerLookup.requireOwner(layoutNode)
              .getSharedDrawScope()
              .drawNodeWithLayer(canvas, drawOffset, k, drawNode2, ds);
        } else if ((head.kindSet & 4) != 0 && head instanceof DelegatingModifierNode) {
          Modifier.Node delegate = ((DelegatingModifierNode) head).delegate;
          int count = 0;

          for (; delegate != null; delegate = delegate.child) {
            if ((delegate.kindSet & 4) != 0) {
              ++count;
              if (count == 1) {
                head = delegate;
              } else {
                if (stack == null) {
                  stack = new NodeVector(new Modifier.Node[16]);
                }

                if (head != null) {
                  stack.add(head);
                  head = null;
                }

                stack.add(delegate);
              }
            }
          }

          if (count == 1) {
            continue;
          }
        }
        // A drawn node, or a finished expansion, takes the next pending node from the stack. The
        // loop ends once this gives null.
        head = ComposeUtilsKt.popLastItem(stack);
      }
      return;
    }

    // When no later draw node was found, the coordinator for currentNode draws. If currentNode's
    // node is that coordinator's tail, the wrapped coordinator draws instead.
    NodeCoordinator k = ComposeUtilsKt.findCoordinatorForKind(node, 4);
    if (k.getTail() == modifier.node) {
      k = k.wrapped;
      k.getClass();
    }

    k.performDraw(canvas, (RequestScope) drawContext.layer);
  }

  /**
   * Saves currentNode and the context's unit converter, direction, canvas, size and layer, then
   * installs the coordinator's values and runs node.draw(this). A drawContent2 call inside that
   * draw sees this node and context, and the saved values are put back afterwards.
   */
  public final void drawNodeWithLayer(DrawCommands canvas, long parentSize,
                                      NodeCoordinator coordinator, OverscrollDrawable node,
                                      RequestScope drawScope) {
    OverscrollDrawable previousNode = currentNode;
    currentNode = node;
    LayoutDirection layoutDirection = coordinator.layoutNode.A;
    ContinuationContext drawContext = canvasScope.drawContext;
    UnitConverter previousDensity = drawContext.getUnitConverter();
    LayoutDirection previousLayoutDirection = drawContext.getDirection();
    DrawCommands previousCanvas = drawContext.getCanvas();
    long previousParentSize = drawContext.getDrawSize();
    RequestScope previousDrawScope = (RequestScope) drawContext.layer;

    drawContext.setUnitConverter(coordinator);
    drawContext.setDirection(layoutDirection);
    drawContext.setCanvas(canvas);
    drawContext.setDrawSize(parentSize);
    drawContext.layer = drawScope;

    // canvas.save() here is matched by canvas.reset() in the finally block below.
    canvas.save();

    try {
      node.draw(this);
    } finally {
      // The finally block restores the context even when draw throws, so an outer draw keeps its
      // own converter, canvas and size.
      canvas.reset();
      drawContext.setUnitConverter(previousDensity);
      drawContext.setDirection(previousLayoutDirection);
      drawContext.setCanvas(previousCanvas);
      drawContext.setDrawSize(previousParentSize);
      drawContext.layer = previousDrawScope;
    }

    currentNode = previousNode;
  }

  @Override
  public final void drawBrushRect(FrameCallback image, long srcOffset, long srcSize, float alpha, AdListenerBase style, int blendMode) {
    canvasScope.drawBrushRect(image, srcOffset, srcSize, alpha, style, blendMode);
  }

  /**
   * Draws a brush-filled rounded rectangle straight onto the canvas. Each long packs two floats,
   * with x or width in the high 32 bits and y or height in the low 32. For example, topLeft (10,
   * 20) with size (30, 40) gives right 40 and bottom 60.
   */
  public final void drawRectangle(FrameCallback brush, long topLeft,
                                  long size, long cornerRadius,
                                  float alpha, AdListenerBase style) {
    CanvasScope scope = canvasScope;
    DrawCommands canvas = scope.drawParams.canvas;
    float topLeftX = Float.intBitsToFloat((int) (topLeft >> 32));
    float topLeftY = Float.intBitsToFloat((int) (topLeft & 4294967295L));
    float bottomRightX = topLeftX + Float.intBitsToFloat((int) (size >> 32));
    float bottomRightY = topLeftY + Float.intBitsToFloat((int) (size & 4294967295L));
    float cornerRadiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
    float cornerRadiusY = Float.intBitsToFloat((int) (cornerRadius & 4294967295L));
    int blendMode = 3;
    canvas.drawRoundRectangle(topLeftX, topLeftY, bottomRightX, bottomRightY, cornerRadiusX, cornerRadiusY,
        scope.configurePaint(brush, style, alpha, null, blendMode, 1));
  }

  @Override
  public final long getSize() {
    return canvasScope.getSize();
  }

  /**
   * Converts dp to pixels by multiplying by the density, so 10 dp at density 3 gives 30.
   */
  @Override
  public final float dpToPx(float value) {
    float density = canvasScope.getDensity();
    return density * value;
  }

  @Override
  public final float getDensity() {
    return canvasScope.getDensity();
  }

  @Override
  public final LayoutDirection getLayoutDirection() {
    return canvasScope.drawParams.layoutDirection;
  }

  @Override
  public final ContinuationContext getDrawContext() {
    return canvasScope.drawContext;
  }

  @Override
  public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, AdListenerBase style) {
    canvasScope.drawRoundRect(color, topLeft, size, cornerRadius, style);
  }

  @Override
  public final int spRoundToPx(long value) {
    return canvasScope.spRoundToPx(value);
  }

  @Override
  public final void drawBrushPath(PathShape brush, FrameCallback path, float alpha, AdListenerBase style, int blendMode) {
    canvasScope.drawBrushPath(brush, path, alpha, style, blendMode);
  }

  @Override
  public final long floatToSp(float size) {
    return canvasScope.floatToSp(size);
  }

  @Override
  public final long dpSizeToSize(long pxValue) {
    return canvasScope.dpSizeToSize(pxValue);
  }

  @Override
  public final void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstOffset, float alpha, ColorFilterSpec style, int blendMode) {
    canvasScope.drawImageRect(image, srcOffset, srcSize, dstOffset, alpha, style, blendMode);
  }

  /**
   * Records into drawScope at the current layout direction. It passes recordContent a MultiLambda2
   * that holds this scope, the node that is current right now, and the block.
   */
  @Override
  public final void record(long size, Function1 block, RequestScope drawScope) {
    OverscrollDrawable node = currentNode;
    LayoutDirection direction = getLayoutDirection();
    drawScope.recordContent(this, direction, size, new MultiLambda2(this, node, block, (byte) 16));
  }

  @Override
  public final int dpRoundToPx(float pxValue) {
    return canvasScope.dpRoundToPx(pxValue);
  }

  @Override
  public final void drawPath(PathShape brush, long srcOffset, float srcSize, AdListenerBase style) {
    canvasScope.drawPath(brush, srcOffset, srcSize, style);
  }

  @Override
  public final long getCenter() {
    return canvasScope.getCenter();
  }

  @Override
  public final float spToDp(long dpValue) {
    return canvasScope.spToDp(dpValue);
  }

  @Override
  public final void drawCircle(long color, float radius, long center,
                       AdListenerBase style, int blendMode) {
    canvasScope.drawCircle(color, radius, center, style, blendMode);
  }

  @Override
  public final long sizeToDpSize(long size) {
    return canvasScope.sizeToDpSize(size);
  }

  @Override
  public final void drawArc(long spSize, float dpWidth, float dpHeight, long dpCornerSize,
                      long cornerRadiusSize, float topLeft, AdListenerBase style) {
    canvasScope.drawArc(spSize, dpWidth, dpHeight, dpCornerSize, cornerRadiusSize, topLeft, style);
  }
}
