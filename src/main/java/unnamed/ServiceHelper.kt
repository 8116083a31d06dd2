/*
 * Holds several unrelated callback interfaces in one class, and the byte thing given at
 * construction picks the branch that read and findValueByNumber take; the companion keeps one
 * shared preset for each byte from 16 to 29. For location, accept looks for a client feature at
 * version 1 or higher and sends a request built around a callback binder. When neither feature
 * qualifies, it reads the last location with a blocking call. The companion also holds standalone
 * helpers for ad URLs, a cached hashed device id, varint output, regex extraction, MD5 and
 * protobuf list mutation.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.net.Uri
import android.os.Parcel
import android.provider.Settings

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * thing selects behaviour: read handles 17 to 28, and every other value, including 16, 20, 21 and
 * 29, goes to its else branch; findValueByNumber handles 7 and 9 and sends every other value to
 * mt1.
 */
class ServiceHelper(@JvmField val thing: Byte) : InstanceFactory, EnumValueMap, RemoteCall, ByteSlicer, StringMapper,
    ValueSupplier, ComponentFactory {

    override fun newInstance(): Any = NewEntry()

    /**
     * A negative length fails at allocation with NegativeArraySizeException, and a range past the
     * end of bytes makes System.arraycopy throw IndexOutOfBoundsException.
     */
    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        val copy = ByteArray(length)
        System.arraycopy(bytes, offset, copy, 0, length)
        return copy
    }

    override fun lookup(first: String, second: String): String? = null

    /**
     * Each measurement branch calls MeasurementFlagsLoader.SUPPLIER.get() before reading its flag,
     * and each get() result is cast to the expected type, so a flag holding another type fails
     * with ClassCastException.
     */
    override fun read(): Any {
        return when (thing.toInt()) {
            17 -> FeatureFlagSet.ENABLED.get() as Boolean
            18 -> ExtraFeatureFlagSet.ENABLED.get() as Boolean
            19 -> {
                MeasurementFlagsLoader.SUPPLIER.get()
                MeasurementFlagFactory.FACTORY.stringFlag(
                    4,
                    "measurement.gbraid_campaign.campaign_params_triggering_info_update",
                    "gclid,gbraid,gad_campaignid"
                ).get() as String
            }
            // Flags 22, 23, 27 and 28 are stored as Long but returned as Int through toInt(),
            // which keeps only the low 32 bits; 26 and the else branch return Long, so callers
            // must cast the Any to the matching boxed type.
            22 -> {
                MeasurementFlagsLoader.SUPPLIER.get()
                (MeasurementFlagFactory.FACTORY.longFlag(69, 1000L, "measurement.upload.max_error_events_per_day")
                    .get() as Long).toInt()
            }
            23 -> {
                MeasurementFlagsLoader.SUPPLIER.get()
                (MeasurementFlagFactory.FACTORY.longFlag(74, 10L, "measurement.upload.max_realtime_events_per_day")
                    .get() as Long).toInt()
            }
            24 -> {
                MeasurementFlagsLoader.SUPPLIER.get()
                MeasurementFlagFactory.FACTORY.stringFlag(78, "measurement.upload.url", "https://app-measurement.com/a")
                    .get() as String
            }
            25 -> {
                MeasurementFlagsLoader.SUPPLIER.get()
                MeasurementFlagFactory.FACTORY.stringFlag(
                    45,
                    "measurement.sgtm.upload.backoff_http_codes",
                    "404,429,503,504"
                ).get() as String
            }
            26 -> {
                MeasurementFlagsLoader.SUPPLIER.get()
                MeasurementFlagFactory.FACTORY.longFlag(52, 21600000L, "measurement.sgtm.upload.retry_max_wait")
                    .get() as Long
            }
            27 -> {
                MeasurementFlagsLoader.SUPPLIER.get()
                (MeasurementFlagFactory.FACTORY.longFlag(42, 10L, "measurement.sgtm.batch.retry_max_count")
                    .get() as Long).toInt()
            }
            28 -> {
                MeasurementFlagsLoader.SUPPLIER.get()
                (MeasurementFlagFactory.FACTORY.longFlag(46, 5L, "measurement.sgtm.upload.batches_retrieval_limit")
                    .get() as Long).toInt()
            }
            else -> {
                MeasurementFlagsLoader.SUPPLIER.get()
                MeasurementFlagFactory.FACTORY.longFlag(48, 600000L, "measurement.sgtm.upload.min_delay_after_background")
                    .get() as Long
            }
        }
    }

    /**
     * For 7 and the default branch, a null lookup becomes UNRECOGNIZED; for 9, numbers 1 to 5 map
     * to named constants and anything else becomes UNSPECIFIED, so number 0 or 6 gives
     * UNSPECIFIED.
     */
    override fun findValueByNumber(number: Int): Any = when (thing.toInt()) {
        7 -> ads_mobile_sdk.s00.a(number) ?: ads_mobile_sdk.s00.UNRECOGNIZED
        9 -> when (number) {
            1 -> ads_mobile_sdk.c80.TAILORED_WARNING_CT_BASE
            2 -> ads_mobile_sdk.c80.TAILORED_WARNING_CT
            3 -> ads_mobile_sdk.c80.TAILORED_WARNING_CT_ACCOUNT_INFO
            4 -> ads_mobile_sdk.c80.TAILORED_WARNING_SUSPICIOUS_BASE
            5 -> ads_mobile_sdk.c80.TAILORED_WARNING_SUSPICIOUS
            else -> null
        } ?: ads_mobile_sdk.c80.UNSPECIFIED
        else -> ads_mobile_sdk.mt1.a(number) ?: ads_mobile_sdk.mt1.UNRECOGNIZED
    }

    /**
     * Only TimeoutCancellationException is caught, so any other exception from block reaches the
     * caller; withTimeout cancels block once timeoutMillis passes, and a zero or negative timeout
     * times out at once.
     */
    suspend fun runWithTimeout(timeoutMillis: Long, block: suspend CoroutineScope.() -> Any?): Any {
        try {
            val value = withTimeout(timeoutMillis) { block() }
            // A null value from block is still wrapped, so this path never returns null.
            return ads_mobile_sdk.q01(value)
        } catch (e: TimeoutCancellationException) {
            val r = ads_mobile_sdk.r01(e, 1)
            val l = ads_mobile_sdk.hs3.a()
            l.e().m = false
            l.a(e)
            return r
        }
    }

    override fun build(context: ComponentContext): Any? = null

    /**
     * The casts throw ClassCastException unless o is a LocationClient and p2 a ResultSink. Paths
     * are tried in order: location_updates_with_callback, then get_last_location_with_request,
     * each needing version 1 or more, and finally the direct transact.
     */
    override fun accept(o: Any, p2: Any) {
        val pg = p2 as ResultSink
        val client = o as LocationClient

        val availableFeatures = client.getAvailableFeatures()
        // A null feature list skips this path, just as a missing feature or a version below 1
        // does.
        if (availableFeatures != null) {
            val callbackFeature = availableFeatures.firstOrNull { "location_updates_with_callback" == it.name }
            if (callbackFeature != null && callbackFeature.getVersion() >= 1L) {
                val service = client.getService() as LocationService
                val jo = LocationCallbackBinder(pg)
                val parcel = service.obtainRequest()
                // The writeInt(1) before each header and the order and numbers of the fields set
                // the layout the service receives, so reordering them changes the request.
                parcel.writeInt(1)
                val header = ParcelWriter.beginObjectHeader(parcel, 20293)
                ParcelWriter.writeLong(parcel, 1, Long.MAX_VALUE)
                ParcelWriter.writeInt(parcel, 2, 0)
                ParcelWriter.writeBoolean(parcel, 3, false)
                ParcelWriter.finishObjectHeader(parcel, header)
                parcel.writeInt(1)
                val callbackHeader = ParcelWriter.beginObjectHeader(parcel, 20293)
                ParcelWriter.writeInt(parcel, 1, 4)
                // pg goes only into LocationCallbackBinder and gets no result in this method;
                // accept returns right after sendRequest.
                ParcelWriter.writeBinder(parcel, 3, jo)
                ParcelWriter.finishObjectHeader(parcel, callbackHeader)
                service.sendRequest(parcel, 90)
                return
            }
        }

        // The feature list is fetched again here, and a null list or an unqualified feature falls
        // through to the direct call.
        val availableFeatures1 = client.getAvailableFeatures()
        if (availableFeatures1 != null) {
            val lastLocationFeature = availableFeatures1.firstOrNull { "get_last_location_with_request" == it.name }
            if (lastLocationFeature != null && lastLocationFeature.getVersion() >= 1L) {
                val service = client.getService() as LocationService
                val jo = LocationCallbackBinder(pg)
                val parcel = service.obtainRequest()
                parcel.writeInt(1)
                val header = ParcelWriter.beginObjectHeader(parcel, 20293)
                ParcelWriter.writeLong(parcel, 1, Long.MAX_VALUE)
                ParcelWriter.writeInt(parcel, 2, 0)
                ParcelWriter.writeBoolean(parcel, 3, false)
                ParcelWriter.finishObjectHeader(parcel, header)
                // Unlike the first path, the binder is written raw with writeStrongBinder after
                // the request object rather than inside a second header, and the request uses code
                // 82 instead of 90.
                parcel.writeStrongBinder(jo)
                service.sendRequest(parcel, 82)
                return
            }
        }

        // Neither feature is available: ask the service for the last location directly
        val service = client.getService() as LocationService
        val parcel = service.obtainRequest()
        val reply = Parcel.obtain()
        // transact blocks until the reply arrives, and readException rethrows an exception sent
        // back by the service. Both reply and parcel are recycled on every path.
        val location = try {
            service.remote.transact(7, parcel, reply, 0)
            reply.readException()
            ParcelCodec.readParcelable(reply, Location.CREATOR)
        } finally {
            reply.recycle()
            parcel.recycle()
        }
        // Only this path sets the result synchronously; if transact or readException throws, the
        // exception leaves accept and setResult is never called.
        pg.setResult(location)
    }

    /**
     * The KIND_ presets for 16, 20 and 21 have no branch of their own in read and fall to its else
     * case.
     */
    companion object {
        @JvmField
        val KIND_16 = ServiceHelper(16.toByte())

        @JvmField
        val FEATURE_FLAG = ServiceHelper(17.toByte())

        @JvmField
        val EXTRA_FEATURE_FLAG = ServiceHelper(18.toByte())

        @JvmField
        val CAMPAIGN_PARAMS_TRIGGERING = ServiceHelper(19.toByte())

        @JvmField
        val KIND_20 = ServiceHelper(20.toByte())

        @JvmField
        val KIND_21 = ServiceHelper(21.toByte())

        @JvmField
        val MAX_ERROR_EVENTS_PER_DAY = ServiceHelper(22.toByte())

        @JvmField
        val MAX_REALTIME_EVENTS_PER_DAY = ServiceHelper(23.toByte())

        @JvmField
        val UPLOAD_URL = ServiceHelper(24.toByte())

        @JvmField
        val BACKOFF_HTTP_CODES = ServiceHelper(25.toByte())

        @JvmField
        val RETRY_MAX_WAIT = ServiceHelper(26.toByte())

        @JvmField
        val BATCH_RETRY_MAX_COUNT = ServiceHelper(27.toByte())

        @JvmField
        val BATCHES_RETRIEVAL_LIMIT = ServiceHelper(28.toByte())

        @JvmField
        val MIN_DELAY_AFTER_BACKGROUND = ServiceHelper(29.toByte())

        // Inserts an "ms" parameter before the ad URL parameter, or appends it when there is none
        @JvmStatic
        fun appendMsParameter(uri: Uri, ms: String): Uri {
            val uriString = uri.toString()
            // &adurl is searched first, so a URL with both forms uses the ampersand. Example: for
            // ...?a=1&adurl=x the index lands on the ampersand, index++ moves past it, and the
            // result is ...?a=1&ms=V&adurl=x; for ...?adurl=x it moves past the question mark,
            // giving ...?ms=V&adurl=x.
            var index = uriString.indexOf("&adurl")
            if (index == -1) {
                index = uriString.indexOf("?adurl=")
            }
            if (index != -1) {
                // The capacity works out to ms.length + uriString.length + 4, exactly the spliced
                // length, since ms= and & add four characters.
                val capacity = ms.length + (uriString.length + 2) + 2
                val builder = StringBuilder(capacity)
                index++
                return Uri.parse(
                    builder.append(uriString.substring(0, index)).append("ms=").append(ms).append("&")
                        .append(uriString.substring(index)).toString()
                )
            }
            // Without an ad URL parameter, ms is appended at the end and encoded by Uri.Builder,
            // whereas the spliced path inserts ms as it is.
            return uri.buildUpon().appendQueryParameter("ms", ms).build()
        }

        @JvmStatic
        fun getHashedDeviceId(context: Context): String? {
            val cache = ads_mobile_sdk.o21.g
            val cached = cache.get()
            if (cached != null) {
                return cached
            }
            // An emulator always gets this preset id, and a null or empty android_id also keeps
            // it.
            var id: String? = "B3EEABB8EE11C2BE770B684D95219ECB"
            if (!DeviceEnvironment.isEmulator()) {
                val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
                if (androidId != null && androidId.length != 0) {
                    // md5Hex can return null, which is then cached, so the next call computes the
                    // id again.
                    id = md5Hex(androidId)
                }
            }
            // The value is read back after set, so the caller gets whatever the cache holds at
            // that moment.
            cache.set(id)
            return cache.get()
        }

        // Writes the value as a base-128 varint, zig-zag encoded when requested
        @JvmStatic
        @Throws(IOException::class)
        fun writeVarint(value: Long, output: ads_mobile_sdk.fa, zigZag: Boolean) {
            // Mask and shift are computed at runtime
            val ls = longArrayOf(
                2000490107L, 1476547902L, 1834034217L, 268849430L, 1839467528L, 4368198174L, 449620248L,
                1652701270L, 1629190168L
            )
            // mask and shift exist only as the results of this arithmetic and of IntMixer.mix, so
            // compute their values before changing anything that uses them.
            val first = ls[0]
            val mask = (((first.inv() and ls[1]) or ls[2]) + ((first and ls[3]) or ls[4]) - ls[5] + ls[6]) xor
                (ls[7] % ls[8])
            val shift = IntMixer.mix(1027101999, 1121861623, 2097482120, 23637094) xor 0x47a381c

            var remaining = value
            if (zigZag) {
                // Zig-zag keeps small negatives short: 0 gives 0, -1 gives 1, 1 gives 2, -2 gives
                // 3, because remaining shr 63 is all ones for a negative value and zero otherwise.
                remaining = (remaining + remaining) xor (remaining shr 63)
            }

            var count = 1
            while (true) {
                val low = remaining and mask
                // ushr lets a negative value reach zero; dropping 7 bits per pass means at most
                // ten bytes, and a value of 0 still writes one byte.
                remaining = remaining ushr 7
                // count starts at 1 and only grows, so the loop stops exactly when remaining is
                // zero.
                val more = if (remaining == 0L && count >= 0) 0 else 1
                var current = low.toInt()
                if (more != 0) {
                    // 0x80 is set only on bytes that have more to follow, and the last byte goes
                    // out without it.
                    current = ((current or 0x80) shl shift) shr shift
                }
                (output.a as ByteArrayOutputStream).write(current.toByte().toInt())
                if (more == 0) {
                    return
                }
                count++
            }
        }

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean {
            // 0 is PackageManager.PERMISSION_GRANTED, so every other result gives false.
            return context.checkSelfPermission(permission) == 0
        }

        @JvmStatic
        fun firstNonEmptyGroup(pattern: String, input: String): String? {
            // pattern is compiled on every call and only the first match is used; group 0 is
            // skipped, and groups that took no part appear as empty strings, so for pattern
            // (a)?(b) and input b the result is b. A pattern without groups returns null.
            val match = Regex(pattern).find(input)
            if (match != null) {
                val groups = match.groupValues
                if (groups.size >= 2) {
                    for (i in 1 until groups.size) {
                        if (!groups[i].isBlank()) {
                            return groups[i]
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun firstMatch(input: String): String? {
            val match = ads_mobile_sdk.o21.i.find(input) ?: return null
            // Null comes back both when nothing matches and when group 1 took no part in the
            // match.
            return match.groups[1]?.value
        }

        @JvmStatic
        fun md5Hex(s: String): String? {
            // Tries twice because getInstance may throw NoSuchAlgorithmException; %032X pads to 32
            // uppercase hex digits because BigInteger drops leading zero bytes, and toByteArray()
            // uses UTF-8.
            repeat(2) {
                try {
                    val d = MessageDigest.getInstance("MD5")
                    d.update(s.toByteArray())
                    return String.format(Locale.US, "%032X", BigInteger(1, d.digest()))
                } catch (_: NoSuchAlgorithmException) {
                }
            }
            return null
        }

        @JvmStatic
        fun mutableListAt(offset: Long, message: Any): ProtoList {
            var list = UnsafeAccess.getObject(offset, message) as ProtoList
            // An immutable list is replaced in message by a mutable copy so the caller can always
            // add to the result; the capacity is 10 for an empty list and double the size
            // otherwise, so size 3 gives 6.
            if (!(list as BaseProtoList).isMutable) {
                val size = list.size
                list = list.mutableCopyWithCapacity(if (size == 0) 10 else size + size)
                UnsafeAccess.putObject(offset, message, list)
            }
            return list
        }

        @JvmStatic
        fun fromLong(value: Long): ads_mobile_sdk.l44 {
            return ads_mobile_sdk.l44.a(ads_mobile_sdk.k34(value))
        }
    }
}
