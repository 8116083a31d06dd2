/*
 * Releases one of two resources on close: a wrapped handle, or an Inflater it creates itself for
 * raw deflate data without the zlib header.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class ResourceCloser implements Closeable {
    public final byte kind;
    public final Object resource;

    public ResourceCloser() {
        this.kind = 1;
        this.resource = new Inflater(true);
    }

    @Override
    public final void close() {
        byte kind = this.kind;
        Object obj = this.resource;
        switch (kind) {
            case 0:
                ((ResourceHandle) obj).close();
                return;
            default:
                ((Inflater) obj).end();
                return;
        }
    }

    public ResourceCloser(ResourceHandle resourceHandle) {
        this.kind = 0;
        this.resource = resourceHandle;
    }
}
