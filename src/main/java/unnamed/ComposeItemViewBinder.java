/*
 * Binds each PathStep of one transit segment into a ComposeView row of a list adapter. The
 * delegate keeps shared state that is set from outside: the current segment, per-step row lists,
 * the selected stop and index, and a transfers flag. bind reads that state on every call, so it
 * must be set before rows are bound. For each step, bind finds the step's position in the segment,
 * works out a time gap to the selected step, and hands everything to a composable lambda that
 * becomes the view's content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import transit.model.PathSegment;
import transit.model.PathStep;
import transit.model.ids.StopId;

public final class ComposeItemViewBinder extends AdapterDelegate {
    /**
     * Must be non-null when bind runs; bind null-checks it through getClass and throws otherwise.
     */
    public PathSegment.Transit segment;
    public List rows;
    public StopId selectedStopId;
    /**
     * Position of the selected step in the segment's steps; bind uses it as an index into
     * getSteps.
     */
    public int selectedIndex;
    public boolean showTransfers;
    public final RouteDetailFragment itemFactory;

    public ComposeItemViewBinder(RouteDetailFragment routeDetailFragment) {
        this.itemFactory = routeDetailFragment;
    }

    @Override // unnamed.AdapterDelegate
    public final void bind(BaseViewHolder baseViewHolder, Object obj, List list) {
        ComposeItemViewHolder composeItemViewHolder = (ComposeItemViewHolder) baseViewHolder;
        PathStep model = (PathStep) obj;
        model.getClass();
        PathSegment.Transit pathStop = this.segment;
        pathStop.getClass();
        boolean z = this.showTransfers;
        StopId keyValuePair = this.selectedStopId;
        int i = this.selectedIndex;
        ComposeLayoutBinding composeLayoutBinding = composeItemViewHolder.binding;
        ComposeView composeView = composeLayoutBinding.contentView;
        List list2 = EmptyList.INSTANCE;
        // With transfers shown, the step's position in the segment, matched by identity rather
        // than equals, picks its row list. If the step is not found, the list stays EmptyList.
        if (z) {
            int size = pathStop.getSteps().size();
            int sectionIndex = 0;
            while (true) {
                if (sectionIndex >= size) {
                    sectionIndex = -1;
                    break;
                } else if (pathStop.getSteps().get(sectionIndex) == model) {
                    break;
                } else {
                    sectionIndex++;
                }
            }
            if (sectionIndex != -1) {
                // Row lists come from the holder's own sections binder, not from this delegate's
                // rows. That list must be non-null or getClass throws.
                ComposeItemViewBinder signalConfiguration = composeItemViewHolder.sections;
                List list3 = signalConfiguration.rows;
                list3.getClass();
                list2 = (List) list3.get(sectionIndex);
            }
        }
        // A second identity search, bounded by getStepCount rather than the list size. It leaves
        // -1 when the step is absent.
        int iIndexOf = -1;
        int count = pathStop.getStepCount();
        int stepIndex = 0;
        while (true) {
            if (stepIndex >= count) {
                break;
            }
            if (model == pathStop.getSteps().get(stepIndex)) {
                iIndexOf = stepIndex;
                break;
            }
            stepIndex++;
        }
        // Signed gap to the selected step. If this step comes before index i, the gap is the
        // selected step's departure minus this arrival. If it comes after, the gap is this
        // departure minus the selected step's arrival. The selected step itself gets 0. Example:
        // this step at index 1 arrives at 100 and the selected step at index 3 departs at 160,
        // giving 60. The long difference is cast to int.
        int end = iIndexOf < i ? (int) (((PathStep) pathStop.getSteps().get(i)).getDepartureTime() - model.getArrivalTime()) : iIndexOf > i ? (int) (model.getDepartureTime() - ((PathStep) pathStop.getSteps().get(i)).getArrivalTime()) : 0;
        Condition2 condition2 = new Condition2(pathStop, model, keyValuePair, end, z, list2, composeItemViewHolder, (byte) 0);
        composeView.setContent((Function2) new ComposableLambdaImpl(2001804309, true, condition2));
        // If the composed child already exists, it is asked to lay out again for the new content.
        View childAt = composeView.getChildAt(0);
        if (childAt != null) {
            childAt.requestLayout();
        }
        // The tag is replaced on every bind, so a reused row carries the step it currently shows.
        composeLayoutBinding.rootView.setTag(model);
    }

    @Override // unnamed.AdapterDelegate
    public final boolean isForViewType(Object obj) {
        // Only PathStep items are claimed; null fails instanceof and is not claimed.
        return obj instanceof PathStep;
    }

    @Override // unnamed.AdapterDelegate
    public final BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Each holder gets this delegate and the fragment; bind later reads row lists through the
        // holder's sections.
        return new ComposeItemViewHolder(this, ComposeLayoutBinding.inflateMain(inflater, parent), this.itemFactory);
    }
}
