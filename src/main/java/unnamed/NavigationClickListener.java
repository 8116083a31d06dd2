/*
 * One click listener class serves several map buttons, and the constructor's action byte picks the
 * branch. Every branch first reports the click to Analytics2. The zoom and layers branches then do
 * nothing further while the fragment has no map, whereas the permission branch runs even without
 * one.
 */
package unnamed;

import android.view.View;

import org.maplibre.android.camera.CameraUpdateFactory;

public final class NavigationClickListener implements View.OnClickListener {
    public final byte action;
    public final MapFragment fragment;

    /**
     * action selects the behaviour. 0 and 1 zoom in or out, 2 asks for the location permission
     * (FieldTag.requestLocationPermission), and any other value opens the layers dialog.
     */
    public NavigationClickListener(MapFragment mapFragment, byte b) {
        this.action = b;
        this.fragment = mapFragment;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.action;
        MapFragment mapFragment = this.fragment;
        switch (b) {
            case 0:
                Analytics2.INSTANCE.onViewClicked(view);
                if (mapFragment.map != null) {
                    // updatePadding(false) runs before the zoom animation is started on the map.
                    mapFragment.updatePadding(false);
                    mapFragment.map.animateCamera(new CameraUpdateFactory.ZoomUpdate(0));
                    return;
                }
                return;
            case 1:
                Analytics2.INSTANCE.onViewClicked(view);
                if (mapFragment.map != null) {
                    mapFragment.updatePadding(false);
                    mapFragment.map.animateCamera(new CameraUpdateFactory.ZoomUpdate(1));
                    return;
                }
                return;
            case 2:
                Analytics2.INSTANCE.onViewClicked(view);
                FieldTag flags = mapFragment.flags;
                // A FragmentCallback wrapping the fragment is passed as the listener for the
                // permission request.
                FragmentCallback listener = new FragmentCallback(mapFragment);
                flags.getClass();
                FieldTag.requestLocationPermission(mapFragment, listener);
                return;
            default:
                Analytics2.INSTANCE.onViewClicked(view);
                if (mapFragment.map != null) {
                    // Each click creates a new dialog and shows it on the parent fragment manager
                    // under the tag layers_dialog.
                    new DetailViewModel().show(mapFragment.getParentFragmentManager(), "layers_dialog");
                    return;
                }
                return;
        }
    }
}
