/*
 * Single-method callback that receives an int index together with a value.
 */
package unnamed;

public interface IndexedConsumer
{
    void accept(int i, Object value);
}
