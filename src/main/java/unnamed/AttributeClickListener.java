package unnamed;

import android.net.Uri;
import android.view.View;

import transit.model.Agency;

/**
 * Click on the agency line of the schedule screen's filter status row (kind 0: FeedStatusHolder,
 * ChangeSet): opens the agency's website when it has one.
 */
public final class AttributeClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object item;
    public final byte kind;

    public AttributeClickListener(Object holder, Object item, byte kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Agency agency = (Agency) (Object) ((ChangeSet) item).animationInfo;
        if (agency != null && agency.getUrl() != null) {
            ComposeUiUtils.openUrlInBrowser(((FeedStatusHolder) holder).fragment.requireActivity(), Uri.parse(agency.getUrl()));
        }
    }
}
