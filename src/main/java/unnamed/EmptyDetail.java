package unnamed;

/** No map detail chosen: the map shows its normal style. */
public final class EmptyDetail extends DetailData {
    public static final EmptyDetail INSTANCE = new EmptyDetail();

    private EmptyDetail() {
    }
}
