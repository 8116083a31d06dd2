/*
 * Layout state item whose defaults make it editable, unselected and visible; implementers must
 * supply attachListener.
 */
package unnamed;

public interface ToggleItem extends LayoutState3
{
    default boolean isReadOnly() {
        return false;
    }
    
    default boolean isSelected() {
        return false;
    }
    
    default boolean isVisible() {
        return true;
    }
    
    void attachListener(final TextBuilder builder);
}
