package bu

/**
 * The shrinker's string helper that the generated adapters' toString() call: the text is plain as it
 * stands and the number is the builder's capacity (the text's length).
 */
object StringDecoder {
    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    /** The same, where the caller also names the call that produced the text for a null check. */
    @JvmStatic
    fun build(capacity: Int, text: String, call: String): String = build(capacity, text)
}
