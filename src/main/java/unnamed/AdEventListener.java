/*
 * Turns ad lifecycle callbacks into analytics events and keeps three Compose state flags (loaded,
 * loading, failed) in step with them. Response info in adInfo is supplied from outside this class;
 * onAdInfoReset replaces it with defaults, and every event falls back to AdDefaults.defaultInfo()
 * when it is null. The load and reload callbacks copy the current info, response id and request id
 * into the last* fields, which impression and click events later report. Whether a load or a
 * failure counts as a first load or a reload depends on loadedState at the moment of the call.
 */
package unnamed;


import androidx.compose.runtime.MutableState;

public final class AdEventListener extends AdListenerBase {
    public final MutableState loadedState;
    public final MutableState loadingState;
    public final MutableState failedState;
    public AdResponse adInfo;
    public String lastAdId;
    public String lastRequestId;
    /**
     * The last* fields are written only by onAdLoaded and onAdReloaded, so before either runs,
     * impressions and clicks report default info and an empty id.
     */
    public AdResponse lastAdInfo;

    public AdEventListener(MutableState loaded, MutableState loading, MutableState failed) {
        this.loadedState = loaded;
        this.loadingState = loading;
        this.failedState = failed;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode, String domain, String details) {
        // The failed flag is set before branching, even when an earlier load succeeded;
        // loadingState is not cleared here.
        this.failedState.setValue(Boolean.TRUE);
        // Once loadedState is true, a failure is reported as ad_failed_to_reload instead of
        // ad_failed_to_load.
        if (!((Boolean) loadedState.getValue()).booleanValue()) {
            Analytics2 analytics = Analytics2.INSTANCE;
            AdResponse responseInfoOrDefault = this.adInfo != null ? this.adInfo : AdDefaults.defaultInfo();
            // The raw errorCode and its toErrorCode conversion are both passed, and domain fills
            // the slot that load events use for the response id.
            Analytics2.track(AdEventFactory.createEvent("ad_failed_to_load", responseInfoOrDefault, domain, null, AdEventFactory.toErrorCode(errorCode), errorCode, details, 8));
            return;
        }
        Analytics2 analytics2 = Analytics2.INSTANCE;
        AdResponse info = this.adInfo;
        Analytics2.track(AdEventFactory.createEvent("ad_failed_to_reload", info == null ? AdDefaults.defaultInfo() : info, domain, null, AdEventFactory.toErrorCode(errorCode), errorCode, details, 8));
    }

    @Override
    public final void onAdFailedToReload(int errorCode, String domain, String details) {
        // This callback changes no state flag; it only emits the event.
        Analytics2 analytics = Analytics2.INSTANCE;
        AdResponse info = this.adInfo;
        Analytics2.track(AdEventFactory.createEvent("ad_failed_to_reload", info == null ? AdDefaults.defaultInfo() : info, domain, null, AdEventFactory.toErrorCode(errorCode), errorCode, details, 8));
    }

    @Override
    public final void onAdImpression() {
        Analytics2 analytics = Analytics2.INSTANCE;
        AdResponse info = this.lastAdInfo;
        AdResponse responseInfoOrDefault;
        String id;
        if (info != null) {
            responseInfoOrDefault = info;
        } else {
            responseInfoOrDefault = AdDefaults.defaultInfo();
        }
        // A null id becomes the empty string, while lastRequestId is passed unchanged and may be
        // null.
        id = this.lastAdId;
        if (id == null) {
            id = "";
        }
        Analytics2.track(AdEventFactory.createEvent("ad_impression", responseInfoOrDefault, id, lastRequestId, null, null, null, 112));
    }

    @Override
    public final void onAdLoaded(String responseId, String requestId) {
        // A null requestId throws NullPointerException here, before any event is sent or any state
        // changes.
        requestId.getClass();
        AdResponse responseInfoOrDefault = this.adInfo != null ? this.adInfo : AdDefaults.defaultInfo();
        // loadedState is read before it is set to true below, so the first successful load emits
        // ad_loaded and later ones emit ad_reloaded.
        if (!((Boolean) this.loadedState.getValue()).booleanValue()) {
            Analytics2 analytics = Analytics2.INSTANCE;
            Analytics2.track(AdEventFactory.createEvent("ad_loaded", responseInfoOrDefault, responseId, requestId, null, null, null, 112));
        } else {
            Analytics2 analytics2 = Analytics2.INSTANCE;
            Analytics2.track(AdEventFactory.createEvent("ad_reloaded", responseInfoOrDefault, responseId, requestId, null, null, null, 112));
        }
        this.lastAdInfo = responseInfoOrDefault;
        this.lastAdId = responseId;
        this.lastRequestId = requestId;
        // Loaded and loading are updated only after the event is sent; failedState keeps whatever
        // value it had.
        this.loadedState.setValue(Boolean.TRUE);
        this.loadingState.setValue(Boolean.FALSE);
    }

    @Override
    public final void onAdReloaded(String responseId, String requestId) {
        requestId.getClass();
        AdResponse responseInfoOrDefault = this.adInfo != null ? this.adInfo : AdDefaults.defaultInfo();
        // A reload records the last* fields but leaves all three state flags untouched.
        this.lastAdInfo = responseInfoOrDefault;
        this.lastAdId = responseId;
        this.lastRequestId = requestId;
        Analytics2 analytics = Analytics2.INSTANCE;
        Analytics2.track(AdEventFactory.createEvent("ad_reloaded", responseInfoOrDefault, responseId, requestId, null, null, null, 112));
    }

    @Override
    public final void onAdInfoReset() {
        // Writes defaults rather than null, so later events get the same default info either way.
        this.adInfo = AdDefaults.defaultInfo();
    }

    @Override
    public final void onAdClicked() {
        Analytics2 analytics = Analytics2.INSTANCE;
        AdResponse responseInfoOrDefault = this.lastAdInfo != null ? this.lastAdInfo : AdDefaults.defaultInfo();
        String adId = this.lastAdId;
        Analytics2.track(AdEventFactory.createEvent("ad_clicked", responseInfoOrDefault, adId != null ? adId : "", this.lastRequestId, null, null, null, 112));
    }
}
