/*
 * Describes a file by its content version and size, both required, and implements FileInfo.
 */
package hu.torsalor.menetrend.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class GenericFileInfo(
    @Json(name = "content_version") override val contentVersion: Int,
    @Json(name = "size") override val size: Int,
) : FileInfo
