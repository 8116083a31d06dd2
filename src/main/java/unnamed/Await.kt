/*
 * Gathers static helpers for callers that reach them through the companion: starting and launching
 * coroutines, reading the first entry of a CsState, rebuilding a FavoritesList from JSON, and
 * locale-aware title-casing of one character. The coroutine helpers turn a bit mask into default
 * arguments, then either build the job themselves or hand on to Coroutines. parseRecord writes the
 * record's versions into the shared ParseContext before any entry is parsed with it. After the
 * entries, it reads state.version back and may set state.modified.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import java.security.InvalidKeyException
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import unnamed.FavoritesList
import unnamed.FavoritesStore2
import unnamed.JsonItem
import unnamed.DepartureContent
import unnamed.RouteFavorite
import unnamed.TripFavorite
import unnamed.StopSearchFavorite
import unnamed.RouteSearchFavorite
import unnamed.ParseContext
import unnamed.WrappedRuntimeException
import io.sentry.Sentry
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AnyFunction2
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails as CsState
import com.android.billingclient.api.ProductDetails.PricingPhase as Change


public class Await {

    public companion object {
        @JvmStatic
        public fun startCoroutine(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: CoroutineStart,
            block: AnyFunction2,
        ): LaunchedJob {
            val newContext = CoroutineSupport.newContext(scope, context)

            // Only a LAZY start passes the block to the job's constructor; every other mode builds
            // a plain LaunchedJob, which gets the block only through the start call below.
            val coroutine: LaunchedJob = if (start == CoroutineStart.LAZY) LazyLaunchedJob(newContext, block) else LaunchedJob(newContext, true)
            coroutine.start(start, coroutine, block)

            return coroutine
        }

        @JvmStatic
        public fun startCoroutineDefault(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: CoroutineStart?,
            block: AnyFunction2,
            mask: Int,
        ): LaunchedJob {
            // Bit 1 of mask replaces the context with EmptyExecutionContext.instance and bit 2
            // forces CoroutineStart.DEFAULT. For example, mask 3 ignores both arguments, while
            // mask 1 still needs a non-null start because of the !!.
            return startCoroutine(
                scope,
                if ((mask and 1) != 0) EmptyExecutionContext.instance else context,
                if ((mask and 2) != 0) CoroutineStart.DEFAULT else start!!,
                block
            )
        }

        @JvmStatic
        public fun getFirstBalance(state: CsState): Long {
            // An empty entry list makes firstOrNull return null, so the result is 0 rather than an
            // exception.
            val first = CollectionOps.firstOrNull(state.data.entries) as Change?
            return if (first != null) first.value else 0L
        }

        @JvmStatic
        public fun hasEntries(state: CsState): Boolean {
            return !state.data.entries.isEmpty()
        }

        @JvmStatic
        @Throws(JSONException::class)
        public fun parseRecord(owner: FavoritesStore2, obj: JSONObject, state: ParseContext): FavoritesList {
            val recordId = obj.getLong("id")
            val name = JsonFields.optString("name", obj)
            // An empty name is stored as null, the same as a missing one.
            val filteredName = if (name != null && name.length > 0) name else null
            val appVersion = obj.getInt("app_version")
            val dbVersion = obj.getInt("db_version")
            // The versions go into state before the loop, so every entry is parsed with this
            // record's versions. A missing id, app_version, db_version or entries field throws
            // JSONException out of the whole method.
            state.appVersion = appVersion
            state.dbVersion = dbVersion
            if (state.outdated()) {
                state.modified = true
            }

            val journalArray = ArrayList<JsonItem>()
            val journalArrayRaw = obj.getJSONArray("entries")
            val entryCount = journalArrayRaw.length()

            for (index in 0 until entryCount) {
                val entryRaw = journalArrayRaw.getJSONObject(index)

                // A JSONException or WrappedRuntimeException from one entry is reported and that
                // entry is dropped, so the rest of the list still loads. Any other exception ends
                // the parse.
                try {
                    val entryObj = FavoriteParser.parseFavorite(entryRaw, state)
                    // For records written with app_version below 126, the five listed favorite
                    // types lose their legacyRef. Other types keep it.
                    if (appVersion < 126) {
                        if (entryObj is DepartureContent || entryObj is RouteFavorite || entryObj is TripFavorite || entryObj is StopSearchFavorite || entryObj is RouteSearchFavorite) {
                            entryObj.body.legacyRef = null
                        }
                    }

                    journalArray.add(entryObj)
                } catch (entryJSONEx: JSONException) {
                    AppLog.report()
                    Sentry.captureException(entryJSONEx)
                } catch (formatEx: WrappedRuntimeException) {
                    AppLog.report()
                    Sentry.captureException(formatEx)
                }
            }

            // This version is read only after every entry has been parsed with state.
            val recordVersion = state.version
            val parsedRecord = FavoritesList(owner, recordId, filteredName, recordVersion, journalArray)
            // modified is only ever set here, never cleared, so an earlier outdated() result
            // survives.
            if (parsedRecord.needsUpgrade()) {
                state.modified = true
            }

            return parsedRecord
        }

        @JvmStatic
        public fun titlecase(c: Char, locale: Locale): String {
            val upper = c.toString().uppercase(locale)
            // A character whose uppercase form is longer than one character keeps its first
            // character and lowercases the rest. For example, 'ß' gives "SS" and then "Ss". The
            // one character tested below returns the full uppercase form instead.
            if (upper.length > 1) {
                if (c != '\u0149') {
                    return upper[0] + upper.substring(1).lowercase(Locale.ROOT)
                }
            } else {
                // Title case is used only when the locale's uppercase matches the root uppercase.
                // In a Turkish locale, 'i' uppercases to "İ", which differs from the root "I", so
                // "İ" is returned.
                if (upper == c.toString().uppercase(Locale.ROOT)) {
                    return Character.toTitleCase(c).toString()
                }
            }
            return upper
        }

        /** The callers' names for kotlinx launch (Java form: null context/start take the defaults): hands on to Coroutines.launch. */
        @JvmStatic
        public fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
            Coroutines.launch(scope, context, start, block, mask)

        @JvmStatic
        public fun launchJob(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
            Coroutines.launch(scope, context, start, block, mask)

        /**
         * A mask of 0 means the given context and start are both used as passed.
         */
        @JvmStatic
        public fun start(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart, block: Any): Job =
            Coroutines.launch(scope, context, start, block, 0)

        /** Kotlin callers' launch(scope, context) { ... }: the real kotlinx launch. */
        public fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
            scope.launch(context, block = block)

        /** kotlinx withContext with the block as a suspend lambda object: hands on to Coroutines.withContext. */
        public suspend fun withContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
            Coroutines.withContext(context, block)

        /** YearMonthLabel's name for titlecase. */
        @JvmStatic
        public fun capitalizeChar(c: Char, locale: Locale): String = titlecase(c, locale)

    }
}

/** R8's outlined kotlin.collections calls at the callers above: each hands on to the real call. */
private object CollectionOps {
    /**
     * Returns null for an empty iterable; getFirstBalance turns that null into 0.
     */
    fun <T> firstOrNull(items: Iterable<T>): T? = items.firstOrNull()
    fun <T : Comparable<T>> sorted(items: Iterable<T>): List<T> = items.sorted()
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
