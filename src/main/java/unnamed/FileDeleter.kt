package unnamed

import java.io.File

/** Deletes a file or a directory with everything in it (kotlin.io File.deleteRecursively). */
object FileDeleter {
    @JvmStatic
    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()
}
