package unnamed;

/** Hears the location permission row's button: the screen asks for the permission. */
public interface PermissionListener {
    void requestPermission();
}
