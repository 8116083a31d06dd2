/*
 * Supplies one shared ElementStore built with argument 0, plus fresh default stores.
 */
package unnamed;

public abstract class ElementStores {

  public static final ElementStore SHARED = new ElementStore(0);

  public static final ElementStore createDefault() {
    return new ElementStore();
  }
}
