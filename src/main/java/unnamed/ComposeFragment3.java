/*
 * A fragment for the region information screen. On creation it restores its settings object from
 * the arguments bundle and shows a message titled with the info drawer string. It then builds a
 * Compose view padded by the host activity's insets, and handleStaticLinkClick opens a link row's
 * target.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import hu.torsalor.menetrend.config.entities.data.InformationConfig;
import hu.torsalor.menetrend.ui.main.MainActivity;

public final class ComposeFragment3 extends BaseFragment {
    public RegionInfoScreen viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws when the fragment has no arguments, so callers must always
        // supply them.
        Bundle arguments = this.requireArguments();
        RegionInfoScreen settings = (RegionInfoScreen) AppUtils2.fromBundle(arguments);
        this.viewModel = settings;
        TaggedWrapper.showMessage(new TaggedWrapper(this), getString(R.string.drawer_item_info), null, null, false, 14);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Serves only as a null check on the inflater.
        inflater.getClass();
        ComposeLayoutBinding binding = ComposeLayoutBinding.inflateSettings(inflater, container);
        ComposeView contentView = binding.contentView;
        ComposableLambdaSwitch content = new ComposableLambdaSwitch(this, (byte) 17);
        contentView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1124037287, true, content));
        // The host must be a MainActivity or the cast throws. The insets are read once here and
        // become the root view's padding.
        ContentInsets insets = ((MainActivity) requireActivity()).appliedInsets;
        binding.rootView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return binding.rootView;
    }

    /**
     * A static link row of the region information screen (MethodReference kind 12): the target's web address (in
     * the in-app browser unless it must open outside), or its Facebook or Twitter page.
     */
    public final void handleStaticLinkClick(InformationConfig.StaticLinksConfig.StaticLink link) {
        InformationConfig.StaticLinksConfig.StaticLink.Target target = link.getTarget();
        Context context = requireContext();
        // Targets are tried in the order web address, Facebook, Twitter; a target with none of
        // them set does nothing.
        if (target.getUrl() != null) {
            Uri uri = Uri.parse(target.getUrl().localize(context));
            // A forced-external link goes to whatever app handles ACTION_VIEW; otherwise the
            // helper opens it from the activity.
            if (target.getForceExternal()) {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else {
                ComposeUiUtils.openUrlInBrowser(requireActivity(), uri);
            }
        } else if (target.getFacebook() != null) {
            startActivity(IntentFactory.createPageIntent(context, target.getFacebook().getId(), target.getFacebook().getUrl(), 0));
        } else if (target.getTwitter() != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target.getTwitter().getUrl())));
        }
    }
}
