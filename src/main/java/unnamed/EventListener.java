/*
 * A single-method listener whose onEvent receives a CameraSmoother.
 */
package unnamed;

public interface EventListener {
    void onEvent(CameraSmoother cameraSmoother);
}
