/*
 * Builds one LazyHolder around a LazyFactory at class initialization and shares it as
 * DEFAULT_CONFIG.
 */
package unnamed;

public abstract class Defaults4 {
   public static final LazyHolder DEFAULT_CONFIG;

   static {
      LazyFactory factory = new LazyFactory((byte)29);
      DEFAULT_CONFIG = new LazyHolder(factory, (byte)1);
   }

}
