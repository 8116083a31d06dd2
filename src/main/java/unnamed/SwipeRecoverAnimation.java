package unnamed;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

/** A swiped or dragged row sliding back into place (GestureHost.recoverAnimations). */
public final class SwipeRecoverAnimation {
    public final ValueAnimator animator;
    public final RecyclerView.ViewHolder viewHolder;

    public SwipeRecoverAnimation(ValueAnimator animator, RecyclerView.ViewHolder viewHolder) {
        this.animator = animator;
        this.viewHolder = viewHolder;
    }
}
