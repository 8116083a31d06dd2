/*
 * Exposes one shared kt9 instance as DEFAULT and reads t9a.a when the class loads.
 */
package unnamed;

public abstract class AppConstants2 {
    public static final kt9 DEFAULT = new kt9();

    static {
        int i = t9a.a;
    }
}
