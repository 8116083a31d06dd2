/*
 * A mutable holder for one boolean flag, which is false until a caller sets it.
 */
package unnamed;

public final class ToggleState {

    public boolean enabled;
}
