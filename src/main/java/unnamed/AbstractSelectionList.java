/*
 * Abstract random-access list base; subclasses implement selecting one index and setting every
 * item's selection at once.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractSelectionList extends ListBase implements RandomAccess, ListContract {

    public abstract void setAllSelected(boolean z);

    public abstract void select(int i);

    protected AbstractSelectionList() {
        super(false);
    }

}
