package unnamed;

import kotlinx.serialization.MissingFieldException;

/**
 * The kotlinx copy of colibri's SimpleLink (SimpleLinkSerializer builds it): an optional name and the
 * url, both localized (LinkTemplate). The vehicle details' link (StopDetailsData.details) is one.
 */
public final class SimpleLink {
    public final LinkTemplate name;
    public final LinkTemplate url;

    /** seen: bit 0 name decoded, bit 1 url decoded (required). */
    public SimpleLink(int seen, LinkTemplate name, LinkTemplate url) {
        if ((seen & 2) == 0) {
            throw new MissingFieldException("url", "hu.torsalor.menetrend.colibri.common.model.SimpleLink");
        }
        this.name = (seen & 1) == 0 ? null : name;
        this.url = url;
    }
}
