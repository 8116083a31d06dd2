/*
 * Implements the vf8 hooks by calling View methods directly: transition alpha and visibility,
 * layout bounds, and matrix conversion between a view's local coordinates and global ones. Each
 * hook is a single delegating call that adds no logic of its own.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionAdapter extends vf8 {

    @Override
    public float j(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void l(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public void o(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void p(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void q(View view, Matrix matrix) {
        // Changes matrix in place so it maps from this view's local coordinates to global ones,
        // and r does the reverse for a ViewGroup.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void r(ViewGroup view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

}
