/*
 * Single-method callback that receives a left and a right Point2.
 */
package unnamed;

public interface PairListener {
    void onPairChanged(Point2 left, Point2 right);
}
