/*
 * Marker interface that extends the Kotlin Function type and adds no members.
 */
package unnamed;
import kotlin.Function;

public interface ArrangementMarker extends Function {
}
