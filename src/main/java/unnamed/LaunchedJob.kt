package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.newCoroutineContext

/** A suspend lambda object of any arity-2 shape (the compiled form of `suspend R.() -> T`). */
typealias AnyFunction2 = Function2<Any?, Any?, Any?>

/**
 * The job that Await.startCoroutine builds (kotlinx's launch coroutine): an uncaught failure goes to
 * the context's exception handler.
 */
@OptIn(InternalCoroutinesApi::class)
open class LaunchedJob(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Unit>(parentContext, true, active) {
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }

    /** start() with the block as a suspend lambda object, as the shrunk callers hold it. */
    @Suppress("UNCHECKED_CAST")
    fun start(mode: CoroutineStart, receiver: LaunchedJob, block: AnyFunction2) =
        start(mode, receiver, block as suspend LaunchedJob.() -> Unit)
}

/** The LAZY form: the block runs when the job is first started or joined. */
class LazyLaunchedJob(parentContext: CoroutineContext, private val block: AnyFunction2) :
    LaunchedJob(parentContext, false) {
    @Suppress("UNCHECKED_CAST")
    override fun onStart() {
        (block as suspend LaunchedJob.() -> Unit).startCoroutine(this, this)
    }
}

/** kotlinx's CoroutineScope.newCoroutineContext: the scope's context plus the given one, with a default dispatcher. */
object CoroutineSupport {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun newContext(scope: CoroutineScope, context: CoroutineContext?): CoroutineContext =
        scope.newCoroutineContext(context ?: EmptyCoroutineContext)
}

/** EmptyCoroutineContext under the name the shrunk callers use. */
object EmptyExecutionContext {
    @JvmField
    val instance: CoroutineContext = EmptyCoroutineContext
}
