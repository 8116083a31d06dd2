package unnamed;

/**
 * The answer to a location permission request (kind 0: StopListFragment): once the permission is
 * held, the nearby list is brought up to date as after a new location.
 */
public final class LocationPermissionCallback implements ChangeListener {
    public final Object owner;
    public final byte kind;

    public LocationPermissionCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onToggled(boolean held) {
        if (held) {
            ((StopListFragment) owner).checkAccuracy();
        }
    }
}
