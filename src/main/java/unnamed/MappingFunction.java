/*
 * Subtype of java.util.function.Function that declares no methods of its own.
 */
package unnamed;

import java.util.function.Function;

public interface MappingFunction extends Function {
}
