package unnamed;

/** The archive's signature names another region (regionId) than the one importing it. */
public final class ImportErrorUnknownRegion extends ImportResult {
    public final String regionId;

    public ImportErrorUnknownRegion(String regionId) {
        this.regionId = regionId;
    }
}
