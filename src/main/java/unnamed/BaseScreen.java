/*
 * Abstract map content whose subclasses each supply a HandlerRef from getComponent.
 */
package unnamed;

public abstract class BaseScreen extends MapContent {

    public abstract HandlerRef getComponent();
}
