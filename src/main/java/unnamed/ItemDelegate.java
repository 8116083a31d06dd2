/*
 * Builds and binds list rows for one item kind chosen by typeId, with data supplying that kind's
 * callbacks. Kind 1 is the location-permission row, an image-and-text layout claimed only by the
 * permission cookie item. In createViewHolder and bind every other kind produces the static map
 * row, whose root view is itself the map, and isForViewType gives StaticMapData items to kinds
 * other than 0, 1 and 2. The adapter calls isForViewType to pick a delegate, then
 * createViewHolder, then bind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;
import hu.torsalor.menetrend.ui.common.staticmap.widget.StaticMapView;
import hu.torsalor.menetrend.ui.main.schedules.detail.widget.ScheduleView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ItemDelegate extends AdapterDelegate {
    public final byte typeId;
    public final Object data;

    @Override
    public final BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        BaseViewHolder baseViewHolder;
        switch (typeId) {
            case 1: {
                View view = inflater.inflate(R.layout.item_image_text, parent, false);
                ImageView image = (ImageView) ViewUtils.findChildViewById(view, R.id.item_image);
                // Required children are checked in order, image then text; the first missing one
                // is reported by resource name and, if Errors.fail returns, the holder is null.
                if (image != null) {
                    TextView text = (TextView) ViewUtils.findChildViewById(view, R.id.item_text);
                    if (text != null) {
                        // Only the root is wrapped; the image and text views found above are not
                        // passed on.
                        final TaskBackend binding2 = new TaskBackend((ConstraintLayout) view, (byte) 22);
                        baseViewHolder = new LocationPermissionViewHolder(binding2, (LocationPermissionActions) data);
                    } else {
                        String concat = "Missing required view with ID: ";
                        Errors.fail(concat.concat(view.getResources().getResourceName(R.id.item_text)));
                        baseViewHolder = null;
                    }
                } else {
                    String concat2 = "Missing required view with ID: ";
                    Errors.fail(concat2.concat(view.getResources().getResourceName(R.id.item_image)));
                    baseViewHolder = null;
                }
                break;
            }
            default: {
                View rootView = inflater.inflate(R.layout.item_delegate_row_alt, parent, false);
                if (rootView != null) {
                    StaticMapView mapView = (StaticMapView) rootView;
                    SingleViewBinding binding = new SingleViewBinding(mapView, mapView, (byte) 22);
                    // data is cast to the callback type of the chosen kind, so it must match
                    // typeId or a ClassCastException results.
                    StaticMapActions callbacks = (StaticMapActions) data;
                    baseViewHolder = new StaticMapViewHolder(binding, callbacks);
                } else {
                    Errors.fail("rootView");
                    baseViewHolder = null;
                }
                break;
            }
        }
        return baseViewHolder;
    }

    @Override
    public final boolean isForViewType(Object item) {
        boolean z = false;
        switch (typeId) {
            case 1:
                // Reference comparison: the literal is interned, so the same constant matches, but
                // an equal string built at runtime does not.
                if (item == "location-permission-item-cookie") {
                    z = true;
                }
                break;
            case 0:
            case 2:
                // The compose (0) and schedule (2) kinds never claim a static map item.
                break;
            default:
                if (item instanceof StaticMapData) {
                    z = true;
                }
                break;
        }
        return z;
    }

    /**
     * typeId selects the row kind; data must be the callbacks that kind casts to.
     */
    public ItemDelegate(Object data, byte typeId) {
        super();
        this.typeId = typeId;
        this.data = data;
    }

    @Override
    public final void bind(BaseViewHolder holder, Object item, List payloads) {
        final List list = payloads;
        switch (typeId) {
            case 1:
                break;
            default: {
                StaticMapViewHolder mapHolder = (StaticMapViewHolder) holder;
                StaticMapData mapItem = (StaticMapData) item;
                mapHolder.item = mapItem;
                ((StaticMapView) mapHolder.binding.secondary).setData(mapItem);
                break;
            }
        }
    }
}
