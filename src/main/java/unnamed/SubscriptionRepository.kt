/*
 * Serves the donation screen. fetchSubscriptionsWithRetry queries the billing client for in-app
 * products, and for subscriptions when supported. It picks an offer for each of four known plans,
 * computes the quarterly and yearly savings against monthly, and wraps everything in
 * SubscriptionOptions, retrying some error codes after a delay. purchase launches the store flow
 * and sends failures to channel. refresh bumps refreshCounter when forced or when lastUpdateMillis
 * is over five seconds old.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit as DelayUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import hu.torsalor.menetrend.colibri.common.model.LocalizedString as ShareUrl
import unnamed.ProductOffer as SubscriptionOption
import com.android.billingclient.api.ProductDetails as ProductDetail
import unnamed.PlayBilling as AppConfig
import unnamed.SubscriptionLiveData as AppHelpers
import kotlin.time.Duration as RequestOptions

class SubscriptionRepository(val isEnabled: Boolean) : BaseViewModel() {
    /**
     * Holds the error of the last failed load. A successful load clears it, and so does
     * onMessageShown for that same object.
     */
    var lastError: ResponseException? = null
    @JvmField var loaded = false
    @JvmField val refreshCounter = MutableStateFlow(0)
    var lastUpdateMillis = System.currentTimeMillis()
    val scope: AppHelpers = AppHelpers3.createHolder(EmptyCoroutineContext, ScopeBlock(this, null, 6))
    val productState = AppHelperDefaults.DEFAULT
    val refreshRequested = StateFlows.of(false)
    val channel = MutableSharedFlow<Any>()
    val events = channel.asSharedFlow()

    // What the donation screen reads (ComposableLambdaSwitch kind 12): the screen's state as it loads, whether
    // billing is offered, whether a load or a purchase runs, and the messages to show.
    @JvmField val products: kotlinx.coroutines.flow.Flow<Any?> = scope.asFlow()
    @JvmField val isSupported: Boolean = isEnabled
    @JvmField val isLoading = MutableStateFlow(false)
    @JvmField val isPurchasePending = MutableStateFlow(false)
    @JvmField val messages = events

    /** Starts the store's purchase of the option; a failure (no Play Store) becomes a message. */
    fun purchase(activity: android.app.Activity, option: SubscriptionOption) {
        // Set before launching so the screen sees the pending state at once. The finally block
        // clears it after both success and failure.
        isPurchasePending.value = true
        viewModelScope.launch {
            try {
                AppConfig.billing.launchPurchase(activity, option.product as ProductDetail, option.offer)
            } catch (error: ResponseException) {
                channel.emit(error)
            } finally {
                isPurchasePending.value = false
            }
        }
    }

    /** The screen showed a message: a shown load error is no longer kept. */
    fun onMessageShown(message: Any?) {
        // Identity check: only the very object stored as lastError clears it, so showing a
        // purchase error leaves a load error in place.
        if (message === lastError) lastError = null
    }

    /**
     * Each call makes one attempt. On a retryable code it waits and recurses with retries minus
     * one, so retries = 3 allows up to four attempts.
     */
    suspend fun fetchSubscriptionsWithRetry(retries: Int): SubscriptionOptions {
        try {
            val subscriptions = AppConfig.billing.queryFeature("subscriptions")
            // A code of 0 from the feature query counts as subscriptions being supported. Any
            // other code skips the subs query below.
            val subsSupported = subscriptions.code == 0

            val products = ArrayList<ProductDetail>()
            // In-app products are always queried and come first. Subscription products are
            // appended only when supported.
            products.addAll(AppConfig.billing.queryProducts("inapp", PurchaseProductIds.PRO_PRODUCT_IDS))
            val arrayList = if (subsSupported) {
                products.addAll(AppConfig.billing.queryProducts("subs", PurchaseProductIds.SUBSCRIPTION_PRODUCT_IDS))
                products
            } else {
                products
            }

            // lastOrNull takes the last match if an ID repeats. A missing product leaves its plan
            // null.
            val monthly = arrayList.lastOrNull { it.productId == "pro_monthly_2023" }
            val quarterly = arrayList.lastOrNull { it.productId == "pro_quarterly_2023" }
            val yearly = arrayList.lastOrNull { it.productId == "pro_yearly_2023" }
            val golden = arrayList.lastOrNull { it.productId == "pro_golden_yearly_2022" }

            val isLoggedIn = ProStatusManager.currentTier.level >= 1
            val config = AppContainer.instance.config.iap

            val defaultList = EmptyListHolder.INSTANCE
            val list = config?.preferredOfferTags ?: defaultList

            val monthlyOffer = monthly?.let { ResultUtils.selectOffer(it, list) }
            val quarterlyOffer = quarterly?.let { ResultUtils.selectOffer(it, list) }
            val yearlyOffer = yearly?.let { ResultUtils.selectOffer(it, list) }
            val goldenOffer = golden?.let { ResultUtils.selectOffer(it, list) }

            // Percentage saved over a year compared with paying monthly
            val quarterlySavings = if (quarterlyOffer != null && monthlyOffer != null && Await.hasEntries(quarterlyOffer) && Await.hasEntries(monthlyOffer)) {
                // Example: a quarterly first balance of 10 and a monthly one of 4 give 100 - 40 /
                // 48 * 100 ≈ 16.67 before ResultUtils.round. If either offer lacks entries, the
                // result is 0.
                ResultUtils.round(100.0 - (Await.getFirstBalance(quarterlyOffer) * 4.0) / (Await.getFirstBalance(monthlyOffer) * 12.0) * 100.0)
            } else {
                0
            }

            val yearlySavings = if (yearlyOffer != null && monthlyOffer != null && Await.hasEntries(yearlyOffer) && Await.hasEntries(monthlyOffer)) {
                // Yearly counts one payment a year. A yearly 30 against a monthly 4 gives 100 - 30
                // / 48 * 100 = 37.5 before rounding.
                ResultUtils.round(100.0 - (Await.getFirstBalance(yearlyOffer) * 1.0) / (Await.getFirstBalance(monthlyOffer) * 12.0) * 100.0)
            } else {
                0
            }

            // Each plan's extra text is looked up by key in additionalDiscounts and is null when
            // config or the key is absent.
            val textResources = config?.additionalDiscounts?.get("monthly") as ShareUrl?
            val monthlyOption = if (monthly != null && monthlyOffer != null) {
                // Monthly and golden always carry 0 savings. A plan appears only with both its
                // product and an offer.
                SubscriptionOption(monthly, monthlyOffer, 0, textResources)
            } else {
                null
            }

            val textResources2 = config?.additionalDiscounts?.get("quarterly") as ShareUrl?
            val quarterlyOption = if (quarterly != null && quarterlyOffer != null) {
                SubscriptionOption(quarterly, quarterlyOffer, quarterlySavings, textResources2)
            } else {
                null
            }

            val textResources3 = config?.additionalDiscounts?.get("yearly") as ShareUrl?
            val yearlyOption = if (yearly != null && yearlyOffer != null) {
                SubscriptionOption(yearly, yearlyOffer, yearlySavings, textResources3)
            } else {
                null
            }

            val textResources4 = config?.additionalDiscounts?.get("golden") as ShareUrl?
            val goldenOption = if (golden != null && goldenOffer != null) {
                SubscriptionOption(golden, goldenOffer, 0, textResources4)
            } else {
                null
            }

            lastError = null

            return SubscriptionOptions(
                null,
                isLoggedIn,
                monthlyOption,
                quarterlyOption,
                yearlyOption,
                goldenOption
            )
        } catch (error: ResponseException) {
            ErrorReporter2.log()
            val code = error.result.code
            // Only these response codes are retried, after a delay, while retries remain
            if (code != -1 && code != 6 && code != 2 && code != 3 || retries <= 0) {
                lastError = error
                return SubscriptionOptions(error, false, null, null, null, null)
            }
            val options = RequestOptions.defaultOptions
            val delayDuration = 2500.toDuration(DelayUnit.MILLISECONDS)
            delay(delayDuration)
            return fetchSubscriptionsWithRetry(retries - 1)
        }
    }

    fun refresh(force: Boolean) {
        // Example: with lastUpdateMillis at 10000, a call at 14000 does nothing unless forced,
        // since 10000 < 9000 fails. A call at 15001 passes.
        if (force || lastUpdateMillis < System.currentTimeMillis() - 5000L) {
            if (force) {
                refreshRequested.value = true
            }
            // Incrementing gives the state flow a new value each time, so collectors see every
            // refresh even when nothing else changed.
            refreshCounter.value = refreshCounter.value + 1
        }
    }
}
