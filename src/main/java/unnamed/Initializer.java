/*
 * Runs the startup task once, when this class is first initialised.
 */
package unnamed;

public abstract class Initializer {

    public final static int VALUE;

    static {
        VALUE = 0;
        StartupTask.INSTANCE.run();
    }
}
