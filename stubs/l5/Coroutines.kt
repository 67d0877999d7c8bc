// Stand-in for the coroutine library's scope, job, launch, coroutineScope and cancel, single-threaded.
package l5

import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

interface u_2 {
    fun k(): CoroutineContext
}

/** Something that can be cancelled with a cause. */
interface h_2 {
    fun t(cause: Throwable?): Boolean
}

/** A scope over a context. */
class Scope(private val context: CoroutineContext) : u_2 {
    override fun k() = context
}

/** A job: a child of its parent, cancelled with its parent, telling its handlers when it ends. */
class s0_2(parent: s0_2? = null) : AbstractCoroutineContextElement(s0_2), h_2 {
    companion object Key : CoroutineContext.Key<s0_2>

    @JvmField
    val children = ArrayList<s0_2>()

    /** Null while active; the outcome once it has ended. */
    @JvmField
    var outcome: Any? = null

    private val handlers = ArrayList<(Any?) -> Unit>()

    init {
        parent?.children?.add(this)
    }

    fun invokeOnCompletion(handler: (Any?) -> Unit) {
        // Handlers get the stored outcome here, a value or a Failure, whereas the library passes
        // them the cause, which is null after normal completion.
        if (outcome != null) handler(outcome) else handlers.add(handler)
    }

    fun complete(result: Any?): Boolean {
        if (outcome != null) return false
        outcome = result ?: Unit
        handlers.toList().forEach { it(outcome) }
        handlers.clear()
        return true
    }

    override fun t(cause: Throwable?): Boolean {
        if (outcome != null) return false
        val failure = c6.Failure(cause ?: CancellationException("Job was cancelled"))
        children.forEach { it.t(failure.exception) }
        return complete(failure)
    }
}

object w_2 {
    @JvmStatic
    fun c(job: s0_2, cause: CancellationException?) {
        job.t(cause)
    }

    /** The job of a context. */
    @JvmStatic
    fun i(context: CoroutineContext): s0_2 = context[s0_2] ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")

    /** Runs the block in a new scope, resuming the caller when it ends. */
    @JvmStatic
    fun d(block: (Any?, Any?) -> Any?, completion: v4.d_2): Any? = block(Scope(s0_2()), completion)

    /** Starts the block at once as a child of the scope's job. */
    @JvmStatic
    fun o(scope: u_2, context: CoroutineContext?, block: (Any?, Any?) -> Any?, start: Int): s0_2 {
        val job = s0_2(scope.k()[s0_2])
        val outcome = block(Scope(scope.k() + (context ?: kotlin.coroutines.EmptyCoroutineContext) + job), v4.d_2 { job.complete(it) })
        // The start argument is ignored, and the job completes as soon as the block returns,
        // whereas the library's job waits for its children.
        if (outcome !== COROUTINE_SUSPENDED) job.complete(outcome)
        return job
    }
}
