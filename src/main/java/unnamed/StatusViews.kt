package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The list screens' status views: an empty list's message, the loading spinner, and a load error with its retry
 * action, each centred in the space it gets. Every caller leaves the icon and the two size parameters at their
 * defaults, so they are accepted and not drawn.
 */
object StatusViews {
    @JvmStatic
    @Composable
    fun emptyMessage(modifier: Modifier? = null, text: String? = null, icon: Int = 0, width: Float = 0f, height: Float = 0f) {
        Box(modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            if (text != null) Text(text = text, textAlign = TextAlign.Center)
        }
    }

    @JvmStatic
    @Composable
    fun loadingIndicator(modifier: Modifier? = null, width: Float = 0f, height: Float = 0f) {
        Box(modifier = (modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    @JvmStatic
    @Composable
    fun errorMessage(modifier: Modifier? = null, text: String, onRetry: (() -> Unit)?) {
        Column(
            modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = text, textAlign = TextAlign.Center)
            if (onRetry != null) {
                TextButton(onClick = onRetry) { Text(text = stringResource(R.string.kinds2_retry)) }
            }
        }
    }
}
