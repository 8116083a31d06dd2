/*
 * Holds one shared LooperHandler built once from the default looper source.
 */
package unnamed;

public abstract class MainHandlerHolder {
    public static final LooperHandler mainHandler = HandlerFactory.forLooper(LooperSource.DEFAULT).handler;
}
