/*
 * Mutable holder of seven public long fields with no behaviour.
 */
package unnamed;

public final class CounterSnapshot {
    public long first;
    public long second;
    public long third;
    public long fourth;
    public long fifth;
    public long sixth;
    public long seventh;
}
