/*
 * UI element that reports its orientation kind through getOrientation.
 */
package unnamed;

public interface HasOrientation extends UiElement {
    OrientationKind getOrientation();
}
