package unnamed;

import java.util.Collection;
import java.util.Set;

public interface KeyedCollection extends Collection {

    /**
     * Returns a {@link Set} view of this collection.
     */
    public Set asSet();
}
