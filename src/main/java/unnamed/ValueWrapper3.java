/*
 * Exposes the inherited handle field as a HandleSource and implements clone through duplicate().
 */
package unnamed;

public final class ValueWrapper3 extends AbstractHandle implements HandleSource {
    @Override
    public final Handle getHandle() {
        return handle;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public ValueWrapper3(Handle buf) {
        super(buf);
    }
}
