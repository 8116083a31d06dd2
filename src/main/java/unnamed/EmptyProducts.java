package unnamed;

/** The donation screen's products before the first load finished: no options yet (count is 0). */
public final class EmptyProducts {
    public final int count;

    public EmptyProducts(int count) {
        this.count = count;
    }
}
