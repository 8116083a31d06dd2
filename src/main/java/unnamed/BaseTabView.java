/*
 * Abstract base that passes 0 to its superclass; DEFAULT_VALUE is also 0.
 */
package unnamed;

public abstract class BaseTabView extends BaseComponent implements ComponentContract {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected BaseTabView() {
        super(0);
    }
}
