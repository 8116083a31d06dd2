/*
 * Adds nothing to BasePolicy; the constructor passes the context and active flag straight up.
 */
package unnamed;

public class DelegatingPolicy extends BasePolicy implements Policy {

    public DelegatingPolicy(PolicyContext context, boolean active) {
        super(context, active);
    }
}
