/*
 * Creates Defaults(0) once at class load; createDefault returns a fresh Defaults(6) on each call.
 */
package unnamed;

public abstract class DefaultsProvider {
  static {
    new Defaults(0);
  }

  public static final Defaults createDefault() {
    return new Defaults(6);
  }
}
