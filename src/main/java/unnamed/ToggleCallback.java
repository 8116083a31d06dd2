/*
 * A single-method listener that receives the new enabled state when something is toggled.
 */
package unnamed;

public interface ToggleCallback {
    void onToggle(boolean enabled);
}
