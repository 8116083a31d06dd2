package unnamed

import android.content.Context

/**
 * Members that the shrinker merged into RescheduleContinuation and that nothing the program runs reaches (kind 0, a
 * settings load that no caller constructs; it needs PrefsRepository, which exists nowhere); kept out of the build
 * (build/excluded.txt, README).
 */
class RescheduleContinuationUnreached(
    private val context: Context,
    private val variant: Byte
){
    private suspend fun runCase0() {
        val prefsRepository = PrefsRepository(context)
        prefsRepository.load()
    }

    suspend fun run(enabled: Boolean): Any {
        return when (variant.toInt()) {
            0 -> runCase0()
            else -> Unit
        }
    }
}
