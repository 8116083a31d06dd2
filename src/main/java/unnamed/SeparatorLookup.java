package unnamed;

/**
 * Tells the list decoration after which rows a separator is drawn.
 */
public interface SeparatorLookup {
    boolean isSeparatorAt(int position);
}
