/*
 * Constructs a vz0.a around the given vz0 and adds nothing else.
 */
package unnamed;

import ads_mobile_sdk.vz0;

public final class DelegatingBuilder extends vz0.a {

    public DelegatingBuilder(final vz0 buffer) {
        super(buffer);
    }
}
