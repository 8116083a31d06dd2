package unnamed;

/**
 * A shrinker-merged handler picked by its tag byte. Its callers only construct it (LineType keeps
 * one as its type codec; PlatformWrapper hands one per tag to its platform delegate).
 */
public final class ByteTagHandler {
    public final byte tag;

    public ByteTagHandler(byte tag) {
        this.tag = tag;
    }
}
