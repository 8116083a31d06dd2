package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.Flow

/**
 * The donation screen (DonationActivity, ComposableLambdaSwitch kind 12): the subscription options the billing
 * service offers (SubscriptionOptions: monthly, quarterly, yearly, golden; a tap buys one), the loading spinner, the
 * notice that billing is not available or that a purchase is pending, the view model's messages (a tap dismisses
 * one), retry after a failed load, and the links of the screen: benefits, troubleshooting, manage subscriptions,
 * feedback, share, rate.
 */
object DonationScreen {
    @JvmStatic
    @Composable
    fun render(
        products: State<*>, isSupported: Boolean, isLoading: Boolean, isPurchasePending: Boolean, messages: Any?,
        onClose: () -> Unit, onRetry: () -> Unit, onRefresh: () -> Unit, onPurchase: (Any?) -> Unit,
        onBenefits: () -> Unit, onMessageShown: (Any?) -> Unit, onTroubleshooting: () -> Unit, onShare: () -> Unit,
        onRate: () -> Unit, onFeedback: () -> Unit, onManageSubscriptions: () -> Unit,
    ) {
        var message by remember { mutableStateOf<Any?>(null) }
        if (messages is Flow<*>) {
            LaunchedEffect(messages) { messages.collect { message = it } }
        }
        Scaffold(topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.subscription_title)) },
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.action_close))
                    }
                },
            )
        }) { padding ->
            Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                val shown = message
                if (shown != null) {
                    Text(shown.toString(), Modifier.fillMaxWidth().clickable { message = null; onMessageShown(shown) }.padding(vertical = 8.dp))
                }
                Text(stringResource(R.string.subscription_features_text), fontSize = 15.sp)
                when {
                    !isSupported -> Text(stringResource(R.string.donation_billing_unavailable), Modifier.padding(vertical = 16.dp))
                    isLoading -> StatusViews.loadingIndicator(Modifier.padding(vertical = 16.dp))
                    else -> {
                        val options = products.value as? SubscriptionOptions
                        if (options == null || options.billingException != null) {
                            StatusViews.errorMessage(text = stringResource(R.string.donation_products_failed), onRetry = onRetry)
                        } else {
                            option(R.string.subscription_monthly_label, options.monthlyProduct, onPurchase)
                            option(R.string.subscription_quarterly_label, options.quarterlyProduct, onPurchase)
                            option(R.string.subscription_yearly_label, options.yearlyProduct, onPurchase)
                            option(R.string.donation_golden_label, options.goldenProduct, onPurchase)
                            TextButton(onClick = onRefresh) { Text(stringResource(R.string.donation_refresh)) }
                        }
                    }
                }
                if (isPurchasePending) {
                    Text(stringResource(R.string.donation_purchase_pending), Modifier.padding(vertical = 8.dp))
                }
                Text(stringResource(R.string.subscription_legal_text), Modifier.padding(vertical = 8.dp), fontSize = 12.sp)
                TextButton(onClick = onBenefits) { Text(stringResource(R.string.donation_benefits)) }
                TextButton(onClick = onTroubleshooting) { Text(stringResource(R.string.donation_troubleshooting)) }
                TextButton(onClick = onManageSubscriptions) { Text(stringResource(R.string.donation_manage_subscriptions)) }
                TextButton(onClick = onFeedback) { Text(stringResource(R.string.donation_feedback)) }
                TextButton(onClick = onShare) { Text(stringResource(R.string.donation_share)) }
                TextButton(onClick = onRate) { Text(stringResource(R.string.donation_rate)) }
            }
        }
    }

    /** One subscription term as a buy button (none when the billing service does not offer it). */
    @Composable
    private fun option(label: Int, offer: ProductOffer?, onPurchase: (Any?) -> Unit) {
        if (offer != null) {
            Button(onClick = { onPurchase(offer) }, Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(
                    if (offer.savingsPercent > 0) stringResource(R.string.donation_option_savings, stringResource(label), offer.savingsPercent)
                    else stringResource(label)
                )
            }
        }
    }
}
