/*
 * Scroll listener whose behaviour depends on kind, with its target cast to match. Kind 0 treats
 * the target as a FastScroller: outside edit mode, it starts a 150 ms animation of offsetX to 0
 * unless q is set, then calls c() or drops pending t callbacks. Any other kind treats the target
 * as a ScrollbarDecoration. It recomputes which scrollbars are needed, their thumb geometry and
 * the state, using the RecyclerView's scroll offsets and ranges.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScroller;

public final class FastScrollerScrollListener extends RecyclerScrollListener {
   public final byte kind;
   public final Object target;

   public FastScrollerScrollListener(Object o, byte kind) {
      super();
      this.kind = kind;
      this.target = o;
   }

   @Override
   public void onScrolled(RecyclerView recyclerView)
   {
      switch(this.kind)
      {
         case 0:
            FastScroller scroller = (FastScroller) this.target;
            View view = scroller.a;
            if (!view.isInEditMode())
            {
               // Any previous animator is cancelled before a new one is built. q is set before
               // start, so later scroll events skip this block while q stays true.
               scroller.o = true;
               if (!scroller.q)
               {
                  Animator animator = scroller.p;
                  if (animator != null)
                  {
                     animator.cancel();
                  }
                  scroller.p = ObjectAnimator.ofInt(scroller, "offsetX", new int[]{0});
                  scroller.p.setInterpolator(new ScrollInterpolator((byte) 2));
                  scroller.p.setDuration(150L);
                  scroller.p.addListener(new AnimationListenerAdapter(scroller, (byte) 6));
                  scroller.q = true;
                  scroller.p.start();
               }
               if (scroller.s)
               {
                  scroller.c();
               }
               else if (view != null)
               {
                  view.removeCallbacks(scroller.t);
               }
            }
            return;
         default:
            ScrollbarDecoration decoration = (ScrollbarDecoration) this.target;
            int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
            int verticalOffset = recyclerView.computeVerticalScrollOffset();
            int minimumRange = decoration.minimumRange;
            int verticalRange = decoration.recyclerView.computeVerticalScrollRange();
            int viewHeight = decoration.viewHeight;
            // A scrollbar is needed only when content exceeds the view along that axis and the
            // view is at least minimumRange long. For example, height 1000 with range 1000 gives
            // no vertical bar.
            decoration.needVerticalScrollbar = verticalRange - viewHeight > 0 && viewHeight >= minimumRange;
            int horizontalRange = decoration.recyclerView.computeHorizontalScrollRange();
            int viewWidth = decoration.viewWidth;
            boolean needHorizontal = horizontalRange - viewWidth > 0 && viewWidth >= minimumRange;
            decoration.needHorizontalScrollbar = needHorizontal;
            boolean needVertical = decoration.needVerticalScrollbar;
            if (!needVertical && !needHorizontal)
            {
               if (decoration.state != 0)
               {
                  decoration.setState(0);
               }
            }
            else
            {
               if (needVertical)
               {
                  float height = viewHeight;
                  // Example: viewHeight 1000, range 4000 and offset 500 give center (500 + 500) *
                  // 1000 / 4000 = 250. Thumb height is min(1000, 1000000 / 4000) = 250, using
                  // integer division.
                  decoration.verticalThumbCenterY = (int) ((height / 2.0F + verticalOffset) * height / verticalRange);
                  decoration.verticalThumbHeight = Math.min(viewHeight, viewHeight * viewHeight / verticalRange);
               }
               if (decoration.needHorizontalScrollbar)
               {
                  float width = viewWidth;
                  decoration.horizontalThumbCenterX = (int) ((width / 2.0F + horizontalOffset) * width / horizontalRange);
                  decoration.horizontalThumbWidth = Math.min(viewWidth, viewWidth * viewWidth / horizontalRange);
               }
               byte state = decoration.state;
               // State moves to 1 only from 0 or 1; any other state is left unchanged here.
               if (state == 0 || state == 1)
               {
                  decoration.setState(1);
               }
            }
            return;
      }
   }
}
