/*
 * Holds the list of package states saved as the repository's state.
 */
package hu.torsalor.menetrend.api.local

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RepositoryState(@Json(name = "packages") val packages: List<PackageState>)
