package unnamed

import java.io.IOException

/** A file of the package repository could not be renamed or deleted. */
class FileOperationException(message: String) : IOException(message)
