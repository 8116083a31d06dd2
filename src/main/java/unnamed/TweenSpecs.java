/*
 * Holds one shared TweenConfig, built once at class load with the standard easing.
 */
package unnamed;

public abstract class TweenSpecs {
    public static final TweenConfig tweenSpec = ComposeUtils2.createSpacer(300, 0, Easings.standard, 2);
}
