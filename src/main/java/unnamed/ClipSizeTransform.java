/*
 * Wraps a size-animation function; toString always returns the same fixed text and leaves that
 * function out.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class ClipSizeTransform {
    public final Function2 sizeAnimation;

    public ClipSizeTransform(Function2 sizeAnimation) {
        this.sizeAnimation = sizeAnimation;
    }

    @Override
    public final String toString() {
        return "SizeTransform(clip=true)";
    }
}
