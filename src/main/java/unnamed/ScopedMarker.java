/*
 * Marker interface extending Kotlin's Function type, adding no methods.
 */
package unnamed;
import kotlin.Function;

public interface ScopedMarker extends Function
{
}
