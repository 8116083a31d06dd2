/*
 * View widget whose margin and gone-widget settings live in a MarginParams that this class never
 * assigns. params must therefore be set before any accessor other than type is used.
 */
package unnamed;

import android.content.Context;

public final class MarginWidget extends BaseWidget {
	public int type;
	public MarginParams params;

	public MarginWidget(final Context context) {
		super(context);
	}

	public boolean getAllowsGoneWidget() {
		return this.params.allowsGoneWidget;
	}

	public int getMargin() {
		return this.params.margin;
	}

	public int getType() {
		return this.type;
	}

	public void setAllowsGoneWidget(final boolean allowsGoneWidget) {
		this.params.allowsGoneWidget = allowsGoneWidget;
	}

	public void setDpMargin(final int dp) {
		// Adding 0.5 before the cast rounds non-negative results to the nearest pixel: 5 dp at
		// density 1.5 gives 7.5 + 0.5 = 8.
		final float pixels = dp * this.getResources().getDisplayMetrics().density + 0.5f;
		final MarginParams params = this.params;
		params.margin = (int) pixels;
	}

	public void setMargin(final int margin) {
		this.params.margin = margin;
	}

	public void setType(final int type) {
		this.type = type;
	}
}
