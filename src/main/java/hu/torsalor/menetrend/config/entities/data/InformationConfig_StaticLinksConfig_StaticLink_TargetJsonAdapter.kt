/*
 * Converts between JSON objects and StaticLink.Target values, handing each of the four keys to a
 * per-type adapter that the Moshi instance supplies when this adapter is built. fromJson accepts
 * the keys in any order and records which ones appeared in a bitmask. When all four were seen it
 * calls the plain constructor; otherwise it calls Kotlin's synthetic defaults constructor through
 * reflection, and caches that constructor in a volatile field after the first lookup. toJson
 * writes all four keys in a fixed order and rejects a null value.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull

import hu.torsalor.menetrend.config.entities.common.FacebookPage
import hu.torsalor.menetrend.config.entities.common.TwitterPage

import java.lang.reflect.Constructor

import hu.torsalor.menetrend.colibri.common.model.LocalizedString

class InformationConfig_StaticLinksConfig_StaticLink_TargetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InformationConfig.StaticLinksConfig.StaticLink.Target>() {
    /**
     * selectName returns the position of a name in this list, 0 to 3, so the when branches and the
     * mask bits 0x1 to 0x8 depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "facebook", "twitter",
            "forceExternal")

    private val stringLocalizedNameAdapter: JsonAdapter<LocalizedString?> =
            moshi.adapter(LocalizedString::class.java, emptySet(), "url")

    private val facebookPageAdapter: JsonAdapter<FacebookPage?> =
            moshi.adapter(FacebookPage::class.java, emptySet(), "facebook")

    private val twitterPageAdapter: JsonAdapter<TwitterPage?> =
            moshi.adapter(TwitterPage::class.java, emptySet(), "twitter")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "forceExternal")

    /**
     * Caches the reflective constructor lookup, and the field is volatile so other threads see the
     * stored reference. If two threads race, both look the constructor up, which only repeats the
     * work.
     */
    @Volatile
    private var constructorRef: Constructor<InformationConfig.StaticLinksConfig.StaticLink.Target>? = null

    override fun fromJson(reader: JsonReader): InformationConfig.StaticLinksConfig.StaticLink.Target {
        var _url: LocalizedString? = null
        var _facebook: FacebookPage? = null
        var _twitter: TwitterPage? = null
        // This false is only a placeholder when the key is absent, because bit 0x8 then stays set
        // and the constructor's own default wins.
        var _forceExternal: Boolean = false
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _url = stringLocalizedNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    _facebook = facebookPageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    _twitter = twitterPageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // An explicit JSON null for this primitive property throws instead of leaving
                    // the placeholder false.
                    _forceExternal = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "forceExternal", "forceExternal", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, which means every key was read and no default is
        // needed. For example, JSON holding only "url" leaves mask0 at -2 and takes the reflective
        // path.
        if (mask0 == -16) {
            return InformationConfig.StaticLinksConfig.StaticLink.Target(
			_url,
			_facebook,
			_twitter,
			_forceExternal)
        }
        // Missing properties fall back to the constructor's default values.
        val localConstructor: Constructor<InformationConfig.StaticLinksConfig.StaticLink.Target> =
                this.constructorRef ?: InformationConfig.StaticLinksConfig.StaticLink.Target::class.java
                        .getDeclaredConstructor(LocalizedString::class.java, FacebookPage::class.java,
                                TwitterPage::class.java, Boolean::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The int argument is the mask, where a set bit tells the synthetic constructor to use
        // that parameter's default. The trailing null fills the marker parameter, which only tells
        // this constructor apart from the public one.
        return localConstructor.newInstance(_url, _facebook, _twitter, _forceExternal, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: InformationConfig.StaticLinksConfig.StaticLink.Target?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written on every call, whether or not they were present when the value
        // was read.
        writer.beginObject()
        writer.name("url")
        stringLocalizedNameAdapter.toJson(writer, value_.url)
        writer.name("facebook")
        facebookPageAdapter.toJson(writer, value_.facebook)
        writer.name("twitter")
        twitterPageAdapter.toJson(writer, value_.twitter)
        writer.name("forceExternal")
        booleanAdapter.toJson(writer, value_.forceExternal)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 75 equals the length of the appended text.
        return buildString(75) { append("GeneratedJsonAdapter(InformationConfig.StaticLinksConfig.StaticLink.Target)") }
    }
}
