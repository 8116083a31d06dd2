/*
 * Performs one suspend action on a StateViewModel chosen by variant: animate scale to 1, reset
 * offset and state, or wait for offset or scale to go idle.
 */
package unnamed

class StateUpdateContinuation(
    private val viewModel: StateViewModel,
    private val variant: Byte
){
    suspend fun run() {
        val scale = viewModel.scale
        val offset = viewModel.offset
        when (variant.toInt()) {
            0 -> scale.animate(1.0f)
            // isActive becomes false only after the offset animation and reset have returned.
            1 -> {
                offset.animate(PackedOffset(0L))
                viewModel.reset(0L)
                viewModel.isActive.value = false
            }
            2 -> offset.awaitIdle()
            else -> scale.awaitIdle()
        }
    }
}
