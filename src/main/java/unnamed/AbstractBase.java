/*
 * Abstract base that passes zero to its status-callback superclass and fixes FLAGS at zero.
 */
package unnamed;

public abstract class AbstractBase extends StatusCallbackBase implements StatusListener {
    public static final int FLAGS;

    static {
        FLAGS = 0;
    }

    protected AbstractBase() {
        super(0);
    }
}
