/*
 * Marks AbstractListBase subclasses as RandomAccess and ListContract lists, adding no members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends AbstractListBase implements RandomAccess, ListContract {
}
