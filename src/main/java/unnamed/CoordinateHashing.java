package unnamed;

import java.util.Arrays;

/** One hash of a shape's coordinates (null arrays hash as empty), telling shapes apart. */
public final class CoordinateHashing {
    private CoordinateHashing() {
    }

    public static long hash(double[] latitudes, double[] longitudes) {
        return 31L * Arrays.hashCode(latitudes) + Arrays.hashCode(longitudes);
    }
}
