/*
 * Builds and caches the Path of an animated rounded rectangle from its center position, size and
 * corner-radius keyframe animations. Changes to those animations, or to any collected trim path,
 * reach onValueChanged. That call marks the cache stale and invalidates the drawable, so the next
 * getPath rebuilds. setContents must run before drawing to gather trim paths and a fallback corner
 * animation. The rebuilt outline then goes through pathBuilder for trimming.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public final class RoundRectContent implements AnimationListener, Content, TrimPathAware {

    public final Path path = new Path();
    public final RectF rectF = new RectF();
    public final boolean hidden;
    public final AnimatedDrawable lottieDrawable;
    public final KeyframeAnimation positionAnimation;
    public final KeyframeAnimation sizeAnimation;
    public final ShapeAnimation cornerRadiusAnimation;
    public boolean pathValid;
    public KeyframeAnimation fallbackCornerAnimation = null;

    public final PathBuilder pathBuilder = new PathBuilder((byte) 0);

    public RoundRectContent(AnimatedDrawable lottieDrawable, AnimationLayer layer, RectangleShape rect) {
        // Hidden is read once from the shape, and a hidden rectangle always yields an empty path.
        hidden = rect.hidden;
        this.lottieDrawable = lottieDrawable;
        positionAnimation = rect.position.createAnimation();
        sizeAnimation = ((AnimatablePoint) rect.size).createAnimation();
        cornerRadiusAnimation = rect.cornerRadius.createAnimation();

        // Each animation is registered with the layer and subscribed to. Any one of them changing
        // marks the path stale.
        layer.addAnimation(positionAnimation);
        layer.addAnimation(sizeAnimation);
        layer.addAnimation(cornerRadiusAnimation);

        positionAnimation.addListener(this);
        sizeAnimation.addListener(this);
        cornerRadiusAnimation.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Only a flag is set here, and the rebuild waits until the next getPath.
        pathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = (Content) contentsBefore.get(i);
            TrimPath trimPath;
            // Only trim paths of type 1 are collected, and listening to them lets trim changes
            // rebuild the path too. If several ShapeAnimationHolders come before this shape, the
            // last one wins.
            if (content instanceof TrimPath && (trimPath = (TrimPath) content).type == 1) {
                pathBuilder.trimPaths.add(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof ShapeAnimationHolder) {
                fallbackCornerAnimation = ((ShapeAnimationHolder) content).shapeAnimation;
            }
        }
    }

    @Override
    public final Path getPath() {
        if (pathValid) {
            return path;
        }
        // The reset happens before the hidden check, which is why a hidden shape returns an empty
        // path.
        path.reset();

        if (hidden) {
            pathValid = true;
            return path;
        }

        PointF size = (PointF) sizeAnimation.getValue();
        // Position is the center, so edges sit at plus or minus half the size on each axis.
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        float radius = cornerRadiusAnimation == null
                ? 0 : cornerRadiusAnimation.getFloatValue();

        // The fallback is used only when this shape's own radius is exactly 0. It is pre-limited
        // to the smaller half-extent.
        if (radius == 0f && fallbackCornerAnimation != null) {
            radius = Math.min((Float) fallbackCornerAnimation.getValue(), Math.min(halfWidth, halfHeight));
        }

        // The radius is clamped so opposite arcs cannot overlap. For example, with size 100×40 and
        // radius 30, halfHeight is 20, so the radius becomes 20.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }

        PointF position = (PointF) positionAnimation.getValue();
        // The outline starts on the right edge just below the top-right corner and runs right
        // edge, bottom, left edge, top. With y down, each corner box spans 2×radius. For example,
        // center (0,0), size 100×40 and radius 10 give a bottom-right box of (30,0)–(50,20).
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        // A zero radius skips all arcs and leaves sharp corners. With forceMoveTo false, each arc
        // joins the preceding line.
        if (radius > 0f) {
            rectF.set(position.x + halfWidth - radius * 2f, position.y + halfHeight - radius * 2f,
                    position.x + halfWidth, position.y + halfHeight);
            path.arcTo(rectF, 0f, 90f, false);
        }
        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0f) {
            rectF.set(position.x - halfWidth, position.y + halfHeight - radius * 2f,
                    radius * 2f + (position.x - halfWidth), position.y + halfHeight);
            path.arcTo(rectF, 90f, 90f, false);
        }
        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0f) {
            rectF.set(position.x - halfWidth, position.y - halfHeight,
                    position.x - halfWidth + radius * 2f, radius * 2f + (position.y - halfHeight));
            path.arcTo(rectF, 180f, 90f, false);
        }
        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0f) {
            rectF.set(position.x + halfWidth - radius * 2f, position.y - halfHeight,
                    position.x + halfWidth, radius * 2f + (position.y - halfHeight));
            path.arcTo(rectF, 270f, 90f, false);
        }
        path.close();

        // Trimming is applied to the closed outline, and it runs in place on this cached path.
        pathBuilder.apply(path);

        // The result stays cached until the next onValueChanged.
        pathValid = true;
        return path;
    }
}
