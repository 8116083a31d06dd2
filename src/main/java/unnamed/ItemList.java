/*
 * A List that also exposes a first item and a list of children.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List {

    Object getFirstItem();

    List getChildren();
}
