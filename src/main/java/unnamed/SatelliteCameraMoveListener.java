package unnamed;

/** The satellite map's camera listener (MapCallbackStub's last kind): the host activity keeps the camera. */
public final class SatelliteCameraMoveListener {
    public final SatelliteMapFragment fragment;

    public SatelliteCameraMoveListener(SatelliteMapFragment fragment) {
        this.fragment = fragment;
    }
}
