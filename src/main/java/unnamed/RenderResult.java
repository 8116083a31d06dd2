/*
 * Immutable pair of a StationText and a RenderInfo with value-style equals, hashCode and toString.
 */
package unnamed;

public final class RenderResult {
    public final StationText data;
    public final RenderInfo info;

    public RenderResult(StationText stationText, RenderInfo renderInfo) {
        this.data = stationText;
        this.info = renderInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns true at once for the same instance; otherwise both parts must be equal.
        if (this != obj) {
            if (obj instanceof RenderResult) {
                RenderResult renderResult = (RenderResult) obj;
                if (this.data.equals(renderResult.data) && this.info.equals(renderResult.info)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes data.text rather than data, so data and its text must be non-null; for example,
        // text hash 2 and info hash 5 give 5 + 62 = 67.
        return this.info.hashCode() + (this.data.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RenderResult(data=" + this.data + ", info=" + this.info + ")";
    }
}
