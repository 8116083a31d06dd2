/*
 * Compose modifier element that carries a style, density, font resolver and shape to a StyledNode.
 * create builds a fresh node and pushes each value into it. update pushes the same values into an
 * existing node and then invalidates it if attached. equals and hashCode let Compose tell whether
 * a new element differs from the old one before calling update.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class StyledNodeElement<Style> extends ModifierNodeElement {
    public final StyleSpec style;
    public final DensityProvider density;
    public final DefaultsHolder4 fontResolver;
    public final LifecycleObserverRegistry shape;

    public StyledNodeElement(StyleSpec style, DensityProvider density, DefaultsHolder4 fontResolver, LifecycleObserverRegistry shape) {
        super();

        // getClass() throws NullPointerException here if shape is null, before any field is set.
        shape.getClass();
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
        this.shape = shape;
    }

    @Override
    public final Modifier.Node create() {
        StyledNode lv = new StyledNode();
        StyleSpec current = lv.style;
        StyleSpec next = this.style;
        // The old style is read before it is overwritten, so onStyleReplaced receives the value
        // that was in place.
        if (!current.equals(next)) {
            StyleSpec cur = lv.previousStyle();
            lv.style = next;
            lv.onStyleReplaced(cur);
        }

        // The enabled flag is always true; the first time it turns on, bit 128 is set in flags and
        // flagApplied records that.
        boolean newFlag = true;
        if (lv.enabled != newFlag) {
            lv.enabled = newFlag;
            if (lv.flagApplied != newFlag) {
                lv.flags |= 128;
                lv.flagApplied = true;
            }
        }

        lv.updateParams(this.density, this.fontResolver);
        LifecycleObserverRegistry nextShape = this.shape;
        nextShape.getClass();
        // Shape is checked by identity, matching equals, and invalidateShape runs only on an
        // attached node.
        if (lv.shape != nextShape) {
            lv.shape = nextShape;
            if (lv.attached) {
                lv.invalidateShape();
            }
        }

        return lv;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StyledNodeElement) {
                if (this.style.equals(((StyledNodeElement)other).style) && this.density.equals(((StyledNodeElement)other).density) && this.fontResolver.equals(((StyledNodeElement)other).fontResolver) && this.shape == ((StyledNodeElement)other).shape) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        var hash = this.style.hashCode() * 31;
        // fontResolver takes no part in the hash; equal elements still get equal hashes because
        // every hashed field is also compared in equals.
        var combined = BoolHashCombiner.combine(((this.density.hashCode() + hash) * 31 + 598155678) * 31, 31, true);
        return this.shape.hashCode() + combined;
    }

    @Override
    public final void update(Modifier.Node node) {
        StyledNode lv = (StyledNode)node;
        StyleSpec current = lv.style;
        StyleSpec style = this.style;
        if (!current.equals(style)) {
            StyleSpec cur = lv.previousStyle();
            lv.style = style;
            lv.onStyleReplaced(cur);
        }

        boolean newFlag = true;
        if (lv.enabled != newFlag) {
            lv.enabled = newFlag;
            if (lv.flagApplied != newFlag) {
                lv.flags |= 128;
                lv.flagApplied = true;
            }
        }

        lv.updateParams(this.density, this.fontResolver);
        LifecycleObserverRegistry nextShape = this.shape;
        nextShape.getClass();
        if (lv.shape != nextShape) {
            lv.shape = nextShape;
            if (lv.attached) {
                lv.invalidateShape();
            }
        }

        // Unlike create, update ends by invalidating an attached node even when no field changed.
        if (!lv.attached) {
            return;
        } else {
            lv.invalidate();
        }

    }
}
