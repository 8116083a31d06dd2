/*
 * Holds the lists and flags describing one batch of item changes. hasPendingChanges is true when
 * any change flag is set or animation info is present.
 */
package unnamed;

import java.util.ArrayList;

import transit.model.Agency;

public final class ChangeSet {
    public Agency animationInfo;
    public ArrayList changedItems;
    public boolean hasAnimations;
    public boolean hasDeletions;
    public boolean hasInsertions;
    public boolean hasMoves;
    public boolean hasUpdates;
    public ArrayList insertedItems;
    public ArrayList movedItems;
    public ArrayList pendingItems;
    public ArrayList removedItems;

    public final boolean hasPendingChanges() {
        return this.hasInsertions || this.hasDeletions || this.hasUpdates || this.hasMoves || this.hasAnimations || this.animationInfo != null;
    }
}
