package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * Fixed-size surface that reports the width, height, extras map and function it was built with;
 * the invalidate method does nothing.
 */
public final class ImageHolder implements SizedSurface {
    /**
     * Stored but unused by the results: every switch returns the same field in each of its
     * branches.
     */
    public final byte kind;
    public final int width;
    public final int height;
    public final Map tags;
    public final Function1 decoder;

    public ImageHolder(int width, int height, Map tags, Function1 decoder, byte kind) {
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.tags = tags;
        this.decoder = decoder;
    }

    private final void releaseResources() {
    }

    private final void clearCache() {
    }

    @Override
    public final Map getExtras() {
        // Returns the tags map passed to the constructor, whatever the kind.
        switch (this.kind) {
            case 0:
                return this.tags;
            default:
                return this.tags;
        }
    }

    @Override
    public final void invalidate() {
        // No-op.
    }

    @Override
    public final Function1 getErrorState() {
        switch (this.kind) {
            case 0:
                return this.decoder;
            default:
                return this.decoder;
        }
    }

    @Override
    public final int getHeight() {
        switch (this.kind) {
            case 0:
                return this.height;
            default:
                return this.height;
        }
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return this.width;
            default:
                return this.width;
        }
    }
}
