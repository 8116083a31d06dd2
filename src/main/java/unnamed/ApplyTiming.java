/*
 * Two choices for when a change is applied: at once, or when the current iteration finishes.
 */
package unnamed;

public enum ApplyTiming {
    Immediately,
    OnIterationFinish
}
