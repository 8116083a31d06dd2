/*
 * Interface for objects that can produce a ta3 value through toInstant.
 */
package unnamed;

public interface InstantProvider {
    ta3 toInstant();
}
