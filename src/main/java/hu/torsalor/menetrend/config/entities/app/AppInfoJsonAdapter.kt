/*
 * Converts AppInfo to and from a JSON object with eight keys, three of them required. fromJson
 * reads the keys in any order into nullable locals and skips unknown ones. It then builds AppInfo,
 * failing for a required key that is null or never seen. toJson writes all eight keys in
 * declaration order. The three adapters are shared across fields by type and nullability, so each
 * field's rules come from which adapter and null check it uses, not from its own name.
 */
package hu.torsalor.menetrend.config.entities.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.config.entities.common.FacebookPage
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

public class AppInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AppInfo>() {
  /**
   * selectName maps a key to its index in this list. Branches 0, 1 and 6 are the required
   * developer_title, developer_url and support_email, so these indices must stay aligned with this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("developer_title", "developer_url",
      "website_title", "website_url", "contact_title", "contact_url", "support_email", "facebook")

  /**
   * Shared by the three required LocalizedString fields; the null check that makes them required is
   * done in fromJson, not by this adapter.
   */
  private val developerTitleAdapter: JsonAdapter<LocalizedString> = moshi.adapter(
      LocalizedString::class.java, emptySet(), "developerTitle")

  /**
   * Shared by the four optional LocalizedString fields; a JSON null is stored as null.
   */
  private val websiteTitleAdapter: JsonAdapter<LocalizedString?> = moshi.adapter(
      LocalizedString::class.java, emptySet(), "websiteTitle")

  /**
   * The facebook key is optional; an absent key or a JSON null leaves the field null.
   */
  private val facebookAdapter: JsonAdapter<FacebookPage?> = moshi.adapter(
      FacebookPage::class.java, emptySet(), "facebook")

  override fun fromJson(reader: JsonReader): AppInfo {
    var developerTitle: LocalizedString? = null
    var developerUrl: LocalizedString? = null
    var websiteTitle: LocalizedString? = null
    var websiteUrl: LocalizedString? = null
    var contactTitle: LocalizedString? = null
    var contactUrl: LocalizedString? = null
    var supportEmail: LocalizedString? = null
    var facebook: FacebookPage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present JSON null fails here with unexpectedNull. An absent key reaches
        // missingProperty only after endObject, so an object without developer_title still has all
        // its keys read before the error.
        0 -> developerTitle = developerTitleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("developerTitle", "developer_title", reader)
        1 -> developerUrl = developerTitleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("developerUrl", "developer_url", reader)
        // Optional fields take whatever the adapter returns, so for a repeated key a later JSON
        // null overwrites an earlier value.
        2 -> websiteTitle = websiteTitleAdapter.fromJson(reader)
        3 -> websiteUrl = websiteTitleAdapter.fromJson(reader)
        4 -> contactTitle = websiteTitleAdapter.fromJson(reader)
        5 -> contactUrl = websiteTitleAdapter.fromJson(reader)
        6 -> supportEmail = developerTitleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("supportEmail", "support_email", reader)
        7 -> facebook = facebookAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are checked in constructor-argument order, so with both
    // developer_title and support_email absent the error names developerTitle.
    return AppInfo(
        developerTitle = developerTitle ?: throw Util.missingProperty("developerTitle", "developer_title", reader),
        developerUrl = developerUrl ?: throw Util.missingProperty("developerUrl", "developer_url", reader),
        websiteTitle = websiteTitle,
        websiteUrl = websiteUrl,
        contactTitle = contactTitle,
        contactUrl = contactUrl,
        supportEmail = supportEmail ?: throw Util.missingProperty("supportEmail", "support_email",
        reader),
        facebook = facebook
    )
  }

  override fun toJson(writer: JsonWriter, value: AppInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("developer_title")
    developerTitleAdapter.toJson(writer, value.developerTitle)
    writer.name("developer_url")
    developerTitleAdapter.toJson(writer, value.developerUrl)
    writer.name("website_title")
    websiteTitleAdapter.toJson(writer, value.websiteTitle)
    writer.name("website_url")
    websiteTitleAdapter.toJson(writer, value.websiteUrl)
    writer.name("contact_title")
    websiteTitleAdapter.toJson(writer, value.contactTitle)
    writer.name("contact_url")
    websiteTitleAdapter.toJson(writer, value.contactUrl)
    writer.name("support_email")
    developerTitleAdapter.toJson(writer, value.supportEmail)
    writer.name("facebook")
    facebookAdapter.toJson(writer, value.facebook)
    writer.endObject()
  }

  /**
   * 29 is the label's exact length: 21 + 7 + 1 characters.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("AppInfo").append(')') }
}
