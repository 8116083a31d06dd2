/*
 * Runs one deferred action chosen by the byte kind, casting target and argument to the types that
 * branch expects. Kind 6 hands a loaded Style to a MapFragment, kind 11 runs a Runnable under a
 * NamedThreadFactory's thread priority and optional StrictMode policy, kind 20 shows a
 * navigation-history hint balloon on MainActivity, and kind 28 sets a RecyclerView item animator.
 * Any other kind does nothing.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.Unit;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.StrictMode;
import android.os.Trace;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import org.maplibre.android.maps.Style;
import androidx.recyclerview.widget.RecyclerView;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.common.widget.recycler.TintedRecyclerView;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.maplibre.android.log.Logger;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.snapshotter.MapSnapshot;
import org.maplibre.android.snapshotter.MapSnapshotter;
import kotlin.Result.Failure;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.BalloonAnimation;

/** Runnable that performs one of several deferred actions on a target and argument, selected by {@link #kind}. */
public final class DispatchTask implements Runnable {
   /**
    * Selects the branch in run; the types that target and argument must have depend on this value,
    * and a mismatch fails with ClassCastException when run is called.
    */
   public final byte kind;
   public final Object target;
   public final Object argument;

   /**
    * Note the parameter order: target, argument, then kind.
    */
   public DispatchTask(Object target, Object argument, byte kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 6:
            ((MapFragment)this.target).onStyleLoaded((Style)this.argument);
            break;
         case 11: {
            NamedThreadFactory factory = (NamedThreadFactory)this.target;
            Runnable action = (Runnable)this.argument;
            // Priority and policy are applied to whichever thread calls run, before the action
            // starts, so the action sees them from its first line.
            android.os.Process.setThreadPriority(factory.priority);
            StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
            // A null policy leaves the thread's current StrictMode policy unchanged.
            if (threadPolicy != null) {
               StrictMode.setThreadPolicy(threadPolicy);
            }

            action.run();
            break;
         }
         case 20: {
            MainActivity activity = (MainActivity)this.target;
            View anchor = (View)this.argument;
            boolean nativeLibErrorReported = MainActivity.nativeLibErrorReported;
            // The hint is skipped while the activity is finishing or while
            // navigationHelper.payload is set.
            if (!activity.isFinishing() && (String)activity.navigationHelper.payload == null) {
               BalloonPopup builder = new BalloonPopup(activity);
               builder.arrowAngle = 0.85F;
               // Unit 1 in applyDimension is dp, so 16 dp becomes 32 px on a density-2.0 screen
               // before ResultUtils.roundPx turns it into an int.
               builder.marginTop = ResultUtils.roundPx(TypedValue.applyDimension(1, 16.0F, Resources.getSystem().getDisplayMetrics()));
               builder.prepareArrow();
               String hint = activity.getString(R.string.hint_nav_history);
               hint.getClass();
               builder.text = hint;
               builder.textColor = activity.getColor(R.color.balloon_text_color);
               builder.textSize = 15.0F;
               // 8388611 is Gravity.START.
               builder.textGravity = 8388611;
               builder.alignment = ArrowPositionRules.ALIGN_ANCHOR;
               builder.minWidth = ResultUtils.roundPx(TypedValue.applyDimension(1, 14.0F, Resources.getSystem().getDisplayMetrics()));
               builder.minHeight = ResultUtils.roundPx(TypedValue.applyDimension(1, 10.0F, Resources.getSystem().getDisplayMetrics()));
               builder.arrowPercent = 1.15F;
               builder.finishLayout();
               builder.cornerRadius = TypedValue.applyDimension(1, 8.0F, Resources.getSystem().getDisplayMetrics());
               builder.backgroundColor = activity.getColor(R.color.balloon_background_color);
               builder.animation = BalloonAnimation.NONE;
               builder.shadowRadius = activity.getResources().getDimension(R.dimen.balloon_shadow_radius);
               builder.dismissOnTouch = false;
               builder.enabled = false;
               builder.autoDismiss = true;
               builder.onBalloonClick = activity;
               BalloonWindow balloon = new BalloonWindow(activity, builder);
               // Kind 14 selects which callback the dispatcher runs on the activity when the
               // balloon is dismissed.
               CallbackDispatcher dismissCallback = new CallbackDispatcher(activity, (byte) 14);
               // The listener is attached before show so a dismiss that happens right after
               // showing still reaches the callback.
               balloon.popupWindow.setOnDismissListener(new DismissListener(balloon, dismissCallback));
               BalloonWindow.show(balloon, anchor);
               // The shown balloon is kept on the activity.
               activity.hintBalloon = balloon;
               App app = App.instance;
               ConsentPreferences preferences = AdEventFactory.getInstance().preferences;
               preferences.getClass();
               // Records the current epoch milliseconds under the key; putLong takes the value
               // first and the key second.
               preferences.putLong(System.currentTimeMillis(), "nav_history_hint_shown_at");
            }
            break;
         }
         case 28: {
            RouteLinesFragment fragment = (RouteLinesFragment)this.target;
            RecyclerView.ItemAnimator animator = (RecyclerView.ItemAnimator)this.argument;
            ((TintedRecyclerView)fragment.pageViews.recyclerView).setItemAnimator(animator);
            break;
         }
      }
   }
}
