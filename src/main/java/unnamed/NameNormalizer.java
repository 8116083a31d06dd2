package unnamed;

/** Turns a region's stop name into its plain form (without platform, stand or bracketed suffixes). */
public interface NameNormalizer {
    String normalizeDeviceModel(String name);
}
