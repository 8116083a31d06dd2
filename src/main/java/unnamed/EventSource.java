/*
 * Enum whose only members are the constants Effect and Source.
 */
package unnamed;

public enum EventSource {
    Effect,
    Source
}
