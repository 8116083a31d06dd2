/*
 * Works out an ImageView's target size for both axes, each as either a wrap marker or a positive
 * pixel count. For each axis, computeSize uses resolveSize to pick the layout-param size, or else
 * the measured size, less that axis's padding. awaitSize returns that size at once when both axes
 * resolve. Otherwise it suspends, registers a pre-draw listener on the view's tree observer and
 * attaches a cancellation handler built from the same observer and listener. equals and hashCode
 * depend only on the wrapped view.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public final class ImageViewSizeResolver
  implements ContextMetricsProvider
{
  public final ImageView imageView;
  
  public ImageViewSizeResolver(ImageView paramImageView)
  {
    imageView = paramImageView;
  }
  
  // -2 is WRAP_CONTENT; otherwise the layout size, then the measured size, minus padding
  public static ComposeHelpers resolveSize(int paramInt1, int paramInt2, int paramInt3)
  {
    if (paramInt1 == -2) {
      return WrapDimension.INSTANCE;
    }
    // Example: a layout width of 300 with 16 + 16 padding gives 268. A width of -1 gives -33,
    // which is not positive, so the measured size is tried next.
    int i = paramInt1 - paramInt3;
    if (i > 0) {
      return new PixelDimension(i);
    }
    // Example: a measured width of 400 with padding 32 gives 368. A view not yet laid out has a
    // width of 0, so this result is not positive.
    int j = paramInt2 - paramInt3;
    if (j > 0) {
      return new PixelDimension(j);
    }
    // Null means this axis has no usable size yet, so computeSize returns null too.
    return null;
  }
  
  public Size2 computeSize()
  {
    ImageView localImageView = imageView;
    ViewGroup.LayoutParams localLayoutParams1 = localImageView.getLayoutParams();
    // -1 stands in for a missing LayoutParams value; it is never -2 and goes negative after
    // padding is subtracted, so resolution falls through to the measured size.
    int i = -1;
    int j;
    if (localLayoutParams1 != null) {
      j = localLayoutParams1.width;
    } else {
      j = -1;
    }
    int k = localImageView.getWidth();
    int m = localImageView.getPaddingLeft();
    ComposeHelpers localComposeHelpers1 = resolveSize(j, k, localImageView.getPaddingRight() + m);
    // The height is resolved only after the width succeeds, and a failure on either axis gives
    // null.
    if (localComposeHelpers1 != null)
    {
      ViewGroup.LayoutParams localLayoutParams2 = localImageView.getLayoutParams();
      int n;
      if (localLayoutParams2 != null) {
        n = localLayoutParams2.height;
      } else {
        n = i;
      }
      int i1 = localImageView.getHeight();
      int i2 = localImageView.getPaddingTop();
      ComposeHelpers localComposeHelpers2 = resolveSize(n, i1, localImageView.getPaddingBottom() + i2);
      if (localComposeHelpers2 != null) {
        return new Size2(localComposeHelpers1, localComposeHelpers2);
      }
    }
    return null;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if ((paramObject instanceof ImageViewSizeResolver)) {
      return imageView.equals(((ImageViewSizeResolver)paramObject).imageView);
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    // Mixes in the hash of the constant true, so two resolvers that compare equal through
    // imageView also hash alike.
    return imageView.hashCode() * 31 + Boolean.hashCode(true);
  }
  
  // if the view is not measured yet, wait for the next pre-draw pass
  @Override
  public Object awaitSize(SuspendContinuation paramContinuation)
  {
    Size2 localSize2 = computeSize();
    if (localSize2 != null) {
      return localSize2;
    }
    // The handle wraps the intercepted continuation, so resuming it continues the caller in its
    // own dispatcher context.
    SuspendHandle localSuspendHandle = new SuspendHandle(1, ListUtils.intercepted(paramContinuation));
    localSuspendHandle.initCancellability();
    ViewTreeObserver localViewTreeObserver = imageView.getViewTreeObserver();
    PreDrawSizeListener localListener = new PreDrawSizeListener(this, localViewTreeObserver, localSuspendHandle);
    localViewTreeObserver.addOnPreDrawListener(localListener);
    // On cancellation, the handler gets the same observer and listener that were registered just
    // above.
    localSuspendHandle.invokeOnCancellation(new ActionWrapper(this, localViewTreeObserver, localListener, (byte)1));
    // The caller receives this value in place of a Size2 whenever the size was not available right
    // away.
    return localSuspendHandle.getResult();
  }
}
