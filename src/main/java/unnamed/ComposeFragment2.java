/*
 * Supplies a dialog fragment's view from an inflated layout binding. onCreateView inflates the
 * binding into the container, sets a composable lambda as its content view's content, and returns
 * the binding's root view.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.fragment.app.DialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ComposeFragment2 extends DialogFragment {
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ComposeLayoutBinding binding = ComposeLayoutBinding.inflateDetail(inflater, container);
      binding.contentView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(1006016751, true, new ComposableLambdaSwitch(this, (byte)27)));
      return binding.rootView;
   }
}
