package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The favourites edit mode's colour sheet (MenuCallbackHandler): its content is AppUtils.ListSection, a tile for no
 * colour and a swatch for each of the region theme's preferred colours, the one in its "selected_color" argument (an
 * ARGB int, 0 for none) marked. A tap answers through ActionDispatchLambda kind 10 ("color_picker_result" with the
 * colour under "selected_color", then the sheet closes).
 */
public final class ColorPickerDialog extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<String> names = AppContainer.INSTANCE.getRegions().getDataForRegion(AdEventFactory.getInstance().getRegionId()).getTheme().getPreferredPastelColors();
        ArrayList colors = new ArrayList();
        colors.add(new ColorValue(ColorValue.DEFAULT));
        for (String name : names) {
            colors.add(new ColorValue(ComposeUtils2.fromArgb(Color.parseColor(name))));
        }
        int selected = requireArguments().getInt("selected_color");
        long selectedColor = selected != 0 ? ComposeUtils2.fromArgb(selected) : ColorValue.DEFAULT;
        Function1 onSelect = new ActionDispatchLambda(1, this, ColorPickerDialog.class, "handleColorClick", "handleColorClick(J)V", 0, (byte) 10);
        ComposeView view = new ComposeView(requireContext());
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1743990769, true, (Function2) (composer, changed) -> {
            AppUtils.ListSection(colors, selectedColor, onSelect, (Composer) composer, 0);
            return Unit.INSTANCE;
        }));
        return view;
    }
}
