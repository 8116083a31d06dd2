/*
 * Drawing callback that takes a cr3 draw scope, calls its a(), then calls DrawUtils.j with the
 * stored offsets and radius and fixed remaining arguments, and returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CanvasDrawCallback implements Function1 {
    public final long xOffset;
    public final long yOffset;
    public final long radius;

    public CanvasDrawCallback(long xOffset, long yOffset, long radius) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object obj) {
        cr3 drawScope = (cr3) obj;
        // Throws NullPointerException before any drawing if the scope is null.
        drawScope.getClass();
        drawScope.a();

        DrawUtils.j(drawScope, this.xOffset, this.yOffset, this.radius, 0.0f, null, null, 120);
        return Unit.INSTANCE;
    }
}
