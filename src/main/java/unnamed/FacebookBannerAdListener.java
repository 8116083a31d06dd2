/*
 * Passes Facebook ad events to an ej4 callback: a load reports success and keeps the returned
 * object, clicks and impressions go to that object, and errors are converted, logged and reported
 * as failures.
 */
package unnamed;

import android.util.Log;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;

public final class FacebookBannerAdListener implements jj4, AdListener {
    public FrameLayout adContainer;
    public final ej4 callback;
    public AdView adView;
    public ads_mobile_sdk.xv1 nativeAd;

    public FacebookBannerAdListener(ej4 callback, ConfigKey configKey) {
        this.callback = callback;
    }

    @Override
    public final void onAdClicked(Ad ad) {

        // nativeAd stays null until onAdLoaded, so clicks that arrive before a load are dropped.
        if(this.nativeAd != null) {
            nativeAd.a.d();
            nativeAd.a.c();
            nativeAd.a.a();
        }

    }

    @Override
    public final void onAdLoaded(Ad ad) {
        nativeAd = (ads_mobile_sdk.xv1) this.callback.onSuccess(this);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // The Facebook error is mapped to the mediation error type, and its field b is logged as
        // the message.
        p6 adMobError = FacebookMediationAdapter.getAdError(adError);
        Log.w(FacebookMediationAdapter.TAG, adMobError.b);
        this.callback.onFailure(adMobError);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {

        // Uses the same null guard as clicks, so impressions before a load are ignored.
        if(this.nativeAd != null) {
            nativeAd.a.e();
        }

    }
}
