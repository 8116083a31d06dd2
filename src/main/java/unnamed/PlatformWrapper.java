/*
 * Wraps a strategy in one of three delegates chosen at construction: CacheHolder if
 * RuntimeSupport.isSupported() is true, TaggedWrapper on runtimes whose java.vendor is "The
 * Android Project", and MenuCallbackHandler otherwise. Five shared instances are built statically
 * from different strategy classes and byte tags.
 */
package unnamed;

public final class PlatformWrapper {
    public static final PlatformWrapper firstInstance = new PlatformWrapper(new ByteTagHandler((byte) 12));
    public static final PlatformWrapper secondInstance = new PlatformWrapper(new EmptyComposerState((byte) 14));
    public static final PlatformWrapper thirdInstance = new PlatformWrapper(new ByteTagHandler((byte)14));
    public static final PlatformWrapper fourthInstance =  new PlatformWrapper(new FieldTag((byte)14));
    public static final PlatformWrapper fifthInstance;
    public final PlatformDelegate delegate;

    static {
        new PlatformWrapper(new EmptyComposerState((byte)13));
        new PlatformWrapper(new ByteTagHandler((byte)13));
        fifthInstance = new PlatformWrapper(new FieldTag((byte)13));
    }

    public PlatformWrapper(PlatformStrategy strategy) {
        // The RuntimeSupport check comes first, so it wins even on Android.
        if (RuntimeSupport.isSupported()) {
            this.delegate = new CacheHolder(strategy, (byte)20);
        } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            this.delegate = new TaggedWrapper(strategy, (byte)24);
        } else {
            this.delegate = new MenuCallbackHandler(strategy);
        }
    }
}
