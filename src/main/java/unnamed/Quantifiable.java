package unnamed;

/**
 * Interface for items that have a type and quantity.
 */
public interface Quantifiable {
    /** The type identifier for this item. */
    String getType();
    /** The numeric quantity or amount of this item. */
    int getAmount();
}
