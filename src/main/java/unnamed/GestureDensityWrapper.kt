/*
 * Forwards every UnitConverter member to delegate unchanged and adds a lock handshake around
 * mutex. awaitFinished takes the lock and clears both flags. finish or cancel sets its flag and
 * releases the lock. awaitUnlocked then suspends until that release and reports whether it ended
 * through finish. For awaitUnlocked to have anything to wait on, awaitFinished has to run first.
 */
package unnamed

class GestureDensityWrapper(val delegate: UnitConverter) : UnitConverter {
    val mutex = Mutex2()
    var finished = false
    var cancelled = false
    override fun toPx(v: Long): Float {
        return delegate.toPx(v)
    }
    override fun pxToSp(v: Float): Long {
        return delegate.pxToSp(v)
    }
    override fun toDp(v: Int): Float {
        return delegate.toDp(v)
    }
    override fun pxToDp(v: Float): Float {
        return delegate.pxToDp(v)
    }
    override val fontScale: Float
        get() = delegate.fontScale
    fun cancel() {
        cancelled = true
        // Unlocks only while held, so a second finish or cancel still sets its flag but leaves the
        // lock alone.
        if (mutex.isLocked()) {
            mutex.unlock(null)
        }
    }
    fun finish() {
        finished = true
        if (mutex.isLocked()) {
            mutex.unlock(null)
        }
    }
    suspend fun awaitFinished() {
        mutex.lock()
        finished = false
        cancelled = false
    }
    suspend fun awaitUnlocked(): Boolean {
        // Locking then unlocking at once just waits for the holder to release. Once either flag is
        // set it returns straight away, and false then means cancelled.
        if (!finished && !cancelled) {
            mutex.lock()
            mutex.unlock(null)
        }
        return finished
    }
    override fun dpToPx(v: Float): Float {
        return delegate.dpToPx(v)
    }
    override val density: Float
        get() = delegate.density
    override fun roundSpToPx(v: Long): Int {
        return delegate.roundSpToPx(v)
    }
    override fun dpToSp(v: Float): Long {
        return delegate.dpToSp(v)
    }
    override fun toDpSize(v: Long): Long {
        return delegate.toDpSize(v)
    }
    override fun roundDpToPx(v: Float): Int {
        return delegate.roundDpToPx(v)
    }
    override fun spToPx(v: Long): Float {
        return delegate.spToPx(v)
    }
    override fun toPxSize(v: Long): Long {
        return delegate.toPxSize(v)
    }
}
