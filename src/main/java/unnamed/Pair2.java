package unnamed;

public final class Pair2 {
    public final Callback first;

    public final Callback second;

    public Pair2(Callback first, Callback second) {
        this.first = first;
        this.second = second;
    }
}
