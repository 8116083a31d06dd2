/*
 * Declares a factory that builds an Item from a key and an ItemContext.
 */
package unnamed;

public interface ItemFactory {
    Item create(Object key, ItemContext context);
}
