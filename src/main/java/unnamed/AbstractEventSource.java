/*
 * Abstract base for event sources; it adds nothing to EventSource.
 */
package unnamed;

public abstract class AbstractEventSource implements EventSource {
}
