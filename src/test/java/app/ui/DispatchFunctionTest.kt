/*
 * Checks DispatchFunction kinds that need no Android rendering: each test builds the object a kind
 * captures, invokes it with a typed argument and asserts on the result or on the captured object's
 * changed fields. offset packs coordinates with c6.d_2.i and wraps them in a1.b_2 for the kinds
 * that take an offset.
 */
package app.ui

import java.io.IOException
import kotlin.jvm.internal.Lambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class DispatchFunctionTest {
    private fun offset(x: Float, y: Float) = a1.b_2(c6.d_2.i(x, y))

    @Test
    fun ioFailureIsFlagged() {
        val state = IOExceptionFlag()
        DispatchFunction(0, state).invoke(IOException())
        assertTrue(state.seen)
    }

    @Test
    fun itemIsHandedToTheOwner() {
        val owner = coroutines.ItemReceiver()
        val item = h2.g_2()
        DispatchFunction(1, owner).invoke(item)
        assertEquals(listOf(item), owner.received)
    }

    @Test
    fun layerUpdateSetsBitsOfChangedPropertiesOnly() {
        val state = b1.n0_2(2f, 1f, 0.5f, 0f, 0f, 0L, b1.RectangleShape, false, b1.t_2.b, b1.t_2.b, 0)
        val scope = b1.j0_2()
        DispatchFunction(2, state).invoke(scope)
        // The first run sets bits 1 and 4 in d and copies 2 and 0.5 into e and alpha; with d
        // cleared, a second run of the same state sets no bits because nothing changed.
        assertEquals(listOf(1 or 4, 2f, 0.5f), listOf(scope.d, scope.e, scope.alpha))
        scope.d = 0
        DispatchFunction(2, state).invoke(scope)
        assertEquals(0, scope.d)
    }

    @Test
    fun offsetOfTheTarget() {
        val packed = c6.d_2.i(3f, 4f)
        // Kind 3 passes the density to the captured function and returns its offset unchanged.
        assertEquals(packed, (DispatchFunction(3, { a1.b_2(packed) }).invoke(o2.c_2 { 1f }) as a1.b_2).a)
    }

    @Test
    fun stateValueBecomesAlpha() {
        val scope = b1.j0_2()
        DispatchFunction(5, i0.n1_2(0.25)).invoke(scope)
        assertEquals(0.25f, scope.alpha)
    }

    @Test
    fun substringOfInclusiveRange() {
        assertEquals("cde", DispatchFunction(6, "abcdef").invoke(2..4))
        // 2..4 is inclusive and selects indices 2, 3 and 4; a null range throws.
        assertThrows(NullPointerException::class.java) { DispatchFunction(6, "abcdef").invoke(null) }
    }

    @Test
    fun pendingInputIsCancelledAndCleared() {
        val pending = l5.s0_2()
        val owner = l1.d0_2().apply { f = pending }
        val cause = IllegalStateException()
        DispatchFunction(7, owner).invoke(cause)
        // The pending job fails with the same cause instance, and the owner drops its reference.
        assertSame(cause, (pending.outcome as c6.Failure).exception)
        assertNull(owner.f)
    }

    @Test
    fun backEventReachesTheReceiver() {
        val receiver = p1.d1_2()
        DispatchFunction(receiver).invoke(o.j_2(i0.n1_2("swipe"), o.m_2(0.4f)))
        assertEquals(listOf("swipe", 0.4f), listOf(receiver.value, receiver.progress))
    }

    @Test
    fun wrappedFunctionGetsALong() {
        val identity = object : Lambda<Any?>(1), (Any?) -> Any? {
            override fun invoke(value: Any?) = value
        }
        // The Int 7 arrives at the wrapped function as 7L.
        assertEquals(7L, DispatchFunction(identity).invoke(7))
        // A lambda that is not a kotlin.jvm.internal.Lambda subclass fails the constructor's cast,
        // so the test above builds one explicitly.
        assertThrows(ClassCastException::class.java) { DispatchFunction { it } }
    }

    @Test
    fun holdersOfTheTarget() {
        val counter = o.h1_2()
        val platform = s1.m1_2()
        val first = DispatchFunction(11, counter).invoke(i0.m0_2()) as o.j1_2
        val second = DispatchFunction(24, platform).invoke(i0.m0_2()) as o.j1_2
        // Kind 11 yields a holder of 0 and the counter; kind 24 yields one of 3 and the platform
        // object.
        assertEquals(listOf(0, counter, 3, platform), listOf(first.a, first.b, second.a, second.b))
    }

    @Test
    fun actionRunsOnlyWhenEnabled() {
        var runs = 0
        val action = p.r_2 { ++runs }
        DispatchFunction(13, action).invoke(offset(0f, 0f))
        action.x = false
        DispatchFunction(13, action).invoke(offset(0f, 0f))
        // Once x is false the action no longer runs, so the count stays at 1.
        assertEquals(1, runs)
    }

    /** The two examples of the overscroll comment: 100 + 2.6 + 0.3 unclamped, then clamped at 102. */
    @Test
    fun overscrollMovesWholePixelsAndCarriesTheFraction() {
        val free = p.i1_2(i0.k1_2(100f), i0.k1_2(1000f)).apply { e = 0.3f }
        assertEquals(2.6f, DispatchFunction(14, free).invoke(2.6f))
        // The carried 0.3 plus 2.6 gives 2.9, which moves a whole 3 px to 103 and carries -0.1;
        // all of the 2.6 counts as consumed.
        assertEquals(103f, free.a.value)
        assertEquals(-0.1f, free.e, 1e-4f)
        val clamped = p.i1_2(i0.k1_2(100f), i0.k1_2(102f)).apply { e = 0.3f }
        assertEquals(2f, DispatchFunction(14, clamped).invoke(2.6f))
        // The maximum of 102 allows only 2 px, so 2 is consumed and the fraction resets to 0.
        assertEquals(listOf(102f, 0f), listOf(clamped.a.value, clamped.e))
    }

    @Test
    fun indexIsCheckedAgainstTheList() {
        assertNull(DispatchFunction(15, listOf("a")).invoke(0))
        // Index 0 is valid and yields null; index 1 is past the end of a one-item list.
        assertThrows(IndexOutOfBoundsException::class.java) { DispatchFunction(15, listOf("a")).invoke(1) }
    }

    @Test
    fun shaderOfTheSize() {
        val brush = q.l_2()
        DispatchFunction(16, brush).invoke(offset(8f, 6f))
        assertEquals(c6.d_2.i(8f, 6f), (brush.a.value as q.j_2).a)
    }

    @Test
    fun toolbarIsHidden() {
        val toolbar = z.n0_2()
        DispatchFunction(17, toolbar).invoke(l1.t_2())
        assertEquals(1, toolbar.hidden)
    }

    @Test
    fun coordinatesAreKept() {
        val holder = r.z0_2()
        val coordinates = r1.e1_2()
        DispatchFunction(18, holder).invoke(coordinates)
        assertSame(coordinates, holder.I.v)
    }

    @Test
    fun offsetIsConvertedBetweenFrames() {
        val converter = r.g1_2(c6.d_2.i(1f, 2f), c6.d_2.i(10f, 20f))
        // The offset moves from the first frame to the second: 3 - 1 + 10 = 12 and 4 - 2 + 20 =
        // 22.
        assertEquals(c6.d_2.i(12f, 22f), (DispatchFunction(19, converter).invoke(offset(3f, 4f)) as a1.b_2).a)
    }

    @Test
    fun alignmentLinesOfAPlacedChildMoveUpToTheOwner() {
        val (own, second, third) = List(3) { p1.n_2() }
        val top = r1.e1_2()
        val upper = r1.e1_2().apply { t = top; offset = 100; lines[third] = 1 }
        val middle = r1.e1_2().apply { t = upper; offset = 10; lines[second] = 7 }
        val child = r1.a_2(r1.e1_2().apply { t = middle; offset = 1 }).apply { b().g[own] = 5 }
        val lines = r1.a_2(top).b()
        DispatchFunction(20, lines).invoke(child)
        // Each line climbs by the offsets above it: own 5 + 1 + 10 + 100 = 116, second 7 + 10 +
        // 100 = 117, third 1 + 100 = 101. An unplaced child adds nothing.
        assertEquals(mapOf(own to 116, second to 117, third to 101), lines.g)
        assertFalse(child.b().b)
        val unplaced = r1.a_2(top).b()
        DispatchFunction(20, unplaced).invoke(child.apply { placed = false })
        assertTrue(unplaced.g.isEmpty())
    }

    @Test
    fun keyIsAdded() {
        val keys = k0.e_2(arrayOfNulls(1))
        val key = u0.o_2()
        assertEquals(true, DispatchFunction(21, keys).invoke(key))
        assertEquals(listOf(key), keys.d.take(keys.f))
    }

    @Test
    fun valueOfTheItem() {
        val values = l.k_2().apply { items[3] = "three" }
        assertEquals("three", DispatchFunction(22, values).invoke(z1.m_2(3)))
    }

    @Test
    fun firstFrameIsSentOnce() {
        // s1.r1_2.b is reached through the class, not an instance, so it outlives each test and is
        // reset first; two invokes then send one Unit.
        s1.r1_2.b.set(false)
        val channel = n5.c_2()
        DispatchFunction(25, channel).invoke(null)
        DispatchFunction(25, channel).invoke(null)
        assertEquals(listOf(Unit), channel.items)
    }

    @Test
    fun detachedLayersLeaveTheOwnerThenItEmpties() {
        var emptied = 0
        val owner = s1.u1_2 { ++emptied }
        val input = coroutines.ItemReceiver()
        val first = h2.l_2().apply { b = input }
        val second = h2.l_2()
        owner.d.b(first)
        owner.d.b(second)
        DispatchFunction(27, owner).invoke(first)
        // Removing the first layer hands it to its input, clears its b and leaves the second, so
        // the owner is not yet empty.
        assertEquals(listOf(listOf(first), null, listOf(second), 0), listOf(input.received, first.b, owner.d.d.take(owner.d.f), emptied))
        DispatchFunction(27, owner).invoke(second)
        // Removing the last layer empties d and runs the callback once.
        assertEquals(listOf(0, 1), listOf(owner.d.f, emptied))
    }

    @Test
    fun textOfElementsAndEntriesNamesTheContainerItself() {
        val collection = object : AbstractCollection<Any?>() {
            override val size = 1

            override fun iterator() = listOf<Any?>(1).iterator()
        }
        // As in the standard collection toString, a container that holds itself prints as a
        // placeholder instead of recursing.
        assertEquals(listOf("(this Collection)", "5"), listOf(collection, 5).map { DispatchFunction(28, collection).invoke(it) })
        val map = object : AbstractMap<Any?, Any?>() {
            override val entries = emptyMap<Any?, Any?>().entries
        }
        val entries = listOf(map to 1, "k" to map, "k" to 2).map { java.util.AbstractMap.SimpleEntry(it.first, it.second) }
        assertEquals(listOf("(this Map)=1", "k=(this Map)", "k=2"), entries.map { DispatchFunction(29, map).invoke(it) })
    }
}
