/*
 * Runs SwitchingTask kinds on the plain JVM: each test builds the object a kind captures, invokes
 * it through run and asserts on the result or on fields the kind changed. A captured object of the
 * wrong type fails with ClassCastException at invoke, which several tests check.
 */
package app.dispatch

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.net.URLClassLoader
import java.util.Collections
import java.util.jar.Attributes
import java.util.jar.JarOutputStream
import java.util.jar.Manifest
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.EmptyCoroutineContext
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class SwitchingTaskTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun run(kind: Int, captured: Any?) = SwitchingTask(kind, captured).invoke()

    /**
     * Sets q and layoutNode, which the child-visiting kinds need; the last focus case shows that a
     * node without them throws.
     */
    private fun attachedIn(layoutNode: r1.f0_2, node: u0.p_2) = node.also { it.q = true; it.layoutNode = layoutNode }

    @Test
    fun resourceRootsOfDirectoriesAndJars() {
        val directory = folder.newFolder("classes")
        val jar = folder.newFile("lib.jar")
        // JarOutputStream writes this manifest as the first entry, so the jar holds the manifest
        // plus the three named files.
        val manifest = Manifest().apply { mainAttributes[Attributes.Name.MANIFEST_VERSION] = "1.0" }
        JarOutputStream(FileOutputStream(jar), manifest).use { out ->
            for (name in listOf("a/b.txt", "a/C.class", "d.txt")) {
                out.putNextEntry(ZipEntry(name))
                out.write(name.toByteArray())
            }
        }
        val system = FileSystem.SYSTEM
        val loader = URLClassLoader(arrayOf(directory.toURI().toURL(), jar.toURI().toURL()), null)
        val roots = run(8, i6.f_2(loader, system)) as List<*>
        assertEquals(2, roots.size)
        assertEquals(Pair(system, directory.toOkioPath()), roots[0])
        val (zip, root) = roots[1] as Pair<*, *>
        // The jar's root is the shared i6.f_2.e instance, while its paired h6.i0_2 carries the jar
        // path in a.
        assertSame(i6.f_2.e, root)
        zip as h6.i0_2
        assertEquals(jar.toOkioPath(), zip.a)
        // The expected entries are every zip entry except .class files, manifest included, in file
        // order; each path in c drops its first character before being compared.
        val kept = ZipFile(jar).use { file -> file.entries().toList().filter { !it.name.endsWith(".class") }.map { it.name to it.size } }
        assertEquals(kept, zip.c.values.map { it.a.toString().substring(1) to it.size })
        assertTrue(zip.c.values.all { it.g < jar.length() })
    }

    @Test
    fun filesThatAreNotZipsAreRefused() {
        // A 21-byte file is refused on its size alone; 64 zero bytes pass that check but hold no
        // end-of-central-directory signature.
        for ((size, message) in listOf(21 to "not a zip: size=21", 64 to "not a zip: end of central directory signature not found")) {
            val file = folder.newFile("bad$size.jar").apply { writeBytes(ByteArray(size)) }
            val loader = object : ClassLoader(null) {
                // No resources for the empty name means no directory roots; every other lookup
                // points into the bad file, so it reaches the zip reader.
                override fun findResources(name: String) =
                    Collections.enumeration(if (name.isEmpty()) emptyList() else listOf(URL("jar:" + file.toURI() + "!/META-INF/MANIFEST.MF")))
            }
            val error = assertThrows(IOException::class.java) { run(8, i6.f_2(loader, FileSystem.SYSTEM)) }
            assertEquals(message, error.message)
        }
    }

    @Test
    fun nodeResetAndDrawInvalidation() {
        val layoutNode = r1.f0_2()
        val node = attachedIn(layoutNode, c0.h_2()) as c0.h_2
        node.B = "cached"
        // Kind 3 returns true after clearing B and invalidating the layer, q() and the draw of the
        // owning layout node.
        assertEquals(true, run(3, node))
        assertNull(node.B)
        assertTrue(layoutNode.layerInvalidated && layoutNode.q() && layoutNode.drawInvalidated)

        val drawn = r1.f0_2()
        // Kind 5 leaves the layer and q() untouched.
        run(5, attachedIn(drawn, e0.b_2()))
        assertTrue(drawn.drawInvalidated)
        assertFalse(drawn.layerInvalidated || drawn.q())
    }

    @Test
    fun toggleFlipsABooleanState() {
        val state = i0.n1_2(false)
        run(4, e0.a_2(state))
        assertEquals(true, state.value)
        run(4, e0.a_2(state))
        assertEquals(false, state.value)
        assertThrows(ClassCastException::class.java) { run(4, e0.a_2(i0.n1_2("on"))) }
    }

    @Test
    fun typedPassThrough() {
        val list = listOf(1, 2)
        assertSame(list, run(26, list))
        assertThrows(ClassCastException::class.java) { run(26, "not a list") }
    }

    @Test
    fun valuesReadFromTheCapturedObject() {
        val scope = l5.Scope(EmptyCoroutineContext + o.e_2("found"))
        // Kind 10 hands back the scope held by g3.w_2; kind 12 finds an o.e_2 element in the
        // scope's context, or yields null without one.
        assertSame(scope, run(10, g3.w_2(scope)))
        assertEquals("found", run(12, scope))
        assertNull(run(12, l5.Scope(EmptyCoroutineContext)))
        assertEquals(3, run(11, k1.e_2(listOf(1, 2, 3))))
        val counter = o.h1_2()
        assertEquals(1, run(13, counter))
        assertEquals(2, run(13, counter))
    }

    @Test
    fun actionRunsAndPendingValueClears() {
        var runs = 0
        assertEquals(true, run(14, p.r_2 { runs++ }))
        assertEquals(1, runs)
        val pending = s1.q0_2("value")
        run(25, pending)
        assertNull(pending.b)
    }

    @Test
    fun newObjectsHoldTheirInputs() {
        val token = q4.a_2()
        val holder = run(19, token) as g.g_2
        // Kind 19 wraps the token with a fixed 1; kind 28 pairs the source with the shared empty
        // map, which is checked by identity.
        assertEquals(1, holder.a)
        assertSame(token, holder.b)
        val source = r0.g_2()
        val pair = run(28, source) as v.h0_2
        assertSame(source, pair.a)
        assertSame(emptyMap<Any?, Any?>(), pair.b)
    }

    @Test
    fun focusSearchFindsTheFirstTarget() {
        val onNode = p.c0_2()
        val own = z0.s_2()
        onNode.d = own
        // First case: the node's own d target takes focus and records direction 7.
        assertEquals(true, run(15, onNode))
        assertEquals(7, own.focusedDirection)

        val delegating = p.c0_2().apply { f = 0x400 }
        val delegate = z0.s_2().apply { f = 0x400 }
        delegating.s = delegate
        // Second case: with the 0x400 flag on both, focus passes to the delegate s.
        assertEquals(true, run(15, delegating))
        assertEquals(7, delegate.focusedDirection)

        val layoutNode = r1.f0_2()
        val parent = attachedIn(layoutNode, p.c0_2())
        val child = r1.f0_2()
        (layoutNode.o() as k0.b_2).d.b(child)
        // Third case: the search walks into a child layout node; a target whose s0().a is false is
        // skipped, and its inner target i gets focus.
        val unfocusable = z0.s_2().apply { f = 0x400; s0().a = false }
        val inner = z0.s_2()
        child.G.f.apply { g = 0x400; i = unfocusable }
        unfocusable.i = inner
        assertEquals(true, run(15, parent))
        assertNull(unfocusable.focusedDirection)
        assertEquals(7, inner.focusedDirection)

        // An attached node with no targets finds nothing and returns false; an unattached one
        // throws before searching.
        assertEquals(false, run(15, attachedIn(r1.f0_2(), p.c0_2())))
        val error = assertThrows(IllegalStateException::class.java) { run(15, p.c0_2()) }
        assertEquals("visitChildren called on an unattached node", error.message)
    }

    @Test
    fun dismissDeactivatesAnInactiveSlot() {
        val inactive = i0.z_2()
        run(16, p1.c0_2(i0.n1_2(false), inactive))
        assertTrue(inactive.deactivated)
        val active = i0.z_2()
        run(16, p1.c0_2(i0.n1_2(true), active))
        assertFalse(active.deactivated)
    }

    @Test
    fun slotRefreshFlagsEveryEntryWhenTheChildCountChanged() {
        val layoutNode = r1.f0_2()
        (layoutNode.o() as k0.b_2).d.b(r1.f0_2())
        val map = p1.SlotMap(15)
        val slots = List(10) { p1.c0_2(i0.n1_2(true), null).also { slot -> map.put("slot$it", slot) } }
        val state = p1.SubcompositionState(layoutNode, map)
        run(17, p1.g1_2(state))
        // With a child added, every slot's d is set and q() turns true, while H.e stays false.
        assertTrue(slots.all { it.d })
        assertTrue(layoutNode.q())
        assertFalse(layoutNode.H.e)

        val lookahead = r1.f0_2().apply { j = r1.f0_2() }
        (lookahead.o() as k0.b_2).d.b(r1.f0_2())
        run(17, p1.g1_2(p1.SubcompositionState(lookahead, p1.SlotMap(7))))
        // A node with j set takes the other path: H.e is set instead of q().
        assertTrue(lookahead.H.e)
        assertFalse(lookahead.q())

        val unchanged = r1.f0_2()
        val slot = p1.c0_2(i0.n1_2(true), null)
        run(17, p1.g1_2(p1.SubcompositionState(unchanged, p1.SlotMap(7).apply { put("slot", slot) })))
        // With no child added, nothing is flagged.
        assertFalse(slot.d || unchanged.q())
    }

    @Test
    fun modifierLocalPassUpdatesAttachedReadersAndEmptiesTheQueues() {
        val key = q1.e_2()
        val manager = q1.c_2().apply { f = true }
        val layoutNode = r1.f0_2()
        val headReader = r1.b_2().apply { readKeys.add(key) }
        layoutNode.G.f.apply { q = true; i = headReader }
        val attached = r1.b_2().apply { q = true; readKeys.add(key) }
        val detached = r1.b_2().apply { readKeys.add(key) }
        val other = r1.b_2().apply { q = true; readKeys.add(q1.e_2()) }
        manager.d.b(layoutNode)
        manager.e.b(key)
        for (node in listOf(attached, detached, other)) {
            manager.b.b(node)
            manager.c.b(key)
        }
        // Kind 18 turns the manager's f back to false and leaves each of the queues b, c, d and e
        // with f at 0.
        run(18, manager)
        assertFalse(manager.f)
        // The head reader and the attached reader of the key update once; the reader without q and
        // the reader of another key do not.
        assertEquals(listOf(1, 1, 0, 0), listOf(headReader, attached, detached, other).map { it.updates })
        assertEquals(listOf(0, 0, 0, 0), listOf(manager.b, manager.c, manager.d, manager.e).map { it.f })
    }

    @Test
    fun consumerCastAlwaysThrows() {
        // With r null, kind 20 fails with a NullPointerException naming ModifierLocalConsumer;
        // with a plain object in r, it fails with a ClassCastException.
        val error = assertThrows(NullPointerException::class.java) { run(20, r1.b_2()) }
        assertTrue(error.message!!.endsWith("ModifierLocalConsumer"))
        assertThrows(ClassCastException::class.java) { run(20, r1.b_2().apply { r = Any() }) }
    }

    @Test
    fun delegatesAreFlagged() {
        val node = r1.f0_2()
        run(21, node)
        assertTrue(node.H.p.B)
        val lookahead = r1.f0_2().apply { H.q = r1.f0_2.LookaheadPass() }
        run(21, lookahead)
        assertTrue(lookahead.H.p.B && lookahead.H.q!!.v)
    }

    @Test
    fun layerBlockThenOutlineOfTheScope() {
        val shape = b1.Shape { size, direction, density ->
            val width = a1.e_2.d(size) * density.a()
            b1.f0_2(if (direction == o2.m_2.Rtl) a1.c_2(-width, 0f, 0f, a1.e_2.b(size)) else a1.c_2(0f, 0f, width, a1.e_2.b(size)))
        }
        val block: (b1.j0_2) -> Any? = { scope ->
            scope.m = shape
            scope.o = c6.d_2.i(4f, 3f)
            scope.p = o2.c_2 { 2f }
            scope.q = o2.m_2.Rtl
        }
        // Kind 22 runs the block and keeps the outline in the static r1.e1_2.M.s: size (4, 3) at
        // density 2 gives width 8, and Rtl mirrors it to (-8, 0, 0, 3).
        run(22, block)
        val rect = (r1.e1_2.M.s as b1.f0_2).a
        assertEquals(listOf(-8f, 0f, 0f, 3f), listOf(rect.a, rect.b, rect.c, rect.d))
    }

    @Test
    fun popupIsReadyOnlyWhenAttachedAndSized() {
        val popup = r2.v_2()
        assertEquals(false, run(23, popup))
        val coordinates = r1.e1_2()
        popup.coordinates = coordinates
        assertEquals(false, run(23, popup))
        popup.contentSize = c6.d_2.e(10, 20)
        assertEquals(true, run(23, popup))
        coordinates.attached = false
        assertEquals(false, run(23, popup))
    }

    @Test
    fun producerListWithSslFailureAsEmpty() {
        assertEquals(listOf("a"), SwitchingTask { listOf("a") }.invoke())
        // SSLPeerUnverifiedException is an IOException too, yet only it becomes the shared empty
        // list; other IOExceptions propagate.
        assertSame(emptyList<Any?>(), SwitchingTask { throw SSLPeerUnverifiedException("peer") }.invoke())
        assertThrows(IOException::class.java) { SwitchingTask { throw IOException("down") }.invoke() }
        assertEquals("value", run(29, { "value" }))
    }
}
