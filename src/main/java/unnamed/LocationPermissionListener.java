package unnamed;

/**
 * Who asked LocationPermissionFragment for the location permission (its permissionRequested
 * field); the code shows no call on it.
 */
public interface LocationPermissionListener {
}
