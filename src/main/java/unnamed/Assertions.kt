package unnamed

/** The throws Kotlin and the libraries write for impossible branches and missing values, as the shrinker's merged class holds them. */
object Assertions {
    /** A required value that is missing (NullPointerException with the message). */
    @JvmStatic fun fail(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun throwNull(message: String?): Nothing = throw NullPointerException(message)
    /** A when without a matching branch (NoWhenBranchMatchedException). */
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun assertUnreachable(): Nothing = throw NoWhenBranchMatchedException()
}
