package unnamed

import java.io.File
import java.io.IOException

/**
 * Deletes a file or a directory with everything in it. A file that is already gone counts as
 * deleted; one that is still there afterwards throws IOException (callers catch it per file).
 */
@Throws(IOException::class)
fun File.deleteRecursive() {
    if (!deleteRecursively() && exists()) {
        throw IOException("Could not delete $path")
    }
}
