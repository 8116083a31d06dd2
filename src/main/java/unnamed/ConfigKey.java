package unnamed;

/**
 * A tap on a map popup that opens nothing (TransitPathsLayer's text popup of a path point that is
 * no stop: kind 4). The shrinker merged more classes under this name; only this one is written.
 */
public final class ConfigKey implements InfoWindowClickListener {
    public final byte kind;

    public ConfigKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onInfoWindowClick() {
    }
}
