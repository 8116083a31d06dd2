package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import java.util.List;

/**
 * The favourites edit mode's colour picker (MenuCallbackHandler): a swatch for each of the region theme's preferred
 * colours, the one in its "selected_color" argument checked. A tap answers "color_picker_result" with the colour (an
 * ARGB int under "selected_color") to the fragment manager that shows it, then the picker closes.
 */
public final class ColorPickerDialog extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<String> names = AppContainer.INSTANCE.getRegions().getDataForRegion(AdEventFactory.getInstance().getRegionId()).getTheme().getPreferredPastelColors();
        int selected = requireArguments().getInt("selected_color");
        int[] colors = new int[names.size()];
        CharSequence[] swatches = new CharSequence[names.size()];
        int checked = -1;
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(names.get(i));
            SpannableString swatch = new SpannableString("\u2588\u2588\u2588\u2588\u2588\u2588");
            swatch.setSpan(new ForegroundColorSpan(colors[i]), 0, swatch.length(), 0);
            swatches[i] = swatch;
            if (colors[i] == selected) {
                checked = i;
            }
        }
        return new AlertDialog.Builder(requireContext()).setSingleChoiceItems(swatches, checked, (dialog, which) -> {
            Bundle result = new Bundle();
            result.putInt("selected_color", colors[which]);
            getParentFragmentManager().setFragmentResult("color_picker_result", result);
            dismiss();
        }).create();
    }
}
