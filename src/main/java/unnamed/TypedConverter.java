/*
 * Converter that reports its target Type and turns a ConvertInput into an object.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypedConverter {
    Type getType();
    
    Object convert(ConvertInput value);
}
