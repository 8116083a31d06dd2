package unnamed

interface ValueSource2 {

    suspend fun currentValue(): Any? = null

    /**
     * Returns the first group that [ValuePatterns.pattern] captures in the current value, if any.
     */
    suspend fun fetchValue(): Any? {
        // Returns null when the value is null or the pattern does not match. Requires a pattern
        // with at least one capture group.
        val value = currentValue() as String? ?: return null
        return ValuePatterns.pattern.find(value)?.groupValues?.get(1)
    }

    suspend fun refreshValue(): Any?
}
