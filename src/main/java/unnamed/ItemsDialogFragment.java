/*
 * Shows a list of items in a wrap-content dialog pinned to the top-start corner of the window and
 * shifted down. onCreateDialog sizes and positions the window, and onCreateView inflates a layout
 * and hands a compose view a composable. That composable is built from the "items" argument list
 * and this fragment. If the "items" argument is missing, an empty list is used instead.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ItemsDialogFragment
  extends DialogFragment
{
  @Override
  public final Dialog onCreateDialog(Bundle paramBundle)
  {
    Dialog localDialog = new Dialog(requireContext(), R.style.ItemsDialogTheme);
    Window localWindow = localDialog.getWindow();
    if (localWindow != null)
    {
      // 8388659 is Gravity.TOP | Gravity.START, so the x and y offsets are measured from the
      // top-start corner.
      localWindow.setGravity(8388659);
      localWindow.setLayout(-2, -2);
      WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
      localLayoutParams.width = -2;
      localLayoutParams.height = -2;
      // The current y is kept so the shift adds to any existing offset instead of replacing it.
      int i = localLayoutParams.y;
      // move the dialog down by a theme dimension, less 4dp
      TypedArray localTypedArray = requireContext().obtainStyledAttributes(null, new int[] { R.attr.actionBarSize }, 0, 0);
      // This is -1 when the attribute does not resolve, in which case the shift becomes negative.
      int j = localTypedArray.getDimensionPixelSize(0, -1);
      localTypedArray.recycle();
      int k = MathUtils.roundToInt(4.0F * requireContext().getResources().getDisplayMetrics().density);
      // Example: an actionBarSize of 112 px at density 2.0 gives k = 8, so y grows by 104.
      localLayoutParams.y = (i + (j - k));
      Window localWindow1 = localDialog.getWindow();
      if (localWindow1 != null) {
        // The attribute changes only take effect once they are written back with setAttributes.
        localWindow1.setAttributes(localLayoutParams);
      }
    }
    return localDialog;
  }
  
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    paramLayoutInflater.getClass();
    // attachToRoot is false, so the inflated view is returned detached and the fragment attaches
    // it.
    View localView = paramLayoutInflater.inflate(R.layout.dialog_items, paramViewGroup, false);
    ComposeView localComposeView = (ComposeView)ItineraryCardKt.findChildViewById(localView, R.id.content_compose_view);
    Object localObject;
    if (localComposeView != null)
    {
      localObject = (FrameLayout)localView;
      // Reads a Parcelable list of BadgeViewModel under the "items" key, using BundleCompat for a
      // type-checked read across API levels.
      ArrayList localArrayList1 = BundleCompat.getParcelableArrayList(requireArguments(), "items", BadgeViewModel.class);
      ArrayList localArrayList2;
      if (localArrayList1 != null) {
        localArrayList2 = localArrayList1;
      } else {
        localArrayList2 = new ArrayList();
      }
      ComposeContentLambda5 localComposeContentLambda5 = new ComposeContentLambda5(localArrayList2, this, (byte)24);
      localComposeView.setContent((Function2) new ComposableLambdaImpl(1177461259, true, localComposeContentLambda5));
      return (View)localObject;
    }
    // When the compose view is absent, the message names the missing resource through
    // getResourceName.
    Assertions2.throwNullPointer("Missing required view with ID: ".concat(localView.getResources().getResourceName(R.id.content_compose_view)));
    return null;
  }
}
