/*
 * One click listener class serves three map buttons, chosen by kind. Kind 0 logs the click and
 * requests a permission through the fragment, kind 1 animates the map camera in, and any other
 * value animates it out.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

public final class MapControlsClickListener implements View.OnClickListener {

    public final byte kind;
    public final MapFragment3 fragment;


    public MapControlsClickListener(MapFragment3 fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Analytics2.INSTANCE.onViewClicked(view);

                PermissionHelper.request(fragment, new CallbackDispatcher(fragment, (byte) 15));
                break;
            }
            case 1: {
                GoogleMap googleMap = fragment.googleMap;
                // Clicks while the fragment has no map do nothing.
                if (googleMap != null) {
                    googleMap.animateCamera(FlagsAndMapUtils.zoomIn());
                }
                break;
            }
            default: {
                // The default branch covers every kind other than 0 and 1, not only 2.
                GoogleMap googleMap = fragment.googleMap;
                if (googleMap != null) {
                    googleMap.animateCamera(FlagsAndMapUtils.zoomOut());
                }
                break;
            }
        }
    }
}
