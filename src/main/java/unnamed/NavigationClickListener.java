package unnamed;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    public final byte action;
    public final MapFragment fragment;

    /**
     * action selects the behaviour. 0 and 1 zoom with ZoomAction(0) or ZoomAction(1), 2 calls
     * FieldTag.request, and any other value opens the layers dialog.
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
                // Before the map exists, the click is only reported to analytics.
                if (mapFragment.map != null) {
                    mapFragment.updatePadding(false);
                    mapFragment.map.perform(new ZoomAction(0));
                    return;
                }
                return;
            case 1:
                Analytics2.INSTANCE.onViewClicked(view);
                if (mapFragment.map != null) {
                    mapFragment.updatePadding(false);
                    mapFragment.map.perform(new ZoomAction(1));
                    return;
                }
                return;
            case 2:
                Analytics2.INSTANCE.onViewClicked(view);
                FieldTag flags = mapFragment.flags;
                FragmentCallback listener = new FragmentCallback(mapFragment);
                // The null check on flags still runs, although the request call is static.
                flags.getClass();
                FieldTag.request(mapFragment, listener);
                return;
            default:
                Analytics2.INSTANCE.onViewClicked(view);
                if (mapFragment.map != null) {
                    new DetailViewModel().show(mapFragment.getHostFragmentManager(), "layers_dialog");
                    return;
                }
                return;
        }
    }
}
