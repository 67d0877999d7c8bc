/*
 * Runs SuspendBranch as an input-session coroutine under Robolectric: it must suspend and publish
 * a connection to the holder and the collector, then end when SwitchingTask kind 24 cancels the
 * session.
 */
package coroutines

import android.view.View
import app.dispatch.SwitchingTask
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SuspendBranchAndroidTest {
    @Test
    fun inputSessionWaitsUntilCancelled() {
        val view = View(RuntimeEnvironment.getApplication())
        val session = s1.p0_2(view, l5.s0_2())
        val holder = SessionHolder()
        val request = SessionRequest()
        val handed = ArrayList<Any?>()
        val outcomes = ArrayList<Any?>()
        val scopeJob = l5.s0_2()
        val branch = SuspendBranch(session, { connection: Any? -> handed.add(connection) }, holder, request, null, 0)
        a0.e_2.a = true
        try {
            assertSame(COROUTINE_SUSPENDED, branch.invoke(l5.Scope(scopeJob), v4.d_2 { outcomes.add(it) }))
        } finally {
            // a0.e_2.a is reached through the class, so it is reset in finally to keep it out of
            // other tests.
            a0.e_2.a = false
        }
        val connection = holder.connection!!
        assertSame(view, connection.view)
        assertSame(view, connection.inputMethodView.view)
        assertSame(request, connection.request.request)
        assertEquals(listOf(connection), handed)
        // The scope job already holds one finished child, while the branch's own continuation has
        // not resumed.
        assertEquals(Unit, scopeJob.children.single().outcome)
        assertTrue(outcomes.isEmpty())

        SwitchingTask(24, session).invoke()
        assertNull(holder.connection)
        // Kind 24 clears the holder and resumes the branch with a failure carrying a
        // CancellationException.
        assertTrue((outcomes.single() as c6.Failure).exception is CancellationException)
    }
}
