/*
 * Three display mode constants; declaration order fixes each one's ordinal and values() order.
 */
package unnamed;

public enum DisplayMode {

    Local,
    Screen,
    Auto,
}
