package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function3;

/**
 * A composable label of a list item, by kind: 15 the nearby list's mode tab (SwitchLambda kind 7 hands it to
 * CommonUtils.tabSelector): the tab's title for STATIONS or LINES.
 */
public final class ItemLambda implements Function3 {
    public final byte kind;

    public ItemLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        NearbyItem mode = (NearbyItem) item;
        return StringResources_androidKt.stringResource(mode == NearbyItem.LINES ? R.string.kinds2_nearby_view_lines : R.string.kinds2_nearby_view_stations,
                (Composer) composer, 0);
    }
}
