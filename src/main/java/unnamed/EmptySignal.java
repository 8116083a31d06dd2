/*
 * Concrete SignalBase subclass that adds no fields or behaviour of its own.
 */
package unnamed;

public final class EmptySignal extends unnamed.SignalBase {
}
