/*
 * Runs one small action selected by the byte kind, using target and argument as that action's two
 * operands and always returning null. The caller must set all three fields so they agree: each
 * case casts target and argument to the types it expects. The actions cover cancelling work,
 * handing providers to a holder or list, routing a callable's result or exception into a
 * completer, running traced callbacks, forwarding network request events to an executor, and
 * finishing or failing a map snapshot. The longest path draws a logo and an attribution onto a
 * snapshot bitmap before resuming the waiting continuation.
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

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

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

/**
 * Members that the shrinker merged into DispatchTask and that nothing the program runs reaches
 * (Cronet, lifecycle, sparse-array, image-loading and other library runnables, and app actions whose kinds no caller builds); kept out of the build (build/excluded.txt, README).
 */
final class DispatchTaskUnreached {
    /**
     * Selects the case in runMoved. Values with no case of their own (6, 11, 20, anything above
     * 27, and negatives) fall to the default case, which treats the operands as a map controller
     * and a cluster event.
     */
    public byte kind;
    /**
     * First operand. Its runtime type must match what the case for kind casts it to, or runMoved
     * throws ClassCastException.
     */
    public Object target;
    /**
     * Second operand, with the same type rule as target. Some cases allow it to be null (kind 21),
     * and others dereference it at once.
     */
    public Object argument;

    // The cases of runMoved (switch at DispatchTask) for the kinds nothing in the program constructs.
    Object runMoved(Object result) {
      // Each case reads this.target and this.argument only once, so changing the fields during a
      // call does not affect the running case.
      switch(this.kind) {
         case 0:
            ((MapEventHandler)this.target).handleEvent((MapEvent)this.argument);
            break;
         case 1:
            SparseUtils.copyInto((SparseHolder)this.target, (LongSparseArray)this.argument);
            break;
         case 2: {
            CronetStrategy strategy = (CronetStrategy)this.target;
            RequestInfo requestInfo = (RequestInfo)this.argument;

            // Any Exception from the observer is logged and swallowed, so a failing observer
            // cannot end runMoved abnormally. Errors are not caught and still propagate.
            try {
               strategy.onRequestFinished(requestInfo);
            } catch (Exception e) {
               Log.e("HttpEngineWrapper", "Exception thrown from observation task", e);
            }
            break;
         }
         case 3: {
            Releasable releasable = (Releasable)this.target;
            Runnable action = (Runnable)this.argument;

            // The finally block releases the releasable whether the action completes or throws. An
            // exception from the action still propagates after the release.
            try {
               action.run();
            } finally {
               releasable.release();
            }
            break;
         }
         case 4: {
            WorkStore workStore = (WorkStore)this.target;
            String id = ((UUID)this.argument).toString();
            // getClass() acts as a null check and throws NullPointerException before cancellation
            // starts.
            id.getClass();
            AppHelpers3.cancelUnfinishedWork(workStore, id);
            break;
         }
         case 5: {
            WorkDatabase database = (WorkDatabase)this.target;
            WorkStore workStore = (WorkStore)this.argument;
            WorkDao dao = database.v();
            dao.getClass();
            // The id list comes from runQuery on the DAO's ids query, and every returned id is
            // cancelled in turn against the same store. An empty result cancels nothing.
            Iterator workIds = ((List)StationListKt.runQuery(dao.ids, true, false, new ResultCollector((byte) 19))).iterator();

            while(workIds.hasNext()) {
               AppHelpers3.cancelUnfinishedWork(workStore, (String)workIds.next());
            }
            break;
         }
         case 7: {
            LifecycleDispatcher dispatcher = (LifecycleDispatcher)this.target;
            LifecycleHost host = (LifecycleHost)this.argument;
            // The adapter is posted to the dispatcher's queue instead of being run here, so the
            // host is handled later by whatever drains that queue.
            dispatcher.queue.post(new LifecycleObserverAdapter(host, dispatcher));
            break;
         }
         case 8: {
            DelegatingProvider provider = (DelegatingProvider)this.target;
            Provider5 delegate = (Provider5)this.argument;
            // Only the first call finds the emptyDefault sentinel and installs a delegate. Every
            // later call leaves the delegate unchanged and only logs a warning.
            if (provider.delegate == DelegatingProvider.emptyDefault) {
               PendingState state;
               // The pending state is taken and cleared, and the delegate is installed, in one
               // locked block, so other synchronized users of the provider never see one change
               // without the other.
               synchronized(provider) {
                  state = provider.state;
                  provider.state = null;
                  provider.delegate = delegate;
               }

               // Throws NullPointerException if no pending state was stored when the delegate was
               // installed.
               state.getClass();
            } else {
               Logger3.warn("provide() can be called only once.");
            }
            break;
         }
         case 9: {
            ProviderList providerList = (ProviderList)this.target;
            Provider5 provider = (Provider5)this.argument;
            synchronized(providerList) {
               // Until values exists, providers wait in pending. Once it exists, provider.get() is
               // called right away while the lock is held and its result is appended.
               if (providerList.values == null) {
                  providerList.pending.add(provider);
               } else {
                  providerList.values.add(provider.get());
               }
            }
            break;
         }
         case 10: {
            Iterator pairs = ((List)this.target).iterator();
            EvalContext context = (EvalContext)this.argument;

            while(pairs.hasNext()) {
               ConfigPair pair = (ConfigPair)pairs.next();
               Object input = context.input;
               ConditionalTask task = pair.config;
               ConstraintOutcome outcome;
               // Each pair is tested against the same context input. An eligible task yields a
               // ConstraintResult carrying its priority, and any other yields the shared
               // UNSATISFIED outcome, which is then passed to that pair's own sink.
               if (task.isEligible(input)) {
                  outcome = new ConstraintResult(task.getPriority());
               } else {
                  outcome = ConstraintResults.UNSATISFIED;
               }

               ResultSink2 sink = pair.source;
               sink.getClass();
               sink.accept(outcome);
            }
            break;
         }
         case 12: {
            Callable callable = (Callable)this.target;
            // The completer is the argument's delegate cast to DeferredResult, so an argument with
            // any other delegate type fails here before the callable runs.
            Completer completer = (DeferredResult)((MenuCallbackHandler)this.argument).delegate;

            try {
               // The callable's value, or any Exception it throws, goes to the completer. Nothing
               // from the callable escapes runMoved.
               completer.setResult(callable.call());
            } catch (Exception e) {
               completer.setError(e);
            }
            break;
         }
         case 13:
            ((IntentReceiver)this.target).onIntent((Intent)this.argument);
            break;
         case 14:
            ((CancellableContinuation)this.target).attach((DefaultTheme)this.argument);
            break;
         case 15: {
            Computation computation = (Computation)this.target;
            TaskCompletionSource completionSource = (TaskCompletionSource)this.argument;

            try {
               // Works the same way as kind 12, but completes a TaskCompletionSource. The task's
               // listeners, not the caller, see a thrown Exception.
               completionSource.setResult(computation.compute());
            } catch (Exception e) {
               completionSource.setException(e);
            }
            break;
         }
         case 16: {
            String name = (String)this.target;
            TracedRunnable callback = (TracedRunnable)this.argument;
            // The name is logged before the callback runs, and Trace.endSection() closes the
            // current trace section after it.
            Tracer.log(name + " running callback");

            try {
               callback.run();
            } catch (Throwable e) {
               // On failure the section is still ended. An error from endSection is attached as
               // suppressed, so the callback's own throwable is the one rethrown.
               try {
                  Trace.endSection();
               } catch (Throwable suppressed) {
                  e.addSuppressed(suppressed);
               }

               throw e;
            }

            Trace.endSection();
            break;
         }
         case 17: {
            RequestWrapper request = (RequestWrapper)this.target;
            RedirectInfo redirectInfo = (RedirectInfo)this.argument;
            Executor2 executor = request.executor;
            String url = request.url;
            executor.getClass();
            // The redirect is wrapped with the request's URL and handed to the request's executor
            // under the label "onRedirectReceived". The getClass() call above it fails first if
            // the executor is null.
            executor.execute(new RedirectTask(executor, redirectInfo, url, (byte) 6), "onRedirectReceived");
            break;
         }
         case 18: {
            RequestWrapper request = (RequestWrapper)this.target;
            ReadBuffer buffer = (ReadBuffer)this.argument;
            // The read is handed to request.execute under the label "read", wrapped with the
            // request and its buffer.
            request.execute(new TracedRunnable(request, buffer, (byte) 2), "read");
            break;
         }
         case 19: {
            JobService service = (JobInfoSchedulerService)this.target;
            JobParameters params = (JobParameters)this.argument;
            int value = JobInfoSchedulerService.a;
            // Passing false to jobFinished tells JobScheduler the job is done and should not be
            // rescheduled.
            service.jobFinished(params, false);
            break;
         }
         case 21: {
            Runnable first = (Runnable)this.target;
            Runnable second = (Runnable)this.argument;
            // Either runnable may be null and is then skipped. The first runs before the second,
            // and if the first throws, the second does not run.
            if (first != null) {
               first.run();
            }

            if (second != null) {
               second.run();
            }
            break;
         }
         case 22: {
            MapSnapshotter snapshotter = (MapSnapshotter)this.target;
            MapSnapshot snapshot = (MapSnapshot)this.argument;
            // With no pending success callback there is nothing to resume, so the snapshot is left
            // undrawn.
            if (snapshotter.d == null) {
               break;
            }

            Bitmap snapshotBitmap = snapshot.getBitmap();
            Canvas canvas = new Canvas(snapshotBitmap);
            Context context = snapshotter.a;
            // The cast binds to density before the multiplication. For example, a density of 2.75
            // becomes 2, giving a margin of 8 px rather than 11.
            int margin = (int) context.getResources().getDisplayMetrics().density * 4;
            Drawable logoDrawable = context.getResources().getDrawable(R.drawable.maplibre_logo_icon, null);
            Bitmap logoIcon;
            // A BitmapDrawable's bitmap is reused when its size equals the intrinsic size and is
            // scaled to that size otherwise. Any other drawable is rendered into a new ARGB_8888
            // bitmap at its intrinsic size.
            if (logoDrawable != null) {
               int width = logoDrawable.getIntrinsicWidth();
               int height = logoDrawable.getIntrinsicHeight();
               if (logoDrawable instanceof BitmapDrawable) {
                  BitmapDrawable bitmapDrawable = (BitmapDrawable)logoDrawable;
                  if (bitmapDrawable.getBitmap() == null) {
                     Logger3.error("bitmap is null");
                     // Returns from runMoved at once, so the continuation is not resumed and
                     // snapshotter.d and snapshotter.e keep their values.
                     return null;
                  }

                  if (width == bitmapDrawable.getBitmap().getWidth() && height == bitmapDrawable.getBitmap().getHeight()) {
                     logoIcon = bitmapDrawable.getBitmap();
                     logoIcon.getClass();
                  } else {
                     logoIcon = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
                     logoIcon.getClass();
                  }
               } else {
                  Rect bounds = logoDrawable.getBounds();
                  bounds.getClass();
                  int left = bounds.left;
                  int top = bounds.top;
                  int right = bounds.right;
                  int bottom = bounds.bottom;
                  logoIcon = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                  logoIcon.getClass();
                  logoDrawable.setBounds(0, 0, width, height);
                  logoDrawable.draw(new Canvas(logoIcon));
                  // Restores the drawable's original bounds, which were changed only for the
                  // offscreen draw.
                  logoDrawable.setBounds(left, top, right, bottom);
               }
            } else {
               logoIcon = null;
            }

            // When the logo resource yields no drawable, logoIcon is null and this throws
            // NullPointerException.
            logoIcon.getClass();
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Both ratios use integer division before widening. For example, a 1080x1920 screen
            // with a 540x960 snapshot gives scaleX = scaleY = 2, and a 48x48 icon gives
            // scaledWidth = scaledHeight = 24, so logoScale = min(0.5, 0.5) * 2 = 1.0.
            float scaleX = displayMetrics.widthPixels / snapshotBitmap.getWidth();
            float scaleY = displayMetrics.heightPixels / snapshotBitmap.getHeight();
            float scaledWidth = (float)logoIcon.getWidth() / scaleX;
            float scaledHeight = (float)logoIcon.getHeight() / scaleY;
            float logoScale = Math.min(scaledWidth / (float)logoIcon.getWidth(), scaledHeight / (float)logoIcon.getHeight()) * (float) 2;
            // Keep the logo scale between 0.6 and 1.0.
            float limit = 1.0F;
            // Values above 1.0 become 1.0, and values below 0.6 become 0.6. For example, screen
            // ratios of 4 give 0.5, which is raised to 0.6.
            if (!(logoScale > 1.0F)) {
               limit = 0.6F;
               if (logoScale < 0.6F) {
                  logoScale = limit;
               }
            } else {
               logoScale = limit;
            }

            Matrix matrix = new Matrix();
            // One matrix scales both the icon and the text logo, so the two keep the same relative
            // size.
            matrix.postScale(logoScale, logoScale);
            Bitmap logoText = BitmapFactory.decodeResource(context.getResources(), R.drawable.maplibre_logo_text, null);
            Bitmap scaledIcon = Bitmap.createBitmap(logoIcon, 0, 0, logoIcon.getWidth(), logoIcon.getHeight(), matrix, true);
            scaledIcon.getClass();
            Bitmap scaledLogo = Bitmap.createBitmap(logoText, 0, 0, logoText.getWidth(), logoText.getHeight(), matrix, true);
            scaledLogo.getClass();
            // Two attribution views are built at the chosen scale, one with the flag false and one
            // with it true. The false one becomes labelLeft and the true one labelRight.
            TextView shortAttribution = snapshotter.a(snapshot, false, logoScale);
            TextView longAttribution = snapshotter.a(snapshot, true, logoScale);
            float padding = (float)margin;
            LabelLayout layout = new LabelLayout();
            layout.snapshot = snapshotBitmap;
            layout.icon = scaledIcon;
            layout.logo = scaledLogo;
            layout.labelLeft = shortAttribution;
            layout.labelRight = longAttribution;
            layout.pad = padding;
            // Try the candidate layouts in order until one fits the snapshot.
            Iterator candidates = Arrays.asList(
                    new Candidate((byte) 0), new Candidate((byte) 1), new Candidate((byte) 5), new Candidate((byte) 6), new Candidate((byte) 2), new Candidate((byte) 4), new Candidate((byte) 3)
            )
                    .iterator();
            // The candidates are tried in the order 0, 1, 5, 6 (the default case), 2, 4, 3. Kind 3
            // always succeeds with no image and no position, so placement is non-null once the
            // loop ends.
            Placement placement = null;
            while(candidates.hasNext()) {
               switch(((Candidate)candidates.next()).kind) {
                  case 0: {
                     Bitmap icon = layout.icon;
                     float iconWidth = (float)icon.getWidth();
                     float pad = layout.pad;
                     TextView label = layout.labelLeft;
                     float required = label.getMeasuredWidth() + pad + ((float)2 * pad + iconWidth);
                     Bitmap base = layout.snapshot;
                     // Candidates using labelLeft must fit in 80% of the width, computed with
                     // integers. For example, a width of 500 gives 400, and a 300 px label with 8
                     // px padding and a 48 px icon needs 300 + 3 * 8 + 48 = 372, so the candidate
                     // fits.
                     if (required <= base.getWidth() * 8 / 10) {
                        placement = new Placement(icon, LabelLayout.computeAnchor(base, label, pad), false);
                     } else {
                        placement = null;
                     }
                     break;
                  }
                  case 1: {
                     Bitmap icon = layout.icon;
                     float iconWidth = (float)icon.getWidth();
                     float pad = layout.pad;
                     TextView label = layout.labelRight;
                     float required = label.getMeasuredWidth() + pad + ((float)2 * pad + iconWidth);
                     Bitmap base = layout.snapshot;
                     // Candidates using labelRight may use the full snapshot width instead of 80%.
                     if (required <= base.getWidth()) {
                        placement = new Placement(icon, LabelLayout.computeAnchor(base, label, pad), true);
                     } else {
                        placement = null;
                     }
                     break;
                  }
                  case 2: {
                     TextView label = layout.labelLeft;
                     float labelWidth = (float)label.getMeasuredWidth();
                     float pad = layout.pad;
                     Bitmap base = layout.snapshot;
                     if (labelWidth + pad + pad <= base.getWidth() * 8 / 10) {
                        placement = new Placement(null, LabelLayout.computeAnchor(base, label, pad), false);
                     } else {
                        placement = null;
                     }
                     break;
                  }
                  case 3:
                     placement = new Placement(null, null, false);
                     break;
                  case 4: {
                     TextView label = layout.labelRight;
                     float labelWidth = (float)label.getMeasuredWidth();
                     float pad = layout.pad;
                     Bitmap base = layout.snapshot;
                     if (labelWidth + pad + pad <= base.getWidth()) {
                        placement = new Placement(null, LabelLayout.computeAnchor(base, label, pad), true);
                     } else {
                        placement = null;
                     }
                     break;
                  }
                  case 5: {
                     Bitmap logo = layout.logo;
                     float logoWidth = (float)logo.getWidth();
                     float pad = layout.pad;
                     TextView label = layout.labelLeft;
                     float required = label.getMeasuredWidth() + pad + ((float)2 * pad + logoWidth);
                     Bitmap base = layout.snapshot;
                     if (required <= base.getWidth() * 8 / 10) {
                        placement = new Placement(logo, LabelLayout.computeAnchor(base, label, pad), false);
                     } else {
                        placement = null;
                     }
                     break;
                  }
                  default: {
                     float iconWidth = (float)layout.logo.getWidth();
                     float pad = layout.pad;
                     TextView label = layout.labelRight;
                     float required = label.getMeasuredWidth() + pad + ((float)2 * pad + iconWidth);
                     Bitmap base = layout.snapshot;
                     if (required <= base.getWidth()) {
                        placement = new Placement(layout.logo, LabelLayout.computeAnchor(base, label, pad), true);
                     } else {
                        placement = null;
                     }
                     break;
                  }
               }

               // The first candidate that returns a placement ends the search.
               if (placement != null) {
                  break;
               }
            }

            layout.useRightLabel = placement.rightLabel;
            if (snapshot.isShowLogo()) {
               Bitmap bitmap = snapshot.getBitmap();
               Bitmap logo = placement.icon;
               if (logo != null) {
                  // The chosen image is drawn at the bottom-left corner, padding from the left
                  // edge and margin above the bottom edge.
                  canvas.drawBitmap(logo, padding, bitmap.getHeight() - logo.getHeight() - margin, null);
               }
            }

            if (snapshot.isShowAttribution()) {
               PointF position = placement.position;
               // A placement with a position draws the selected label translated to that point.
               // Otherwise, only kind 3 is left, so the attributions are joined and logged instead
               // of drawn.
               if (position != null) {
                  canvas.save();
                  canvas.translate(position.x, position.y);
                  TextView label = layout.labelLeft;
                  if (layout.useRightLabel) {
                     label = layout.labelRight;
                  }

                  label.draw(canvas);
                  canvas.restore();
               } else {
                  Bitmap bitmap = snapshot.getBitmap();
                  int width = bitmap.getWidth();
                  int height = bitmap.getHeight();
                  String attributions = AttributionFormatter.join(snapshot.getAttributions(), null, 63);
                  Logger.e(
                          "Mbgl-MapSnapshotter",
                          HashUtil.describe(
                                  width,
                                  height,
                                  "Could not generate attribution for snapshot size: ",
                                  "",
                                  ". You are required to provide your own attribution for the used sources: "
                          )
                                  .append(attributions)
                                  .toString()
                  );
               }
            }

            AdLoadContinuationCallback callback = snapshotter.d;
            callback.getClass();
            // Resumes the waiting continuation with the snapshot's bitmap after drawing is done.
            callback.continuation.resumeWith(snapshot.getBitmap());
            // Clearing both fields means a later error (kind 23) or success finds no pending
            // request and does nothing.
            snapshotter.d = null;
            snapshotter.e = null;
            break;
         }
         case 23: {
            MapSnapshotter snapshotter = (MapSnapshotter)this.target;
            String message = (String)this.argument;
            LoadRequest request = snapshotter.e;
            // Only a pending request is failed. It is resumed with a Failure wrapping a
            // SnapshotError that carries the message, and then both pending fields are cleared.
            if (request != null) {
               CancellableContinuation continuation = request.continuation;
               SnapshotError error = new SnapshotError(message);
               continuation.resumeWith(new Failure(error));
               snapshotter.d = null;
               snapshotter.e = null;
            }
            break;
         }
         case 24: {
            OfflineManager offlineManager = (OfflineManager)this.target;
            SuccessCallback callback = (SuccessCallback)this.argument;
            // The manager's a object is deactivated before the success callback runs, so the
            // callback sees the already-deactivated state.
            offlineManager.a.deactivate();
            callback.onSuccess();
            break;
         }
         case 25:
            ((EventDispatcher)this.target).dispatch((ChangeEvent)this.argument, Unit.INSTANCE);
            break;
         case 26: {
            ListenerRegistry registry = (ListenerRegistry)this.target;
            State state = (State)this.argument;
            ArrayList listeners;
            // The listeners are copied while the lock is held and notified after it is released.
            // Callbacks therefore run without the lock, and changes they make to the registry do
            // not affect this loop.
            synchronized(registry.lock) {
               listeners = new ArrayList(registry.listeners);
            }

            Iterator iterator = listeners.iterator();

            while(iterator.hasNext()) {
               ((StatusCallback)iterator.next()).onStateChanged(state, false);
            }
            break;
         }
         case 27:
            ((TypefaceHolder)this.target).applyTypeface((Typeface)this.argument);
            break;
         // Also reached by every kind without its own case. The cluster listener is called with
         // the event and the fixed value 3.
         default: {
            MapController controller = (MapController)this.target;
            ClusterEvent event = (ClusterEvent)this.argument;
            ((ClusterListener)controller.clusterListener).onClusterSelected(event, 3);
         }
      }
      // Every completed case ends here, and the one early exit in the snapshot path also returns
      // null.
      return null;
    }
}
