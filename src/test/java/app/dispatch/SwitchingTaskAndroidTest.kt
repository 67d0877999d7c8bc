package app.dispatch

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchingTaskAndroidTest {
    private val view = View(RuntimeEnvironment.getApplication())

    @Test
    fun inputMethodManagerOfTheView() {
        val manager = view.context.getSystemService(InputMethodManager::class.java)
        assertSame(manager, SwitchingTask(1, coroutines.w_2(view)).invoke())
        val context = d1.b_2(d1.a_2()).apply { d = view }
        assertSame(manager, SwitchingTask(6, context).invoke())
    }

    @Test
    fun inputConnectionOnTheView() {
        assertTrue(SwitchingTask(7, h2.a0_2(view)).invoke() is BaseInputConnection)
    }
}
