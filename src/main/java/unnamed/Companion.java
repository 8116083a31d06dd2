/*
 * Final class with no fields or methods, only the implicit default constructor.
 */
package unnamed;

public final class Companion {
}
