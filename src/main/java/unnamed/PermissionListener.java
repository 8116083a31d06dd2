package unnamed;

/** A screen that asks for the location permission (StopListFragment); no method is called through it. */
public interface PermissionListener {
}
