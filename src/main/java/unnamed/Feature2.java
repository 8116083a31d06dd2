package unnamed;

import com.google.android.gms.common.Feature;

/**
 * A Play services API feature (name and version) built with the four-argument constructor of newer
 * play-services-basement versions; the served version has only (name, oldVersion, version), so the
 * fourth argument is not kept.
 */
public class Feature2 extends Feature {
    public Feature2(String name, int oldVersion, long version, boolean unused) {
        super(name, oldVersion, version);
    }
}
