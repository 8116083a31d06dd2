/*
 * Handles a failed ad load for the main activity and picks one of two paths by whether the
 * activity is stopped. If it is still running, it hides the banner, adds one to the ad holder's
 * state counter, shows the placeholder compose view, schedules handler message 1 ten seconds out
 * and logs "ad_failed_to_load". If it is stopped, it only logs "ad_failed_to_reload". Both events
 * use the holder's current response, or default info when there is none.
 */
package unnamed;

import android.view.View;

import hu.torsalor.menetrend.ui.main.MainActivity;

public final class AdLoadFailureLogger implements Runnable {
	public final AdEventListener2 adHolder;
	public final String adUnitId;
	public final byte errorCode;
	public final String errorMessage;
	
	public AdLoadFailureLogger(AdEventListener2 adHolder, String unitId, int errorCode, String errorMessage) {
		this.adHolder = adHolder;
		this.adUnitId = unitId;
		// Narrowing to a byte keeps only the low eight bits, so codes outside -128..127 wrap; for
		// example, 300 is stored as 44.
		this.errorCode = (byte) errorCode;
		this.errorMessage = errorMessage;
	}
	
	@Override
	public final void run() {
		MainActivity owner = (MainActivity) adHolder.owner;
		if (!owner.isActivityStopped) {
			owner.bannerController.view.setVisibility(View.GONE);
			owner.adHolder.state$delegate.setIntValue(owner.adHolder.state$delegate.getIntValue() + 1);
			View placeholder = owner.bannerComposeView;
			placeholder.setVisibility(View.VISIBLE);
			// Retry showing the banner after 10 seconds
			owner.handler.removeMessages(1);
			// Removing any pending message 1 first leaves only one retry queued when failures
			// repeat.
			owner.handler.sendEmptyMessageDelayed(1, 10000L);
			AdResponse response = adHolder.currentResponse;
			AdResponse payload;
			if (response == null) {
				payload = AdDefaults.defaultInfo();
			} else {
				payload = response;
			}
			Analytics2.logEvent(AdEventFactory.createEvent("ad_failed_to_load", payload, adUnitId, null, AdEventFactory.toCodeType(errorCode), errorCode, errorMessage));
		} else {
			AdResponse response = adHolder.currentResponse;
			AdResponse payload;
			if (response == null) {
				payload = AdDefaults.defaultInfo();
			} else {
				payload = response;
			}
			Analytics2.logEvent(AdEventFactory.createEvent("ad_failed_to_reload", payload, adUnitId, null, AdEventFactory.toCodeType(errorCode), errorCode, errorMessage));
		}
	}
}
