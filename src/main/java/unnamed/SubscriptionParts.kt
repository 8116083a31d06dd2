package unnamed

import androidx.lifecycle.LiveDataScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The Play billing client as the subscription screen queries it (SubscriptionRepository): whether a
 * feature is supported and the details of products, each after connecting. The purchases the client
 * reports go to ProStatusManager, once paid. Without the Play Store the connection fails, and the queries
 * throw ResponseException with the client's answer.
 */
object PlayBilling {
    val billing: PlayBilling get() = this

    private val client: BillingClient by lazy {
        BillingClient.newBuilder(AdEventFactory.getAppContext())
            .setListener { _, purchases ->
                // Only a paid purchase counts: one still pending payment grants nothing yet.
                val paid = purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                ProStatusManager.onPurchasesUpdated(paid ?: emptyList<Any>(), false)
            }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    suspend fun queryFeature(feature: String): BillingResult {
        connect()
        return client.isFeatureSupported(feature)
    }

    suspend fun queryProducts(type: String, ids: List<*>): List<ProductDetails> {
        connect()
        val products = ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it as String).setProductType(type).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        return suspendCancellableCoroutine { continuation ->
            client.queryProductDetailsAsync(params) { result, details ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    continuation.resume(details)
                } else {
                    continuation.resumeWithException(ResponseException(result, "queryProductDetails"))
                }
            }
        }
    }

    /** Launches a billing flow over the activity once connected. */
    suspend fun startPurchase(activity: android.app.Activity, params: com.android.billingclient.api.BillingFlowParams): BillingResult {
        connect()
        return client.launchBillingFlow(activity, params)
    }

    private suspend fun connect() {
        if (client.isReady) return
        val result = suspendCancellableCoroutine<BillingResult> { continuation ->
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    if (continuation.isActive) continuation.resume(result)
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        }
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            throw ResponseException(result, "startConnection")
        }
    }
}

/** A billing answer's response code. */
val BillingResult.code: Int get() = responseCode

/** The billing answer a ResponseException carries. */
val ResponseException.result: BillingResult get() = response

/** The empty list of preferred offer tags (no iap config). */
object EmptyListHolder {
    @JvmField
    val INSTANCE: List<String> = emptyList()
}

/**
 * The subscription screen's product loader (SubscriptionRepository.scope, kind 6): on every refresh
 * (refreshCounter) it hands the screen's state to the live data (SubscriptionScreenState): where the platform
 * offers no billing a subscribed user's or none offered, else the loading state and then the options loaded (a
 * subscribed user's state when they say the user has subscribed).
 */
class ScopeBlock(private val repository: SubscriptionRepository, completion: Continuation<*>?, private val kind: Int) :
    Function2<LiveDataScope<Any?>, Continuation<Any?>, Any?> {
    override fun invoke(scope: LiveDataScope<Any?>, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            repository.refreshCounter.collect {
                repository.lastUpdateMillis = System.currentTimeMillis()
                if (!repository.isEnabled) {
                    // Without billing nothing loads: a user of any status level of 1 or above (as the load's
                    // grandfathered flag counts) has subscribed, any other has nothing offered.
                    scope.emit(if (ProStatusManager.currentTier.level >= 1) SubscriptionActive.INSTANCE else SubscriptionsUnavailable.INSTANCE)
                } else {
                    repository.isLoading.value = true
                    scope.emit(EmptyProducts(0))
                    val options = repository.fetchSubscriptionsWithRetry(3)
                    repository.loaded = true
                    repository.isLoading.value = false
                    scope.emit(if (options.grandfathered) SubscriptionActive.INSTANCE else SubscriptionOffers(null, options, null))
                }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** An offer's pricing phases, under the names the savings computation reads (Await.getFirstBalance). */
val ProductDetails.SubscriptionOfferDetails.data: ProductDetails.PricingPhases get() = pricingPhases
val ProductDetails.PricingPhases.entries: List<ProductDetails.PricingPhase> get() = pricingPhaseList

/** A pricing phase's price in micros. */
val ProductDetails.PricingPhase.value: Long get() = priceAmountMicros

/** The subscription options as the repository publishes them (SubscriptionRepository.scope). */
typealias SubscriptionLiveData = androidx.lifecycle.LiveData<Any?>

/** The Duration companion as the retry reads it before its 2500 ms delay (the compiled 2500.milliseconds). */
val kotlin.time.Duration.Companion.defaultOptions: kotlin.time.Duration.Companion get() = this

/**
 * Opens the store's purchase of a product (with the chosen subscription offer) over the activity;
 * the purchase itself arrives through the client's listener (ProStatusManager). A client that can't
 * connect or launch throws ResponseException.
 */
suspend fun PlayBilling.launchPurchase(activity: android.app.Activity, product: ProductDetails, offer: Any?) {
    val params = com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
    (offer as? ProductDetails.SubscriptionOfferDetails)?.let { params.setOfferToken(it.offerToken) }
    val result = startPurchase(activity, com.android.billingclient.api.BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(listOf(params.build())).build())
    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
        throw ResponseException(result, "launchBillingFlow")
    }
}
