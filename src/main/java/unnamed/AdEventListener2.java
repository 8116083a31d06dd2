/*
 * Turns ad SDK callbacks into analytics events and updates the owner's UI state. The constructor
 * picks the owner and sets kind: 0 for a PlaceholderBannerView, 1 for MainActivity, and every
 * callback branches on it. A successful load or reload copies currentResponse, the ad unit and the
 * request id into fields, which later click and impression events report. On the banner path the
 * listener sets the banner's loaded, failed and loading states itself. On the activity path, load
 * success and load failure are posted as runnables to the activity's UI thread.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import hu.torsalor.menetrend.ui.main.MainActivity;

public final class AdEventListener2 extends AdListenerBase {
    public final Object owner;
    /**
     * Chooses the branch in each callback: 0 for the banner owner, 1 for the activity owner. The
     * constructors set no other value.
     */
    public final byte kind;
    /**
     * Response info reported with load, reload and failure events. It is null until resetResponse
     * runs, and every reader then falls back to AdDefaults.emptyResponse().
     */
    public AdResponse currentResponse;
    /**
     * Set only on a successful load or reload. Click and impression events read it, so before the
     * first success they log the empty response.
     */
    public AdResponse loadedResponse;
    /**
     * Ad unit from the last successful load or reload. A null value is logged as an empty string
     * in click and impression events.
     */
    public String adUnit;
    /**
     * Request id from the last successful load or reload. It is passed to click and impression
     * events as is, even when null.
     */
    public String requestId;

    /**
     * Banner constructor. The four response and id fields keep their default null.
     */
    public AdEventListener2(PlaceholderBannerView placeholderBannerView) {
        this.kind = (byte) 0;
        this.owner = placeholderBannerView;
    }

    public AdEventListener2(MainActivity mainActivity) {
        this.kind = (byte) 1;
        this.owner = mainActivity;
        this.currentResponse = null;
        this.loadedResponse = null;
        this.adUnit = null;
        this.requestId = null;
    }

    @Override // unnamed.AdListenerBase
    public final void onClicked() {
        byte b = this.kind;
        switch (b) {
            case 0:
                Analytics2 analytics2 = Analytics2.INSTANCE;
                AdResponse responseInfo = this.loadedResponse;
                // Before any successful load this is null, so the click is logged with the empty
                // response.
                if (responseInfo == null) {
                    responseInfo = AdDefaults.emptyResponse();
                }
                String str = this.adUnit;
                String str2 = "";
                if (str != null) {
                    str2 = str;
                }
                Analytics2.logEvent(AdEventFactory.create("ad_clicked", responseInfo, str2, this.requestId, null, null, null, 112));
                return;
            default:
                Analytics2 analytics22 = Analytics2.INSTANCE;
                AdResponse responseInfo2 = this.loadedResponse;
                if (responseInfo2 == null) {
                    responseInfo2 = AdDefaults.emptyResponse();
                }
                String str3 = this.adUnit;
                String str4 = "";
                if (str3 != null) {
                    str4 = str3;
                }
                Analytics2.logEvent(AdEventFactory.create("ad_clicked", responseInfo2, str4, this.requestId, null, null, null, 112));
                return;
        }
    }

    @Override // unnamed.AdListenerBase
    public final void onImpression() {
        byte b = this.kind;
        switch (b) {
            case 0:
                Analytics2 analytics2 = Analytics2.INSTANCE;
                AdResponse responseInfo = this.loadedResponse;
                if (responseInfo == null) {
                    responseInfo = AdDefaults.emptyResponse();
                }
                String str = this.adUnit;
                String str2 = "";
                if (str != null) {
                    str2 = str;
                }
                Analytics2.logEvent(AdEventFactory.create("ad_impression", responseInfo, str2, this.requestId, null, null, null, 112));
                return;
            default:
                Analytics2 analytics22 = Analytics2.INSTANCE;
                AdResponse responseInfo2 = this.loadedResponse;
                if (responseInfo2 == null) {
                    responseInfo2 = AdDefaults.emptyResponse();
                }
                String str3 = this.adUnit;
                String str4 = "";
                if (str3 != null) {
                    str4 = str3;
                }
                Analytics2.logEvent(AdEventFactory.create("ad_impression", responseInfo2, str4, this.requestId, null, null, null, 112));
                return;
        }
    }

    @Override // unnamed.AdListenerBase
    public final void onLoadFailed(int i, String str, String str2) {
        byte b = this.kind;
        Object obj = this.owner;
        switch (b) {
            case 0:
                PlaceholderBannerView placeholderBannerView = (PlaceholderBannerView) obj;
                // The failed flag is set before the check below, on both the first-load and the
                // reload branch.
                placeholderBannerView.hasFailed$delegate.setValue(Boolean.TRUE);
                // If isLoaded is still false, this is the first load, logged as
                // "ad_failed_to_load". Example: the first request fails, isLoaded is false, so
                // "ad_failed_to_load" is logged; after one success isLoaded is true, so a later
                // failure logs "ad_failed_to_reload".
                if (!((Boolean) placeholderBannerView.isLoaded.getValue()).booleanValue()) {
                    Analytics2 analytics2 = Analytics2.INSTANCE;
                    AdResponse responseInfo = this.currentResponse;
                    if (responseInfo == null) {
                        responseInfo = AdDefaults.emptyResponse();
                    }
                    // The event gets both the readable name and the raw code i, plus the message
                    // in str2. The request id is null because no ad was loaded.
                    Analytics2.logEvent(AdEventFactory.create("ad_failed_to_load", responseInfo, str, null, AdEventFactory.errorName(i), i, str2, 8));
                    return;
                }
                Analytics2 analytics22 = Analytics2.INSTANCE;
                AdResponse responseInfo2 = this.currentResponse;
                if (responseInfo2 == null) {
                    responseInfo2 = AdDefaults.emptyResponse();
                }
                Analytics2.logEvent(AdEventFactory.create("ad_failed_to_reload", responseInfo2, str, null, AdEventFactory.errorName(i), i, str2, 8));
                return;
            // Activity path: an AdLoadFailureLogger built from this listener, the ad unit, the
            // code and the message runs on the UI thread. No field is changed here.
            default:
                ((MainActivity) obj).runOnUiThread(new AdLoadFailureLogger(this, str, i, str2));
                return;
        }
    }

    @Override // unnamed.AdListenerBase
    public final void onLoaded(final String str, final String str2) {
        byte b = this.kind;
        Object obj = this.owner;
        switch (b) {
            case 0:
                PlaceholderBannerView placeholderBannerView = (PlaceholderBannerView) obj;
                MutableState mutableState = placeholderBannerView.isLoaded;
                // A null request id throws here, before any event is logged or any state changes.
                str2.getClass();
                AdResponse responseInfo = this.currentResponse;
                if (responseInfo == null) {
                    responseInfo = AdDefaults.emptyResponse();
                }
                // This test runs before isLoaded is set to true below. So the first success logs
                // "ad_loaded" and every later success logs "ad_reloaded".
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    Analytics2 analytics2 = Analytics2.INSTANCE;
                    Analytics2.logEvent(AdEventFactory.create("ad_loaded", responseInfo, str, str2, null, null, null, 112));
                } else {
                    Analytics2 analytics22 = Analytics2.INSTANCE;
                    Analytics2.logEvent(AdEventFactory.create("ad_reloaded", responseInfo, str, str2, null, null, null, 112));
                }
                // Saved so that later click and impression events report this load.
                this.loadedResponse = responseInfo;
                this.adUnit = str;
                this.requestId = str2;
                // The banner is marked loaded and no longer loading only after the event is
                // logged.
                mutableState.setValue(Boolean.TRUE);
                placeholderBannerView.isLoading$delegate.setValue(Boolean.FALSE);
                return;
            // Activity path: an InitRunnable with this listener, the ad unit and the request id is
            // posted to the UI thread. This method stores no fields on this path.
            default:
                ((MainActivity) obj).runOnUiThread(new InitRunnable(this, str, str2, (byte) 13));
                return;
        }
    }

    @Override // unnamed.AdListenerBase
    public final void onReloadFailed(int i, String str, String str2) {
        byte b = this.kind;
        switch (b) {
            case 0:
                Analytics2 analytics2 = Analytics2.INSTANCE;
                AdResponse responseInfo = this.currentResponse;
                if (responseInfo == null) {
                    responseInfo = AdDefaults.emptyResponse();
                }
                Analytics2.logEvent(AdEventFactory.create("ad_failed_to_reload", responseInfo, str, null, AdEventFactory.errorName(i), i, str2, 8));
                return;
            default:
                Analytics2 analytics22 = Analytics2.INSTANCE;
                AdResponse responseInfo2 = this.currentResponse;
                if (responseInfo2 == null) {
                    responseInfo2 = AdDefaults.emptyResponse();
                }
                Analytics2.logEvent(AdEventFactory.createWithoutExtras("ad_failed_to_reload", responseInfo2, str, null, AdEventFactory.errorName(i), i, str2));
                return;
        }
    }

    @Override // unnamed.AdListenerBase
    public final void onReloaded(String str, String str2) {
        byte b = this.kind;
        Object obj = this.owner;
        switch (b) {
            case 0:
                // A null request id throws before the fields are overwritten.
                str2.getClass();
                AdResponse responseInfo = this.currentResponse;
                if (responseInfo == null) {
                    responseInfo = AdDefaults.emptyResponse();
                }
                this.loadedResponse = responseInfo;
                this.adUnit = str;
                this.requestId = str2;
                Analytics2 analytics2 = Analytics2.INSTANCE;
                Analytics2.logEvent(AdEventFactory.create("ad_reloaded", responseInfo, str, str2, null, null, null, 112));
                return;
            default:
                AdResponse responseInfo2 = this.currentResponse;
                if (responseInfo2 == null) {
                    responseInfo2 = AdDefaults.emptyResponse();
                }
                this.loadedResponse = responseInfo2;
                this.adUnit = str;
                this.requestId = str2;
                Analytics2 analytics22 = Analytics2.INSTANCE;
                Analytics2.logEvent(AdEventFactory.create("ad_reloaded", responseInfo2, str, str2, null, null, null, 112));
                ((MainActivity) obj).runOnUiThread(new UiRunnable(this, (byte) 23));
                return;
        }
    }

    @Override // unnamed.AdListenerBase
    public final void resetResponse() {
        switch (this.kind) {
            case 0:
                this.currentResponse = AdDefaults.emptyResponse();
                return;
            default:
                this.currentResponse = AdDefaults.emptyResponse();
                return;
        }
    }
}
