package unnamed;

/** A tip on a transit leg: kind ("transfer" or another) and the stop it names. */
public final class TipInfo {
    public final String kind;
    public final String stopName;

    public TipInfo(String kind, String stopName) {
        this.kind = kind;
        this.stopName = stopName;
    }
}
