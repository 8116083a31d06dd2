/*
 * SpanFactory variant whose createItem builds a new object on each call, chosen by type: 0 gives
 * ResettableCounter, 1 ToggleCounter, 2 AtomicStateItem and any other value DefaultItem.
 */
package unnamed;

public final class StateItemFactory extends SpanFactory {

    public final byte type;

    public StateItemFactory(byte type) {
        super((byte) 12);
        this.type = type;
    }

    @Override
    public Object createItem() {
        Object item;

        switch (type) {
            case 0:
                item = new ResettableCounter();
                break;
            case 1:
                item = new ToggleCounter();
                break;
            case 2:
                item = new AtomicStateItem();
                break;
            // This also catches negative values, since type is a signed byte.
            default:
                item = new DefaultItem();
        }

        return item;
    }
}
