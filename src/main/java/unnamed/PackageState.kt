package unnamed

import hu.torsalor.menetrend.api.data.PackageSelector
import hu.torsalor.menetrend.api.entities.FileInfo
import hu.torsalor.menetrend.api.entities.PackageUpdateInfo
import java.util.Date

/**
 * The state ContentManager keeps of one region package (a path such as databases/main.db): what is
 * installed (fileInfo), what the last update check offered (availableFileInfo, with its downloads).
 */
data class PackageState(
    val id: PackageSelector,
    val updatedOn: Date?,
    val checkedOn: Date?,
    val enabled: Boolean,
    val fileInfo: FileInfo?,
    val availableFileInfo: FileInfo?,
    val updates: List<PackageUpdateInfo>,
) {
    fun isInstalled() = fileInfo != null

    /** Installed and switched on: usable (as ContentManager takes a region's database). */
    fun isAvailable() = enabled && isInstalled()

    /** An offered file that is not the installed version. */
    fun hasUpdateAvailable() = availableFileInfo != null && availableFileInfo.contentVersion != fileInfo?.contentVersion
}
