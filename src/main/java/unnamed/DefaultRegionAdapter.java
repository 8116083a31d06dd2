package unnamed;

/**
 * The stop-name normalizer of a region without its own rules (provider "default", "bkk" and "dummy" in
 * RegionDatabases): surrounding spaces and doubled spaces go; the name is otherwise kept.
 */
public final class DefaultRegionAdapter implements NameNormalizer {
    public final byte kind;

    public DefaultRegionAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public String normalizeDeviceModel(String name) {
        return name.trim().replaceAll(" {2,}", " ");
    }
}
