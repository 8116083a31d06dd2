package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The offline purchase banner of a list (PointNamer.renderSupport): while nothing is purchased, a button that opens
 * the offline purchase and one that offers the offline trial; nothing once a purchase is recorded.
 */
@Composable
fun OfflinePurchaseBanner(modifier: Modifier?, noPurchase: Boolean, onPurchase: () -> Any?, onTrial: () -> Any?) {
    if (noPurchase) {
        Row((modifier ?: Modifier).fillMaxWidth()) {
            TextButton(onClick = { onPurchase() }) { Text(stringResource(R.string.kinds2_purchase)) }
            TextButton(onClick = { onTrial() }) { Text(stringResource(R.string.kinds2_trial)) }
        }
    }
}
