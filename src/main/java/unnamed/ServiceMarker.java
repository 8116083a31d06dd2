/*
 * Marker interface: extends ServiceBase and declares no members of its own.
 */
package unnamed;

public interface ServiceMarker extends ServiceBase {
}
