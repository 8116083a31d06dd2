/*
 * Implements one suspendable state machine that serves four coroutine bodies, with the body chosen
 * by the variant byte set at construction. create copies the captured pair into a fresh instance
 * and puts the caller's argument in firstSlot. invoke builds that instance and starts it with
 * Unit, and invokeSuspend runs the chosen body. Across suspensions, label records the resume point
 * and the four slot fields hold live locals, so each suspend point must store its locals and set
 * label before it calls the suspending function. The slots mean different things in each variant,
 * so their casts hold only within one variant.
 */
package unnamed
import androidx.compose.runtime.internal.ComposableLambdaImpl as ComposableLambda
import kotlin.Unit as UnitValue
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

import android.content.Context

import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * Coroutine body shared by several suspend blocks; [variant] selects which one runs:
 * 0 applies data migrations, 1 and 2 run a block under a priority mutex, any other value
 * sets composition content and keeps the recomposition loop running.
 */
@Suppress("UNCHECKED_CAST")
class RecompositionRunner : SuspendLambda, TwoArgFunction {
    /**
     * Resume point within the active variant's body; 0 means a fresh start, and any label the body
     * does not expect takes the illegal-state path and returns null.
     */
    @JvmField var label: Byte = 0
    /**
     * Holds a local that must survive a suspension; in variant 0 at labels 1 and 2 it is the
     * migration iterator, and in the composition body at label 2 it is the saved error.
     */
    @JvmField var secondSlot: Any? = null
    /**
     * Fixed at construction; every value other than 0, 1 and 2 takes the composition body.
     */
    @JvmField val variant: Byte
    /**
     * Captured inputs passed on to every copy made in create: the migration list, the mutex or
     * guard, or the recomposition loop, paired with the cleanup list, block or scope.
     */
    @JvmField val capturedFirst: Any?
    @JvmField val capturedSecond: Any?
    @JvmField var thirdSlot: Any? = null
    @JvmField var fourthSlot: Any? = null
    /**
     * In variants 0 to 2, create stores the caller's argument here before the body starts, either
     * the initial value or the receiver scope; the composition body keeps its Context here.
     */
    @JvmField var firstSlot: Any? = null

    /**
     * Builds the composition body: the host, reporter and context go into slots because
     * invokeSuspend reads them from there, while the loop and scope are captured so create can
     * pass them to the copy.
     */
    constructor(
        composition: CompositionHost,
        reporter: ErrorReporter,
        context: Context,
        loop: RecompositionLoop,
        scope: CancellableScope,
        completion: Continuation
    ) : super(2, completion) {
        variant = 3
        thirdSlot = composition
        fourthSlot = reporter
        firstSlot = context
        capturedFirst = loop
        capturedSecond = scope
    }

    /**
     * Constructor for variants 0 to 2; the slots start null and label starts at 0, so the body
     * begins at its first-entry branch.
     */
    constructor(first: Any?, second: Any?, completion: Continuation, variant: Byte) : super(2, completion) {
        this.variant = variant
        capturedFirst = first
        capturedSecond = second
    }

    /**
     * Returns a new instance so that each invocation has its own label and slots. The else branch
     * ignores value and rebuilds from this instance's slots, so it only works on an instance made
     * by the six-argument constructor.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        val variant = this.variant
        val second = capturedSecond
        val first = capturedFirst
        return when (variant.toInt()) {
            0 -> {
                // The second capture must be an ArrayList because the body appends a cleanup task
                // to it for each migration that runs.
                val lambda = RecompositionRunner(first as List<*>, second as ArrayList<*>, completion, 0)
                lambda.firstSlot = value
                lambda
            }
            1 -> {
                val lambda = RecompositionRunner(first as PriorityMutex, second as SuspendBlock, completion, 1)
                lambda.firstSlot = value
                lambda
            }
            2 -> {
                val lambda = RecompositionRunner(first as MutationGuard, second as SuspendBlock, completion, 2)
                lambda.firstSlot = value
                lambda
            }
            else -> RecompositionRunner(
                thirdSlot as CompositionHost,
                fourthSlot as ErrorReporter,
                firstSlot as Context,
                first as RecompositionLoop,
                second as CancellableScope,
                completion
            )
        }
    }

    /**
     * Entry point for the two-argument function form: p1 is the initial value or receiver and p2
     * the continuation. The body starts with Unit as its first result, so the label 0 paths only
     * check that it is not a failure.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        return when (variant.toInt()) {
            0 -> (create(p1, p2 as Continuation) as RecompositionRunner).invokeSuspend(unit)
            1 -> (create(p1 as CoroutineScope, p2 as Continuation) as RecompositionRunner).invokeSuspend(unit)
            2 -> (create(p1 as CoroutineScope, p2 as Continuation) as RecompositionRunner).invokeSuspend(unit)
            else -> (create(p1 as CoroutineScope, p2 as Continuation) as RecompositionRunner).invokeSuspend(unit)
        }
    }

    /**
     * Returns the body's result, or COROUTINE_SUSPENDED while a suspend call is pending; on resume
     * the method is entered again with that call's result and continues from label.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val second = capturedSecond
        val first = capturedFirst
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // Runs the migrations in order on a value. Each one is asked shouldMigrate with
                // the current value, and on true its migrate result becomes the value for the next
                // one; a CleanupTask for it is added to the list before migrating. Example: with
                // migrations A and B where only B agrees, the result is B.migrate(initial) and the
                // list gains one task.
                val label = this.label.toInt()
                val cleanups: MutableList<Any?>
                val iterator: Iterator<*>
                var current: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = secondSlot as Iterator<*>
                        cleanups = firstSlot as MutableList<Any?>
                        ResultUtils.throwOnFailure(result)
                        current = result
                    } else {
                        val data = fourthSlot
                        val migration = thirdSlot as Migration
                        iterator = secondSlot as Iterator<*>
                        cleanups = firstSlot as MutableList<Any?>
                        ResultUtils.throwOnFailure(result)
                        // Repeats the loop body's steps because the iteration was interrupted
                        // between the check and the migration.
                        if (result as Boolean) {
                            cleanups.add(CleanupTask(migration, null, 2))
                            firstSlot = cleanups
                            secondSlot = iterator
                            // Slots not needed after migrate are cleared so that the suspended
                            // coroutine does not keep the migration or the old value.
                            thirdSlot = null
                            fourthSlot = null
                            this.label = 2
                            current = migration.migrate(data, this)
                            if (current === suspended) {
                                return suspended
                            }
                        } else {
                            // A declined migration leaves the value unchanged for the next one.
                            current = data
                        }
                    }
                } else {
                    // First entry: the initial value comes from firstSlot, where create put the
                    // argument.
                    ResultUtils.throwOnFailure(result)
                    current = firstSlot
                    val migrations = first as List<*>
                    cleanups = second as ArrayList<Any?>
                    iterator = migrations.iterator()
                }
                // Ends only when the iterator is empty; with no migrations the initial value is
                // returned unchanged.
                while (iterator.hasNext()) {
                    val migration = iterator.next() as Migration
                    // Saves the locals and sets label 1 before the suspending check so that a
                    // resume continues at the label 1 branch.
                    firstSlot = cleanups
                    secondSlot = iterator
                    thirdSlot = migration
                    fourthSlot = current
                    this.label = 1
                    val shouldMigrate = migration.shouldMigrate(this, current)
                    if (shouldMigrate === suspended) {
                        return suspended
                    }
                    if (shouldMigrate as Boolean) {
                        cleanups.add(CleanupTask(migration, null, 2))
                        firstSlot = cleanups
                        secondSlot = iterator
                        thirdSlot = null
                        fourthSlot = null
                        this.label = 2
                        current = migration.migrate(current, this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                }
                return current
            }
            1 -> {
                // Runs the block with the mutex held, tagged with a Mutator of default priority
                // tied to the caller's Job; the Mutator is cleared and the lock released whether
                // the block returns or throws.
                var priorityMutex = first as PriorityMutex
                val label = this.label.toInt()
                val mutator: Mutator
                val lock: Lockable
                var outcome: Any? = null
                var failure: Throwable? = null
                // Label 2 means the block suspended and has now resumed; its failure is caught
                // instead of thrown so that the cleanup below still runs.
                if (label == 2) {
                    priorityMutex = fourthSlot as PriorityMutex
                    lock = secondSlot as Lockable
                    mutator = firstSlot as Mutator
                    try {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val block: SuspendBlock
                    when (label) {
                        0 -> {
                            ResultUtils.throwOnFailure(result)
                            // Requires a Job in the receiver's context; the !! throws if there is
                            // none.
                            val job = (firstSlot as CoroutineScope).coroutineContext.get(JobKeys.JOB)!! as ContextJob
                            mutator = Mutator(MutationPriority.Default, job)
                            // Registered before waiting on the lock, so this happens even if the
                            // lock wait suspends.
                            priorityMutex.acquireSlot(mutator)
                            val mutex = priorityMutex.mutex
                            lock = mutex
                            block = second as SuspendBlock
                            firstSlot = mutator
                            secondSlot = lock
                            fourthSlot = block
                            thirdSlot = priorityMutex
                            this.label = 1
                            // The slots are filled before lock so that a suspended lock can resume
                            // at label 1 with the same mutator, lock and block.
                            if (mutex.lock(this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            priorityMutex = thirdSlot as PriorityMutex
                            block = fourthSlot as SuspendBlock
                            lock = secondSlot as Lockable
                            mutator = firstSlot as Mutator
                            ResultUtils.throwOnFailure(result)
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    var invoked: Any? = null
                    try {
                        firstSlot = mutator
                        secondSlot = lock
                        fourthSlot = priorityMutex
                        // The block is not needed once invoked, so thirdSlot is cleared; the mutex
                        // owner moves to fourthSlot for the label 2 resume.
                        thirdSlot = null
                        this.label = 2
                        invoked = block.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // A synchronous failure skips the suspension check and goes to cleanup; a
                    // suspension returns with the lock still held until the resume.
                    if (failure == null && invoked === suspended) {
                        return suspended
                    }
                    outcome = invoked
                }
                // Clear the current mutator, then always release the lock.
                try {
                    val current = priorityMutex.currentMutator
                    // Clears the mutator only if it is still the current one; a failed
                    // compare-and-set is retried only while the value is still this mutator, so
                    // one installed by someone else stays in place.
                    while (!current.compareAndSet(mutator, null) && current.get() === mutator) {}
                    if (failure != null) {
                        throw failure
                    }
                } catch (e: Throwable) {
                    // Unlocks before rethrowing so that a failure from the block does not leave
                    // the mutex held.
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return outcome
            }
            2 -> {
                // Works like variant 1, but the guard's current Mutation is replaced by this one,
                // and the job of the replaced one is cancelled before this body waits for the
                // lock.
                var guard = first as MutationGuard
                val label = this.label.toInt()
                val mutation: Mutation
                val lock: Lockable
                var outcome: Any? = null
                var failure: Throwable? = null
                if (label == 2) {
                    guard = fourthSlot as MutationGuard
                    lock = secondSlot as Lockable
                    mutation = firstSlot as Mutation
                    try {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val block: SuspendBlock
                    when (label) {
                        0 -> {
                            ResultUtils.throwOnFailure(result)
                            val job = (firstSlot as CoroutineScope).coroutineContext.get(JobKeys.JOB)!! as ContextJob
                            mutation = Mutation(job)
                            val current = guard.currentMutation
                            var previous: Mutation?
                            // Install the new mutation, replacing whatever ran before.
                            while (true) {
                                previous = current.get() as Mutation?
                                if (previous != null) {
                                    val priority = GuardPriority.Default
                                    if (priority.compareTo(priority) < 0) {
                                        throw CancellationException("Current mutation had a higher priority")
                                    }
                                }
                                // The inner loop retries compare-and-set only while the slot still
                                // holds previous; if another mutation got in first, the outer loop
                                // reads it again.
                                var swapped = false
                                do {
                                    if (current.compareAndSet(previous, mutation)) {
                                        swapped = true
                                        break
                                    }
                                } while (current.get() === previous)
                                if (swapped) {
                                    break
                                }
                            }
                            if (previous != null) {
                                // Cancels the replaced mutation's job before waiting for the
                                // mutex, so that job is interrupted instead of waited for.
                                previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                            }
                            val mutex = guard.mutex
                            lock = mutex
                            block = second as SuspendBlock
                            firstSlot = mutation
                            secondSlot = lock
                            fourthSlot = block
                            thirdSlot = guard
                            this.label = 1
                            if (mutex.lock(this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            guard = thirdSlot as MutationGuard
                            block = fourthSlot as SuspendBlock
                            lock = secondSlot as Lockable
                            mutation = firstSlot as Mutation
                            ResultUtils.throwOnFailure(result)
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    var invoked: Any? = null
                    try {
                        firstSlot = mutation
                        secondSlot = lock
                        fourthSlot = guard
                        thirdSlot = null
                        this.label = 2
                        invoked = block.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && invoked === suspended) {
                        return suspended
                    }
                    outcome = invoked
                }
                try {
                    val current = guard.currentMutation
                    // Same conditional clear as in variant 1, leaving a newer mutation untouched.
                    while (!current.compareAndSet(mutation, null) && current.get() === mutation) {}
                    if (failure != null) {
                        throw failure
                    }
                } catch (e: Throwable) {
                    // Releases the mutex before rethrowing the block's failure.
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return outcome
            }
            else -> {
                // Sets content built from the context and reporter, then runs the recomposition
                // loop. Cancellation ends quietly with Unit, while any other error is recorded in
                // the reporter and cancels the scope with that error as the cause.
                val context = firstSlot as Context
                val reporter = fourthSlot as ErrorReporter
                val label = this.label.toInt()
                val unit = UnitValue.INSTANCE
                val error: Throwable
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            val composition = thirdSlot as CompositionHost
                            val content = ReporterContent(context, reporter)
                            // Content is set before the loop runs, inside the same try, so a
                            // failure in either step takes the error path.
                            composition.setContent(ComposableLambda(-650544734, true, content))
                            val loop = first as RecompositionLoop
                            this.label = 1
                            if (loop.run(this) === suspended) {
                                return suspended
                            }
                            return unit
                        } catch (e: CancellationException) {
                            // CancellationException is caught before Throwable, so normal
                            // cancellation is not reported as an error.
                            return unit
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                            return unit
                        } catch (e: CancellationException) {
                            return unit
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    // Resuming at label 2 reads the error saved in secondSlot and cancels the
                    // scope with it as the cause.
                    2 -> {
                        val failure = secondSlot as Throwable
                        ResultUtils.throwOnFailure(result)
                        CoroutineScopes.cancel(
                            second as CancellableScope,
                            CancellationExceptions.create("Error in recomposition coroutine", failure)
                        )
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Stores the error and label 2, then sets hasFailed before report runs, so the
                // flag is already set when the report is made.
                secondSlot = error
                this.label = 2
                reporter.hasFailed.set(true)
                reporter.report(context, error)
                CoroutineScopes.cancel(
                    second as CancellableScope,
                    CancellationExceptions.create("Error in recomposition coroutine", error)
                )
                return unit
            }
        }
    }
}
