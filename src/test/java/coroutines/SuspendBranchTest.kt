/*
 * Exercises SuspendBranch through several constructor shapes, each over fresh stub objects, by
 * invoking it and judging the stubs' state afterwards. The running set g2_2.x and the list
 * s0.r_2.observers persist between tests, so the first test compares with counts taken at its
 * start rather than with empty. Most branches finish inside invoke and return Unit or a value,
 * while the recompose branch suspends until its captured bodies are resumed. The last test forces
 * label so that resuming before invoke is reported to the completion.
 */
package coroutines

import i0.b1_2
import i0.f1_2
import i0.g2_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SuspendBranchTest {
    private val ignore = v4.d_2 {}
    private val suspended = COROUTINE_SUSPENDED

    private fun running() = (g2_2.x.getValue() as o0.b_2).toList()

    @Test
    fun recomposeRunsKeepOwnerOrderAndCleanUp() {
        // Snapshots are taken because other tests may leave entries in these shared collections.
        val before = running()
        val observers = s0.r_2.observers.size
        val owners = listOf(g2_2(), g2_2())
        // Only the first owner has a composition, so one invalidation in total is expected.
        val composition = i0.z_2().also { owners[0].compositions.add(it) }
        val clock = b1_2()
        val bodies = ArrayList<v4.d_2>()
        val outcomes = ArrayList<Any?>()
        // Each block asserts that it got the shared clock, keeps its continuation and suspends, so
        // invoke returns COROUTINE_SUSPENDED with the owner still registered.
        val jobs = owners.map { owner ->
            l5.s0_2().also { job ->
                val branch = SuspendBranch(owner, { _, c, body -> assertSame(clock, c); bodies.add(body); suspended }, clock, null)
                assertSame(suspended, branch.invoke(l5.Scope(job), v4.d_2 { outcomes.add(it) }))
            }
        }
        assertEquals(before + owners.map { it.w }, running())
        assertEquals(jobs, owners.map { it.c })
        assertEquals(1, composition.invalidations)
        assertEquals(observers + 2, s0.r_2.observers.size)
        // Resuming the first body ends only its run: that owner's info leaves the running set,
        // while the second owner's stays.
        bodies[0].resumeWith(Unit)
        assertEquals(before + owners[1].w, running())
        bodies[1].resumeWith(Unit)
        assertEquals(before, running())
        assertEquals(listOf(Unit, Unit), outcomes)
        assertTrue(owners.none { it.running || it.c != null })
        assertEquals(observers, s0.r_2.observers.size)

        val owner = g2_2()
        // A block that throws inside invoke propagates its exception, yet no job stays registered,
        // and the running set and observers are as before.
        assertThrows(ArithmeticException::class.java) {
            SuspendBranch(owner, { _, _, _ -> throw ArithmeticException() }, clock, null).invoke(l5.Scope(l5.s0_2()), ignore)
        }
        assertNull(owner.c)
        assertEquals(before, running())
        assertEquals(observers, s0.r_2.observers.size)
    }

    @Test
    fun trackedChangeStartsFromTheCommittedValue() {
        val owner = r.k_2()
        val target = r.e_2()
        val tracker = r.u1_2()
        assertEquals(Unit, SuspendBranch(tracker, owner, target, l5.s0_2(), null, 2).invoke(r.e1_2(), ignore))
        assertEquals(0, tracker.e)
        assertEquals(0, owner.values[target])
    }

    @Test
    fun tapGesturesHandleEachTap() {
        val taps = listOf(c6.d_2.i(1f, 2f), c6.d_2.i(3f, 4f))
        val pointer = l1.x_2().apply { this.taps.addAll(taps) }
        val pressed = ArrayList<Any?>()
        val tapped = ArrayList<Any?>()
        val state = r.n0_2(pointer)
        val handler: (Any?, Any?, Any?) -> Any? = { _, position, _ -> pressed.add((position as a1.b_2).a) }
        val branch = SuspendBranch(pointer, handler, { tapped.add((it as a1.b_2).a) }, state, null)
        assertEquals(Unit, branch.invoke(l5.Scope(l5.s0_2()), ignore))
        assertEquals(taps, pressed)
        assertEquals(taps, tapped)
        assertEquals(taps[1], state.position!!.a)

        pointer.taps.addAll(taps)
        val tap = f1_2(null)
        val interactions = s.i_2()
        assertEquals(Unit, SuspendBranch(l5.Scope(l5.s0_2()), f1_2(null), interactions, tap, null, 7).invoke(pointer, ignore))
        assertEquals(taps, interactions.interactions.map { (it as a1.b_2).a })
        assertEquals(taps[1], (tap.value as a1.b_2).a)
    }

    @Test
    fun imageRequestRunsTheInterceptorChainFromTheFirst() {
        // Worked: the chain handed to the first interceptor has index 1, so it proceeds with
        // image+1. The second sees index 2 and proceeds with image+1+2, which comes back as the
        // data because index 2 is past the last interceptor.
        val step = d4.Interceptor { chain, next -> chain.b(i4.i_2("${chain.request.a}+${chain.index}"), next) }
        val branch = SuspendBranch(i4.i_2("image"), x3.h_2(listOf(step, step)), j4.h_2(1, 1), x3.c_2(), null, null, 4)
        assertEquals("image+1+2", branch.invoke(null, ignore))
    }

    @Test
    fun inputSessionCollectionEndsTheSessionEvenOnFailure() {
        val service = h2.y_2()
        val manager = z.m0_2(z.TextDelegate(14f, { 2f }, null))
        val branch = SuspendBranch(manager, f1_2(true), service, app.tasks.SessionTask(), h2.k_2(), null, 5)
        assertEquals(Unit, branch.invoke(null, ignore))
        assertSame(service, manager.service)
        assertEquals(0, service.open)
        assertNull(manager.session)

        // Opening a session here raises open to 1, so the failing run must still bring it back to
        // 0 and clear the session.
        manager.session = service.start(h2.k_2())
        assertThrows(ClassCastException::class.java) {
            // A float state in the place where the successful run had a boolean state makes the
            // run fail with ClassCastException.
            SuspendBranch(manager, i0.k1_2(1f), service, app.tasks.SessionTask(), h2.k_2(), null, 5).invoke(null, ignore)
        }
        assertEquals(0, service.open)
        assertNull(manager.session)
    }

    private fun cursorBox(text: String, selection: Long, shift: Int): List<Float> {
        val requester = w.c_2()
        val layout = z.e1_2(c2.TextLayoutResult(c2.TextLayoutInput(c2.AnnotatedString(text)), 10f, 20f))
        val state = z.m0_2(z.TextDelegate(14f, { 2f }, null))
        // The layout gives each character a cell 10 wide and 20 high, and h2.q_2 adds shift to
        // each offset.
        SuspendBranch(requester, h2.x_2(selection), state, layout, h2.q_2(shift), null, 6).invoke(null, ignore)
        return requester.requests.single().run { listOf(a, b, c, d) }
    }

    @Test
    fun cursorIsBroughtIntoView() {
        // Worked: e(2,0) packs end 0, which the shift of 1 turns into offset 1, whose cell spans
        // 10 to 20. In the next case end 2 becomes 3, past the last character, and the expected
        // box is the cell of offset 2.
        assertEquals(listOf(10f, 0f, 20f, 20f), cursorBox("abc", c6.d_2.e(2, 0), 1))
        assertEquals(listOf(20f, 0f, 30f, 20f), cursorBox("abc", c6.d_2.e(0, 2), 1))
        // The empty text has no cell, and the layout rejects every offset for it, so this box
        // cannot come from the layout.
        assertEquals(listOf(0f, 0f, 1f, 28f), cursorBox("", 0, 0))
    }

    @Test
    fun resumeWithAnotherLabelFails() {
        val outcomes = ArrayList<Any?>()
        val completion = v4.d_2 { outcomes.add((it as c6.Failure).exception) }
        val manager = z.m0_2(z.TextDelegate(14f, { 2f }, null))
        val branches = listOf(SuspendBranch(g2_2(), { _, _, _ -> Unit }, b1_2(), completion)) +
            (2..7).map { SuspendBranch(manager, r.u1_2(), r.k_2(), r.e_2(), null, completion, it) }
        // Seven branches, one recompose branch and six for 2 to 7, are resumed with label forced
        // to 2 and no invoke first. Each one hands an IllegalStateException to the completion
        // instead of throwing.
        branches.forEach { it.label = 2; it.resumeWith(Unit) }
        assertEquals(List(7) { "call to 'resume' before 'invoke' with coroutine" }, outcomes.map { (it as IllegalStateException).message })
    }
}
