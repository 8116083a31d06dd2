package unnamed

import java.io.File
import java.io.IOException
import transit.impl.vegas.Native
import transit.impl.vegas.model.NativeDatabaseInfo

/**
 * Reads the version record of an offline database file that is not registered as a package yet
 * (ContentManager's import of an old single-region install calls it as ResultUtils.readDatabaseInfo):
 * the engine opens the file and reports its info; a file it can't open is an IOException.
 */
object DatabaseInfoReader {
    @JvmStatic
    @Throws(IOException::class)
    fun readDatabaseInfo(file: File): NativeDatabaseInfo {
        val database = Native.INSTANCE.openDatabase(file.absolutePath, DatabaseSource("", DefaultRegionAdapter(10.toByte()), ""))
            ?: throw IOException("Unreadable database: " + file.absolutePath)
        return database.databaseInfo
    }
}
