/*
 * Value pair of rendered features and render state, with field-by-field equals, hashCode and
 * toString.
 */
package unnamed;

public final class RenderResult2
{
    public final RenderedFeatures data;
    public final RenderState info;
    
    public RenderResult2(final RenderedFeatures data, final RenderState info) {
        this.data = data;
        this.info = info;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof RenderResult2)) {
                return false;
            }
            final RenderResult2 renderResult2 = (RenderResult2)o;
            // Both fields are compared with equals, so a null data or info on this side throws
            // NullPointerException.
            if (!this.data.equals(renderResult2.data) || !this.info.equals(renderResult2.info)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Standard 31-based combination: 31 times the data hash plus the info hash, consistent
        // with equals.
        return this.info.hashCode() + this.data.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("RenderResult(data=");
        sb.append((Object)this.data);
        sb.append(", info=");
        sb.append((Object)this.info);
        sb.append(')');
        return sb.toString();
    }
}
