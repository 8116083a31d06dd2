/*
 * Dialog fragment that shows a Compose view from an inflated layout. Its content is built from the
 * arguments bundle, the fragment and a mutable boolean state started from the
 * "relative_times_checked" argument. The fragment requires arguments: without them Logger3.fail is
 * called and null is returned instead of a view.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class RelativeTimesFragment extends DialogFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        ComposeLayoutBinding inflateDetail = ComposeLayoutBinding.inflateDetail(layoutInflater, viewGroup);
        BaseBundle bundle2 = getArguments();
        if (bundle2 != null) {
            // Bundle.getBoolean returns false when the key is absent, so the state then starts
            // unchecked.
            MutableState mutableState = StateFactory.mutableStateOf(bundle2.getBoolean("relative_times_checked"));
            ComposeView composeView = inflateDetail.contentView;
            ComposeContentLambda content = new ComposeContentLambda(bundle2, this, mutableState, (byte) 9);
            // The content lambda, ComposeContentLambda kind 9, captures the bundle, the fragment
            // and the state. The inflated root view is returned.
            composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1238295901, true, content));
            return inflateDetail.rootView;
        }
        Logger3.fail("arguments must not be null");
        return null;
    }
}
