/*
 * Runs the SwitchingTask kinds that need Android classes under Robolectric, which supplies the
 * View, the InputMethodManager service and ShadowTrace for recording trace sections. Each test
 * builds the captured object for a kind and checks the returned instance or the side effects on
 * it.
 */
package app.dispatch

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowTrace

@RunWith(RobolectricTestRunner::class)
class SwitchingTaskAndroidTest {
    private val view = View(RuntimeEnvironment.getApplication())

    @Test
    fun dispatchNotifiesWaitersInsideATraceSection() {
        val dispatcher = PositionedDispatcher().apply { scheduledDispatch = Any() }
        val notified = ArrayList<Int>()
        dispatcher.waiting.add { notified.add(1) }
        dispatcher.waiting.add { notified.add(2) }
        SwitchingTask(0, dispatcher).invoke()
        // Waiters run in the order they were added, and kind 0 also clears scheduledDispatch and
        // empties the list.
        assertEquals(listOf(1, 2), notified)
        assertNull(dispatcher.scheduledDispatch)
        assertTrue(dispatcher.waiting.isEmpty())

        dispatcher.waiting.add { throw IllegalStateException("failed") }
        assertThrows(IllegalStateException::class.java) { SwitchingTask(0, dispatcher).invoke() }
        // Even though the waiter threw, no trace section is left open, and each of the two runs
        // recorded one OnPositionedDispatch section.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty())
        assertEquals(listOf("OnPositionedDispatch", "OnPositionedDispatch"), ShadowTrace.getPreviousSections().toList())
    }

    @Test
    fun inputMethodManagerOfTheView() {
        val manager = view.context.getSystemService(InputMethodManager::class.java)
        assertSame(manager, SwitchingTask(1, coroutines.InputMethodView(view)).invoke())
        val context = d1.b_2(d1.a_2())
        context.d = view
        assertSame(manager, SwitchingTask(6, context).invoke())
        // Kind 6 casts context.d to a View, so any other value fails the cast.
        context.d = "not a view"
        assertThrows(ClassCastException::class.java) { SwitchingTask(6, context).invoke() }
    }

    @Test
    fun inputConnectionOnTheView() {
        val holder = coroutines.SessionConnection(view, coroutines.ConnectionRequest(coroutines.SessionRequest()), coroutines.InputMethodView(view))
        // mTargetView is private in BaseInputConnection, so reflection is the way to check that
        // kinds 2 and 7 both bind their connection to the test view.
        val target = BaseInputConnection::class.java.getDeclaredField("mTargetView").apply { isAccessible = true }
        for (connection in listOf(SwitchingTask(2, holder).invoke(), SwitchingTask(7, h2.a0_2(view)).invoke())) {
            assertSame(view, target.get(connection as BaseInputConnection))
        }
    }

    @Test
    fun viewParentPassesThrough() {
        val parent = FrameLayout(view.context)
        assertSame(parent, SwitchingTask(9, parent).invoke())
        // A plain View is not a ViewParent, so kind 9 rejects it with a cast failure.
        assertThrows(ClassCastException::class.java) { SwitchingTask(9, view).invoke() }
    }
}
