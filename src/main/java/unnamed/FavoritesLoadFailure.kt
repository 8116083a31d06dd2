package unnamed

import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What FavoritesStore2.loadFavorites launches when a saved favourites list could not be read (it was
 * replaced by an empty one): tells the user, on the main thread. duration is the toast's length
 * (Toast.LENGTH_SHORT 0, LENGTH_LONG 1; anything else shows it long).
 */
object FavoritesLoadFailure {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun block(duration: Int): Function2<CoroutineScope, Continuation<Unit>, Any?> {
        val body: suspend CoroutineScope.() -> Unit = {
            withContext(Dispatchers.Main) {
                val length = if (duration == Toast.LENGTH_SHORT) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
                Toast.makeText(AdEventFactory.getAppContext(), R.string.vms_favorites_load_failed, length).show()
            }
        }
        return body as Function2<CoroutineScope, Continuation<Unit>, Any?>
    }
}
