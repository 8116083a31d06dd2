package unnamed

import hu.torsalor.menetrend.api.data.PackageSelector

/**
 * One UpdateWorker run as TransitUiUtils.scheduleUpdate enqueues it. A null package list checks every
 * package.
 */
class UpdateRequest2(
    @JvmField val manual: Boolean,
    @JvmField val checkOnly: Boolean,
    @JvmField val forceDownload: Boolean,
    packagesToUpdate: List<PackageSelector>?,
    @JvmField val failureReason: FailureReason?,
) {
    @JvmField val packages: List<PackageSelector>? = packagesToUpdate
}
