package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;

/**
 * Base of the banner ad listeners (AdEventListener, AdEventListener2): the callbacks a banner slot
 * reports its load, reload, impression and click events through. Every callback does nothing unless
 * a listener overrides it. The two sets of names are the two listener generations' names for the
 * same events.
 */
public abstract class AdListenerBase {
    public void onLoaded(String adUnitId, String requestId) {
    }

    public void onLoadFailed(int errorCode, String adUnitId, String message) {
    }

    public void onReloaded(String adUnitId, String requestId) {
    }

    public void onReloadFailed(int errorCode, String adUnitId, String message) {
    }

    public void onImpression() {
    }

    public void onClicked() {
    }

    public void resetResponse() {
    }

    public void onAdLoaded(String responseId, String requestId) {
    }

    public void onAdFailedToLoad(int errorCode, String domain, String details) {
    }

    public void onAdReloaded(String responseId, String requestId) {
    }

    public void onAdFailedToReload(int errorCode, String domain, String details) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdInfoReset() {
    }

    /** A view model's coroutine scope (viewModelScope): a shrinker-merged static that hands on to ViewModelKt.getViewModelScope. */
    /** The region's route category translator (hands on to RouteCategoryTranslator.forRegion). */
    public static RouteCategoryTranslator translatorFor(String regionId) {
        return RouteCategoryTranslator.forRegion(regionId);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Required kotlinx elements missing (a shrinker-merged static): hands on to PluginExceptionsKt.throwMissingFieldException. */
    public static void throwMissingFields(int seen, int golden, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, golden, descriptor);
    }

    /** A view model's coroutine scope, as ActionHandler2 kind 16 names it (the same shrinker-merged static as scopeOf). */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** A fragment's result to the fragment manager that shows it (a shrinker-merged static: Fragment.setFragmentResult). */
    public static void sendResult(Fragment fragment, String requestKey, Bundle result) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }
}
