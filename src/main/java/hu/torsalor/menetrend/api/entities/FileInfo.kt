package hu.torsalor.menetrend.api.entities

/**
 * A downloadable file of a region package: its content version and its size in bytes.
 */
interface FileInfo {
    val contentVersion: Int
    val size: Int
}
