package unnamed;

/**
 * An entry of a sorted list as OrderComparator kinds 18-20 read it: flagged entries first (kind 18),
 * then by key (kinds 19, 20).
 */
public class GroupEntry {
    public final String key;
    public final boolean flagged;

    public GroupEntry(String key, boolean flagged) {
        this.key = key;
        this.flagged = flagged;
    }
}
