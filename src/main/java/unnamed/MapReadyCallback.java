package unnamed;

public final class MapReadyCallback implements OnReadyListener {
    public final MapHolder mapHolder;

    public MapReadyCallback(MapHolder mapHolder) {
        this.mapHolder = mapHolder;
    }

    @Override
    public final void onReady() {
        org.maplibre.android.maps.e map = this.mapHolder.map;
        // A new task is built on every call, so repeated calls before loading add one task each.
        MapReadyTask task = new MapReadyTask(this, (byte) 1);
        org.maplibre.android.maps.j mapInstance = map.l;
        // Run at once when the map is already loaded, otherwise queue until it is
        if (mapInstance != null && mapInstance.f) {
            task.execute(mapInstance);
        } else {
            map.g.add(task);
        }
    }
}
