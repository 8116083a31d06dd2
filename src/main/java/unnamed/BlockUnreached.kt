package unnamed

import androidx.compose.foundation.MutatePriority

/**
 * Members of Block that nothing the program runs reaches: kind 14, built only by ObservableState (a
 * copy of Compose's scroll state, DefaultScrollableState.scroll, that nothing in the program holds);
 * kept out of the build (build/excluded.txt, README).
 */
private class BlockUnreached(val owner: Any?, val first: Any?, val second: Any?) {
    @Suppress("UNCHECKED_CAST")
    private suspend fun run(kind: Int) {
        when (kind) {
            14 -> {
                val state = owner as ObservableState
                val block = second as suspend Any?.() -> Unit
                state.mutex.mutateWith(state.listener, first as MutatePriority) {
                    state.activeState.value = true
                    try {
                        block(this)
                    } finally {
                        state.activeState.value = false
                    }
                }
            }
        }
    }
}
