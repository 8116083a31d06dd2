package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import java.util.List;

public final class ComposeItemViewBinder extends ItemViewBinder {
    public PathStop pengines;
    public List queue;
    public KeyValuePair fleet;
    public int anchorIndex;
    public boolean isDecentralized;
    public final RouteDetailFragment itemFactory;

    public ComposeItemViewBinder(RouteDetailFragment routeDetailFragment) {
        this.itemFactory = routeDetailFragment;
    }

    @Override // unnamed.ItemViewBinder
    public final void bindViewHolder(BaseViewHolder baseViewHolder, Object obj, List list) {
        ComposeItemViewHolder composeItemViewHolder = (ComposeItemViewHolder) baseViewHolder;
        RoutePoint model = (RoutePoint) obj;
        model.getClass();
        PathStop pathStop = this.pengines;
        pathStop.getClass();
        boolean z = this.isDecentralized;
        KeyValuePair keyValuePair = this.fleet;
        int i = this.anchorIndex;
        ComposeLayoutBinding composeLayoutBinding = composeItemViewHolder.binding;
        ComposeView composeView = composeLayoutBinding.contentView;
        List list2 = EmptyList2.INSTANCE;
        if (z) {
            int size = pathStop.getPoints().size();
            int i2 = 0;
            while (true) {
                if (i2 >= size) {
                    i2 = -1;
                    break;
                } else if (pathStop.getPoints().get(i2) == model) {
                    break;
                } else {
                    i2++;
                }
            }
            if (i2 != -1) {
                SignalConfiguration signalConfiguration = composeItemViewHolder.sections;
                List list3 = signalConfiguration.subLists;
                list3.getClass();
                list2 = (List) list3.get(i2);
            }
        }
        int iIndexOf = -1;
        int count = pathStop.getCount();
        int i3 = 0;
        while (true) {
            if (i3 >= count) {
                break;
            }
            if (model == pathStop.getPoints().get(i3)) {
                iIndexOf = i3;
                break;
            }
            i3++;
        }
        int end = iIndexOf < i ? (int) (((RoutePoint) pathStop.getPoints().get(i)).getEnd() - model.getStart()) : iIndexOf > i ? (int) (model.getEnd() - ((RoutePoint) pathStop.getPoints().get(i)).getStart()) : 0;
        Condition2 condition2 = new Condition2(pathStop, model, keyValuePair, end, z, list2, composeItemViewHolder, (byte) 0);
        composeView.setContent(new Options(2001804309, true, condition2));
        View childAt = composeView.getChildAt(0);
        if (childAt != null) {
            childAt.requestLayout();
        }
        composeLayoutBinding.rootView.setTag(model);
    }

    @Override // unnamed.ItemViewBinder
    public final boolean isForViewType(Object obj) {
        return obj instanceof RoutePoint;
    }

    @Override // unnamed.ItemViewBinder
    public final BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ComposeItemViewHolder(this, ComposeLayoutBinding.inflateMain(inflater, parent), this.itemFactory);
    }
}
