package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The walk/bike results sheet's layout report (ScreenContentLambda kind 2, called by SwitchingLambda 18 with the
 * sheet's offset and its measured height, in px): kind 17 keeps the map clear of the sheet's visible part as the
 * map's bottom padding (ItineraryMapFragment.bottomPadding, applied by setBottomPadding).
 */
public final class HandlerLambda implements Function2 {
    public final ItineraryMapFragment fragment;
    public final byte kind;

    public HandlerLambda(ItineraryMapFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offset, Object height) {
        int visible = Math.max(0, ((Integer) height).intValue() - ((Integer) offset).intValue());
        this.fragment.bottomPadding = visible;
        this.fragment.setBottomPadding(visible);
        return Unit.INSTANCE;
    }
}
