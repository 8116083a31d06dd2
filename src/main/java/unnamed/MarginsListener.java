/*
 * Receives a margin update as five int values through setMargins.
 */
package unnamed;

public interface MarginsListener {
    void setMargins(int value1, int value2, int value3, int value4, int value5);
}
