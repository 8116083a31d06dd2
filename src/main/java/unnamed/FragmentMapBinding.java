package unnamed;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import hu.torsalor.menetrend.ui.common.widget.CheckableImageButton;

/** View binding of R.layout.fragment_map (MapFragment's map host: the map goes under the controls overlay). */
public final class FragmentMapBinding {
    public final FrameLayout root;
    public final CheckableImageButton followButton;
    public final CheckableImageButton layersButton;
    public final CheckableImageButton zoomInButton;
    public final CheckableImageButton zoomOutButton;
    public final RelativeLayout controlsLayout;

    /**
     * MapFragment binds the controls in the layout's id order: the first button is the one its click opens the layers
     * dialog on (NavigationClickListener's default), the second asks for the location (kind 2) and shows the follow tint.
     */
    public FragmentMapBinding(FrameLayout root, CheckableImageButton layersButton, CheckableImageButton followButton,
            CheckableImageButton zoomInButton, CheckableImageButton zoomOutButton, RelativeLayout controlsLayout) {
        this.root = root;
        this.followButton = followButton;
        this.layersButton = layersButton;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.controlsLayout = controlsLayout;
    }
}
