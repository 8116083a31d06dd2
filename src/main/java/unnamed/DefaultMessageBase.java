package unnamed;

/** The error kinds of a screen's LayerState that DefaultMessage stands for (ComposeScreens picks the message by kind). */
public abstract class DefaultMessageBase extends BaseLayer {
}
