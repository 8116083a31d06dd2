package unnamed;

/**
 * The answer to MapFragment's location button asking for the location permission
 * (NavigationClickListener): once it is held, the map's location component is activated.
 */
public final class FragmentCallback implements ChangeListener {
    public final MapFragment fragment;

    public FragmentCallback(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggled(boolean isToggled) {
        if (isToggled && fragment.map != null && fragment.style != null) {
            fragment.activateLocationComponent();
        }
    }
}
