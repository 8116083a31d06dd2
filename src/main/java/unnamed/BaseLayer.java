package unnamed;

/**
 * The kind of error a screen's LayerState shows (ComposeScreens picks the message by it):
 * DefaultLayer is the generic error.
 */
public abstract class BaseLayer {
}
