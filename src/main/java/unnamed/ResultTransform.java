/*
 * Declares one method mapping any object to a TransformedValue, so a lambda can implement it.
 */
package unnamed;

public interface ResultTransform {
   TransformedValue apply(Object value);
}
