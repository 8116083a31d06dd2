/*
 * Function1 with two roles over one SheetController, picked by the mode byte: mode 0 treats its
 * argument as a drag event and starts dragging, while any other mode draws the sheet content
 * shifted by the controller's offsetX and offsetY.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetDragHandler implements Function1 {
    public final byte mode;
    public final SheetController sheet;

    public SheetDragHandler(SheetController sheet, byte mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object arg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        final SheetController sheet = this.sheet;
        // Mode 0 sets dragging before calling onDragStarted, so the callback already sees the
        // flag; the event object itself is not read.
        switch (mode) {
            case 0 -> {
                var event = (SheetDragEvent)arg;
                sheet.dragging = true;
                sheet.onDragStarted.invoke();
                return (unit);
            }
            default -> {
                var event = (DrawUtils)arg;
                var sheetContent = sheet.content;
                float offsetX = sheet.offsetX;
                float offsetY = sheet.offsetY;
                var drawTransform = event.j0();
                long center = drawTransform.G();
                drawTransform.A().h();
                // The long read from G() before the translation is handed back to hv8.s in
                // finally, so that call runs even when sheetContent.draw throws.
                try {
                    ((CacheHolder) drawTransform.b).x(offsetX, offsetY, 0L);
                    sheetContent.draw(event);
                } finally {
                    hv8.s(drawTransform, center);
                }
                return (unit);
            }
        }
    }
}
