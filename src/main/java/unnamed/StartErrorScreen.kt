/*
 * Fills the screen with a surface and stacks two texts in a padded column: first the message
 * looked up by its string resource id, then the detail in the smaller caption style.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** MainActivity's start error screen (MultiRoleDelegate.setupContent): the message and, below it, what failed. */
@Composable
fun StartErrorScreen(messageRes: Int, detail: String) {
    Surface(modifier = Modifier.fillMaxSize()) {
        // The 24 dp padding keeps both texts off the screen edges, and spacedBy puts 12 dp between
        // them.
        Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(text = stringResource(messageRes), style = MaterialTheme.typography.body1)
            Text(text = detail, style = MaterialTheme.typography.caption)
        }
    }
}
