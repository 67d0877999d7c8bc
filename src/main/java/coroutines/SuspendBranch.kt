/*
 * Runs one of eight suspend bodies, chosen by caseIndex, and keeps each body's captured values in
 * first, second, third and, for some cases, receiver and context. invoke calls j to build a fresh
 * instance bound to the given completion, then starts that instance with m(Unit). For cases 0 to 3
 * and 7, j stores the invoked value in receiver. m is a two-state machine: label 0 runs the body
 * up to its one suspending call and sets label to 1, and a later resume with label 1 checks the
 * result and finishes. Case 7 builds and runs a case-3 instance, and cases 1 and 5 run their
 * cleanup whether the body succeeds or fails.
 */
package coroutines

import c2.o0_2

import app.tasks.SessionTask

import i0.a1_2
import i0.b1_2
import i0.f1_2
import i0.f2_2
import i0.g2_2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import l5.s0_2

import r.e1_2
import r.m1_2
import r.n0_2
import r.u1_2

import s1.p0_2

import x4.i_2

import z.j0_2
import z.m0_2
import z.t0_2
import z.y0_2

/**
 * Several suspend lambda bodies merged into one class; [caseIndex] selects the body that runs.
 */
class SuspendBranch : i_2, (Any?, Any?) -> Any? {

    /**
     * Resume state. 0 means the body has not started and 1 means it is waiting on its suspending
     * call. Any other value makes m throw IllegalStateException.
     */
    @JvmField
    var label = 0

    /**
     * Fixed at construction. j copies it into each new instance so the copy runs the same body.
     * Values other than 0 to 6 run the last branch of m, and j rebuilds them with 7.
     */
    @JvmField
    val caseIndex: Int

    /**
     * first, second and third have a different type in each case and are recovered by casts in j
     * and m. A wrong type therefore fails with ClassCastException only when that branch runs.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * In case 1, receiver and context are overwritten after the start to hold the job and the
     * handle across the suspension, so the resume path can still reach them for cleanup.
     */
    @JvmField
    var context: Any? = null

    /**
     * Used only for case 1. receiver and context stay null here until j sets receiver.
     */
    constructor(owner: g2_2, state: f2_2, clock: b1_2, completion: v4.d_2?) : super(2, completion) {
        caseIndex = 1
        first = owner
        second = state
        third = clock
    }

    /**
     * Used by j for cases 4, 5 and 6, which copy receiver from the current instance instead of
     * taking the value passed to invoke.
     */
    constructor(
        receiver: Any?,
        context: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        completion: v4.d_2?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.context = context
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Used by j for cases 0, 2 and 7; j sets receiver to the invoked value right after.
     */
    constructor(
        context: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        completion: v4.d_2?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.context = context
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Used for case 3, both by j and by the last branch of m, which passes a null completion.
     */
    constructor(
        pointerScope: l1.x_2,
        handler: (Any?, Any?, Any?) -> Any?,
        callback: (Any?) -> Any?,
        gestureState: n0_2,
        completion: v4.d_2?,
    ) : super(2, completion) {
        caseIndex = 3
        context = pointerScope
        first = handler
        second = callback
        third = gestureState
    }

    /**
     * For case 0 the result of m is dropped and COROUTINE_SUSPENDED is always returned, so the
     * caller waits for completion to be resumed. Every other case returns m's result, which is
     * either a finished value or COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val next = j(value, completion as v4.d_2) as SuspendBranch
        if (caseIndex == 0) {
            next.m(Unit)
            return COROUTINE_SUSPENDED
        }
        return next.m(Unit)
    }

    /**
     * Each call yields a new instance, so label never carries over between invocations; the
     * captured values are passed along unchanged.
     */
    override fun j(value: Any?, completion: v4.d_2): v4.d_2 {
        when (caseIndex) {
            0 -> {
                val next = SuspendBranch(context, first, second, third, completion, 0)
                next.receiver = value
                return next
            }
            1 -> {
                val next = SuspendBranch(first as g2_2, second as f2_2, third as b1_2, completion)
                next.receiver = value
                return next
            }
            2 -> {
                val next = SuspendBranch(context, first, second, third, completion, 2)
                next.receiver = value
                return next
            }
            3 -> {
                val next = SuspendBranch(
                    context as l1.x_2,
                    first as ((Any?, Any?, Any?) -> Any?),
                    second as ((Any?) -> Any?),
                    third as n0_2,
                    completion,
                )
                next.receiver = value
                return next
            }
            // Cases 4 to 6 ignore value, because their bodies read receiver from this instance.
            4 -> return SuspendBranch(receiver, context, first, second, third, completion, 4)
            5 -> return SuspendBranch(receiver, context, first, second, third, completion, 5)
            6 -> return SuspendBranch(receiver, context, first, second, third, completion, 6)
            else -> {
                val next = SuspendBranch(context, first, second, third, completion, 7)
                next.receiver = value
                return next
            }
        }
    }

    override fun m(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val holder = second as SessionHolder
                val session = context as p0_2
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val failure: Throwable
                if (state == 0) {
                    c6.l_2.R(result)
                    val scope = receiver as l5.u_2
                    val wrapper = InputMethodView(session.d)
                    val connection = SessionConnection(session.d, ConnectionRequest(third as SessionRequest), wrapper)
                    if (a0.e_2.a) {
                        l5.w_2.o(scope, null, a0.b_2(holder, wrapper, null, 1), 3)
                    }
                    (first as ((Any?) -> Any?)?)?.invoke(connection)
                    // The connection is published on holder before the suspending call, so it is
                    // visible while session.a runs. The code below clears it on every way out of
                    // this body.
                    holder.connection = connection
                    failure = try {
                        // label is set before the call, so a resume triggered by session.a enters
                        // the state-1 branch.
                        label = 1
                        session.a(connection, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    failure = try {
                        c6.l_2.R(result)
                        // After a resume, R is given the result and then h4.e_2 is thrown
                        // regardless, so this branch always ends in failure.
                        throw h4.e_2()
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Reached only by failure, either synchronously from session.a or on every resume,
                // so holder.connection never keeps a connection once this body ends.
                holder.connection = null
                throw failure
            }
            1 -> {
                val owner = first as g2_2
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val job: s0_2
                val handle: b.t_2
                var failure: Throwable? = null
                if (state == 0) {
                    c6.l_2.R(result)
                    // The job is recorded on owner through g2_2.v, so cleanup can later compare
                    // owner.c against it.
                    job = l5.w_2.i((receiver as l5.u_2).k())
                    g2_2.v(owner, job)
                    handle = s0.r_2.j(c2.a_2(2, owner))
                    val info: a1_2 = owner.w
                    // Add this runner's info to the shared running set, retrying until the swap succeeds
                    do {
                        val running = g2_2.x
                        val current: Any? = running.getValue()
                        // Worked cases. With an empty set, info becomes both ends with link (end,
                        // end). With tail L, L's link keeps its first field and gets info as its
                        // second, info gets (L, end), and info becomes the new tail. If info is
                        // already present, updated stays equal to current.
                        var updated = current as o0.b_2
                        val end = p0.b_2.a
                        val links = updated.f
                        if (!links.containsKey(info)) {
                            if (updated.isEmpty()) {
                                updated = o0.b_2(info, info, links.a(info, o0.a_2(end, end)))
                            } else {
                                val last = updated.e
                                val lastLinks = links.get(last)!! as o0.a_2
                                updated = o0.b_2(
                                    updated.d,
                                    info,
                                    links.a(last, o0.a_2(lastLinks.a, info)).a(info, o0.a_2(last, end)),
                                )
                            }
                        }
                        // When nothing changed, the loop exits without calling running.f.
                        if (current === updated) {
                            break
                        }
                    } while (!running.f(current, updated))
                    try {
                        // Each composition's s() runs before the block is started.
                        val compositions = g2_2.u(owner)
                        val size = compositions.size
                        for (index in 0 until size) {
                            (compositions[index] as i0.z_2).s()
                        }
                        val block = d0.v_2(second as f2_2, third as b1_2, null, 4)
                        // job and handle go into the fields before label changes, because state 1
                        // reads them back from receiver and context.
                        receiver = job
                        context = handle
                        label = 1
                        // If l5.w_2.d returns without suspending, control falls through to the
                        // same cleanup as after a resume.
                        if (l5.w_2.d(block, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    handle = context as b.t_2
                    job = receiver as s0_2
                    try {
                        c6.l_2.R(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs on success and on failure. owner.c is cleared under the owner.b
                // lock only if it still refers to this job, so a job recorded later is kept. The
                // saved failure is rethrown only after all steps.
                handle.a()
                synchronized(owner.b) {
                    if (owner.c === job) {
                        owner.c = null
                    }
                    owner.y()
                }
                a1_2.b(owner.w)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            2 -> {
                val target = second as r.e_2
                val owner = first as r.k_2
                val tracker = context as u1_2
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c6.l_2.R(result)
                } else {
                    c6.l_2.R(result)
                    val scope = receiver as e1_2
                    // tracker.e is assigned before tracker.a receives the start and end callbacks
                    // built from owner, tracker and target.
                    tracker.e = r.k_2.r0(owner, target)
                    val onStart = r.j_2(owner, third as s0_2, scope, 0)
                    val onEnd = p.h_2(owner, tracker, target, 1)
                    label = 1
                    if (tracker.a(onStart, onEnd, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c6.l_2.R(result)
                } else {
                    c6.l_2.R(result)
                    val scope = receiver as l5.u_2
                    val pointerScope = context as l1.x_2
                    // The handler bundles the resumed scope with the three captured values for
                    // g5.a_2.q.
                    val handler = m1_2(scope, first as ((Any?, Any?, Any?) -> Any?), second as ((Any?) -> Any?), third as n0_2, null)
                    label = 1
                    if (g5.a_2.q(pointerScope, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                val state = label
                var outcome = result
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c6.l_2.R(result)
                } else {
                    c6.l_2.R(result)
                    val request = receiver as i4.i_2
                    // third is passed only as a flag saying whether it is non-null.
                    val chain = d4.j_2(
                        request,
                        (context as x3.h_2).g,
                        0,
                        request,
                        first as j4.h_2,
                        second as x3.c_2,
                        third != null,
                    )
                    label = 1
                    // chain.b's value is returned as is, so COROUTINE_SUSPENDED passes straight to
                    // the caller; after a resume the result itself is returned.
                    outcome = chain.b(request, this)
                }
                return outcome
            }
            5 -> {
                val manager = receiver as m0_2
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        c6.l_2.R(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    c6.l_2.R(result)
                    try {
                        val source = e0.o_2(context as f1_2, 3)
                        val flow = a4.i_2(d4.d_2(source, null))
                        // The collector captures manager together with the three captured values,
                        // and the flow comes from context through e0.o_2 and d4.d_2.
                        val collector = p.v_2(manager, first as h2.y_2, second as SessionTask, third as h2.k_2, 2)
                        label = 1
                        if (flow.j(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // j0_2.g(manager) runs after normal completion and after a caught failure, before
                // any failure is rethrown.
                j0_2.g(manager)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c6.l_2.R(result)
                } else {
                    c6.l_2.R(result)
                    val requester = receiver as w.c_2
                    val fieldValue = context as h2.x_2
                    val layoutState = (first as m0_2).a
                    val textLayout = (second as z.e1_2).a
                    val offsetMapping = third as h2.q_2
                    label = 1
                    // label becomes 1 before the rectangle is computed, so a resume of requester.a
                    // enters the state-1 branch.
                    val offset = offsetMapping.o(o0_2.d(fieldValue.b))
                    // Past the end of the text the last character's box is used; empty text falls back to a thin box
                    val rect: a1.c_2 = if (offset < textLayout.a.a.e.length) {
                        textLayout.b(offset)
                    } else if (offset != 0) {
                        textLayout.b(offset - 1)
                    } else {
                        val size = t0_2.b(layoutState.b, layoutState.g, layoutState.h)
                        a1.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    if (requester.a(rect, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c6.l_2.R(result)
                } else {
                    c6.l_2.R(result)
                    val pointerScope = receiver as l1.x_2
                    // pressHandler and tapHandler become the handler and callback of the case-3
                    // body below.
                    val pressHandler = y0_2(context as l5.u_2, first as f1_2, second as s.i_2, null)
                    val tapHandler = f0.e1_2(third as f1_2, 3)
                    label = 1
                    // The nested instance gets a null completion and is run through l5.w_2.d. Its
                    // constructor places pointerScope, pressHandler, tapHandler and gestureState
                    // in context, first, second and third, which is exactly where case 3 reads
                    // them.
                    val gestureState = n0_2(pointerScope)
                    val outcome = l5.w_2.d(
                        SuspendBranch(pointerScope, pressHandler, tapHandler, gestureState, null),
                        this,
                    )
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
