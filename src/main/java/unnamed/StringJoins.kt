package unnamed

/**
 * The shrinker's string-builder helpers (StringBuilder appends of their arguments in order, then toString) under the
 * names ColorTimeUtils calls them by; each hands on to plain string concatenation.
 */
object StringJoins {
    @JvmStatic
    fun concat3(a: Any?, b: Any?, c: Any?): String = "$a$b$c"

    @JvmStatic
    fun concat5(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"

    @JvmStatic
    fun join3(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
}

object TextConcat {
    @JvmStatic
    fun concat(a: Any?, b: Any?): String = "$a$b"

    @JvmStatic
    fun join5(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
}
