/*
 * Animator listener shared by three targets, with the constructor choosing the mode: a plain View
 * (0), a FastScrollController (1) or a FabController (2). The canceled flag carries state between
 * callbacks. In modes 1 and 2, onAnimationCancel sets it so the end callback that follows skips
 * its hide or state work. In mode 0 the flag comes only from the constructor: true shows the view
 * at start, and false hides it at end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
  // 0: plain view, 1: fast scroll controller, 2: floating action button controller
  public final byte mode;
  /**
   * Not final, because modes 1 and 2 change it while an animation runs.
   */
  public boolean canceled;
  public final Object target;

  public ViewAnimatorListener(View v, boolean canceled) {
    this.mode = 0;
    this.canceled = canceled;
    this.target = v;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    if (mode == 0) {
      View v = (View) this.target;
      if (canceled) {
        v.setVisibility(View.VISIBLE);
      }
      return;
    }
    if (mode == 2) {
      FabController fab = (FabController) this.target;
      fab.view.internalSetVisibility(View.VISIBLE, false);
      // Marks the FAB as animating and stores the current animator. canceled is reset so an
      // earlier cancel does not affect this run.
      fab.animState = 1;
      fab.currentAnimator = animation;
      this.canceled = false;
      return;
    }
    super.onAnimationStart(animation);
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    byte mode = this.mode;
    Object target = this.target;
    if (mode == 0) {
      View v = (View) target;
      if (!canceled) {
        v.setVisibility(View.INVISIBLE);
      }
      return;
    }
    if (mode == 1) {
      FastScrollController controller = (FastScrollController) target;
      // A canceled run only clears the flag and leaves the controller state unchanged.
      if (canceled) {
        canceled = false;
      } else if (((Float) controller.showHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
        controller.animationState = 0;
        controller.setState(0);
      } else {
        controller.animationState = 2;
        controller.hostView.invalidate();
      }
      return;
    }
    FabController fab = (FabController) target;
    // Mode 2 always clears the FAB's animation state and animator, even after a cancel; the view
    // is hidden only when the run was not canceled.
    fab.animState = 0;
    fab.currentAnimator = null;

    if (!canceled) {
      fab.view.internalSetVisibility(View.INVISIBLE, false);
    }
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    byte mode = this.mode;
    // Only modes 1 and 2 record a cancel. Mode 0 falls through to the adapter's empty method.
    if (mode == 1) {
      this.canceled = true;
      return;
    }
    if (mode == 2) {
      this.canceled = true;
      return;
    }
    super.onAnimationCancel(animation);
  }

  /**
   * canceled is left at its default of false.
   */
  public ViewAnimatorListener(FabController fab) {
    this.mode = 2;
    this.target = fab;
  }

  public ViewAnimatorListener(FastScrollController controller) {
    this.mode = 1;
    this.target = controller;
    canceled = false;
  }
}
