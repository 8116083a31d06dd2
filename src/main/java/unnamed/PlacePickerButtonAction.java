/*
 * Click callback for the place picker buttons, chosen by typeId: 0 confirms the selected place, 1
 * cancels, and any other value just closes the activity; each call returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Intent;

import transit.model.Place;

public final class PlacePickerButtonAction implements Function0 {
    public final byte typeId;
    public final MapPickerFragment fragment;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (typeId) {
            case 0:
                Analytics.INSTANCE.logEvent("button_click", "btn_ok", null);
                Place place = (Place) fragment.getViewModel().selectedPlace.getValue();
                // With no selected place the OK click is still logged, but the activity stays
                // open.
                if (place != null) {
                    Intent intent = new Intent();
                    intent.putExtra("result", place);
                    // -1 is Activity.RESULT_OK; the place goes back to the caller under the
                    // "result" extra.
                    fragment.requireActivity().setResult(-1, intent);
                    fragment.requireActivity().finish();
                }
                break;
            case 1:
                Analytics.INSTANCE.logEvent("button_click", "btn_cancel", null);
                fragment.requireActivity().finish();
                break;
            default:
                fragment.requireActivity().finish();
                break;
        }
        return unit;
    }

    public PlacePickerButtonAction(MapPickerFragment fragment, byte typeId) {
        super();
        this.typeId = typeId;
        this.fragment = fragment;
    }
}
