/*
 * Names two interpolation modes, exponential and linear.
 */
package unnamed;

public enum InterpolationType {
    EXPONENTIAL,
    LINEAR
}
