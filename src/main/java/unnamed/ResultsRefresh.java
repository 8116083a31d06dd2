package unnamed;

/** The satellite map's my-location button (ButtonActionLambda id 29), once asked for the location permission: moves the camera when it is held. */
final class ResultsRefresh implements ChangeListener {
    private final SatelliteMapFragment fragment;

    ResultsRefresh(SatelliteMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggled(boolean isToggled) {
        if (isToggled) {
            fragment.handleMyLocationButtonClick();
        }
    }
}
