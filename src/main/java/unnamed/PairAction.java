package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument action over two captured values, chosen by kind. Kind 25 is the GPX export
 * sheet's Export (first the GpxExportDialog, second its GpxViewModel's lazy): the mode picked goes
 * to the screen as the fragment result "gpx_output_mode" and the sheet closes.
 */
public final class PairAction implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public PairAction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 25: {
                GpxExportDialog screen = (GpxExportDialog) first;
                PlaceMenuHelper modelHolder = (PlaceMenuHelper) second;
                Bundle result = new Bundle();
                result.putSerializable("gpx_output_mode", ((GpxViewModel) modelHolder.getValue()).selectedItem.getValue());
                screen.getParentFragmentManager().setFragmentResult("gpx_output_mode", result);
                screen.dismiss();
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
