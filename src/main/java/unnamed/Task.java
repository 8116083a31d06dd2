/*
 * A callback with one argument-free run method that returns nothing.
 */
package unnamed;

public interface Task {
    void run();
}
