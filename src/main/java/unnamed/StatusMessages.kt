package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The screens' status blocks (ButtonUtils.loadingIndicator / errorMessage / emptyMessage hand on to these). */
@Composable
fun LoadingIndicator(modifier: Modifier?) {
    Column(modifier ?: Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator(Modifier.padding(24.dp))
    }
}

/** An error text with a retry button (when there is a retry action). */
@Composable
fun ErrorMessage(modifier: Modifier?, text: String, onRetry: (() -> Any?)?) {
    Column(modifier ?: Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text, Modifier.padding(24.dp, 24.dp, 24.dp, 8.dp))
        if (onRetry != null) {
            TextButton(onClick = { onRetry() }) { Text(stringResource(R.string.kinds2_retry)) }
        }
    }
}

/** A text saying there is nothing to show. */
@Composable
fun EmptyMessage(modifier: Modifier?, text: String) {
    Column(modifier ?: Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text, Modifier.padding(24.dp))
    }
}
