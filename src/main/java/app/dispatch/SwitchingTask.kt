/*
 * Bundles many unrelated zero-argument actions into one callable: the integer kind picks a branch
 * of invoke, and the single captured object supplies everything that branch reads. Each branch
 * casts captured to the type it needs, so a mismatched kind and object fails with
 * ClassCastException when invoke runs, not at construction. Branches range from clearing scheduled
 * work and toggling state, to building input-method objects, to listing classpath roots by parsing
 * the zip central directory of each jar, to searching a node tree. Only the two constructor fields
 * are kept, so each invoke works solely on captured.
 */
package app.dispatch

import android.content.Context
import android.os.Trace
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.j0_2
import coroutines.InputMethodView
import coroutines.SessionConnection
import c0.h_2
import h2.a0_2
import h6.i0_2
import i0.n1_2
import i6.f_2
import i6.g_2
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import javax.net.ssl.SSLPeerUnverifiedException
import okio.Path.Companion.toOkioPath
import okio.buffer
import k1.e_2
import kotlin.jvm.internal.Lambda
import l5.u_2
import o.h1_2
import p.c0_2
import p1.g1_2
import r1.e1_2
import r1.f0_2
import r1.j_2
import s1.p0_2
import s1.q0_2
import u0.p_2
import v.h0_2
import z0.s_2

/**
 * The pair of kind and captured is fixed at construction. invoke reads both on every call and
 * returns the branch's value, or Unit for branches that only act. Kinds outside 0 to 28 fall to
 * the last branch, which treats captured as a function and calls it.
 */
class SwitchingTask(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Wraps a producer for branch 27, so invoke runs it and turns SSLPeerUnverifiedException into
     * an empty list.
     */
    constructor(producer: () -> Any?) : this(27, producer)

    override fun invoke(): Any? {
        val captured = captured
        return when (kind) {
            0 -> {
                val dispatcher = captured as PositionedDispatcher
                // Cleared before dispatching rather than after. Code run by dispatchOnPositioned
                // therefore sees no pending dispatch, and any new one it stores is not overwritten
                // here afterwards.
                dispatcher.scheduledDispatch = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.dispatchOnPositioned()
                } finally {
                    // The finally keeps begin and end paired even when the dispatch throws, so
                    // later trace sections are not nested under this one.
                    Trace.endSection()
                }
                Unit
            }
            1 -> {
                // The cast throws if the service is not an InputMethodManager.
                val systemService = (captured as InputMethodView).view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                systemService as InputMethodManager
            }
            2 -> {
                val view: View = (captured as SessionConnection).view
                // Passing false for fullEditor gives a connection that does not act as a full text
                // editor on the view.
                BaseInputConnection(view, false)
            }
            3 -> {
                val node = captured as h_2
                // B is cleared before the three r1.k_2 calls run on the node, and the branch
                // always reports true.
                node.B = null
                r1.k_2.o(node)
                r1.k_2.n(node)
                r1.k_2.m(node)
                true
            }
            4 -> {
                val state: n1_2 = (captured as e0.a_2).m
                // Flips the stored flag; a value that is not a Boolean fails the cast instead of
                // being toggled.
                state.value = !(state.value as Boolean)
                Unit
            }
            5 -> {
                r1.k_2.m(captured as e0.b_2)
                Unit
            }
            6 -> {
                // Same lookup as branch 1, reached through d of a d1.b_2, which must be a View.
                val systemService = ((captured as d1.b_2).d as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
                systemService as InputMethodManager
            }
            7 -> {
                val view: View = (captured as a0_2).a
                // Same construction as branch 2, with the view taken from a of an a0_2.
                BaseInputConnection(view, false)
            }
            8 -> {
                val resourceFileSystem = captured as f_2
                val classLoader = resourceFileSystem.b
                // b serves as the class loader for resource lookup, and c as the file system that
                // opens the directories and jars it reports.
                val system = resourceFileSystem.c
                // Plain directories on the classpath.
                val fileRoots = ArrayList<Any>()
                // An empty resource name returns a URL for each of the loader's roots; only file:
                // URLs become roots, and any other protocol is dropped.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        // Each root pairs the file system that serves it with a path, the same
                        // shape the jar roots use below.
                        Pair(system, File(url.toURI()).toOkioPath())
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }
                // Jar files on the classpath, found through their manifests.
                val jarRoots = ArrayList<Any>()
                // Each jar with a manifest contributes one URL here, so a jar without a manifest
                // is not listed.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val location = url.toString()
                    var root: Any? = null
                    // Only jar:file: URLs are handled, and the last ! separates the archive
                    // location from the entry inside it.
                    if (location.startsWith("jar:file:")) {
                        val separator = location.lastIndexOf("!")
                        if (separator != -1) {
                            // Drops the leading jar: and the entry part. For
                            // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF the URI becomes
                            // file:/libs/a.jar.
                            val zipPath = File(URI.create(location.substring(4, separator))).toOkioPath()
                            // use closes the handle when the block ends, including when an
                            // IOException is thrown inside it.
                            val zipFileSystem = system.openReadOnly(zipPath).use { fileHandle ->
                                var scanOffset = fileHandle.size() - 22
                                // The end of central directory record is 22 bytes without its
                                // comment, so a shorter file cannot be a zip.
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.size())
                                }
                                // The record's trailing comment is at most 65535 bytes, so the
                                // backward scan stops 65536 bytes before the last possible record
                                // start, clamped at 0. For a 100-byte file, scanning starts at 78
                                // and may go down to 0.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                // Assigned only on the break below, and every other exit from the
                                // loop throws, so it is set before it is read.
                                lateinit var record: i6.d_2
                                var commentByteCount = 0
                                // Scan backwards for the end of central directory record.
                                while (true) {
                                    // A new buffered source is opened at each candidate offset and
                                    // closed in finally, so the scan moves back one byte per
                                    // attempt.
                                    val source = fileHandle.source(scanOffset).buffer()
                                    try {
                                        if (source.readIntLe() == 0x06054b50) {
                                            val diskNumber = source.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDirectory = source.readShortLe().toInt() and 0xffff
                                            val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            // Multi-disk archives are rejected: the entry count on
                                            // this disk must equal the total, and both disk
                                            // numbers must be 0.
                                            if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the 4-byte central directory size, which is
                                            // not read here.
                                            source.skip(4L)
                                            // Masked so the 32-bit offset is read as unsigned.
                                            val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                            commentByteCount = source.readShortLe().toInt() and 0xffff
                                            record = i6.d_2(entryCount, centralDirectoryOffset, commentByteCount)
                                            // Consumes the comment; its text is discarded and only
                                            // its length is kept.
                                            source.readUtf8(commentByteCount.toLong())
                                            break
                                        }
                                    } finally {
                                        source.close()
                                    }
                                    // Once scanOffset falls below stopOffset, the signature counts
                                    // as absent and the file is rejected.
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // A zip64 locator may precede the record.
                                val locatorOffset = scanOffset - 20
                                // The zip64 locator is 20 bytes and sits directly before the
                                // record, so it is read only when its offset is above 0.
                                if (locatorOffset > 0L) {
                                    fileHandle.source(locatorOffset).buffer().use { locator ->
                                        if (locator.readIntLe() == 0x07064b50) {
                                            val diskWithZip64Record = locator.readIntLe()
                                            val zip64RecordOffset = locator.readLongLe()
                                            // Requires a total of exactly one disk and the zip64
                                            // record on disk 0; anything else is treated as
                                            // spanning disks.
                                            if (locator.readIntLe() != 1 || diskWithZip64Record != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            fileHandle.source(zip64RecordOffset).buffer().use { zip64 ->
                                                val signature = zip64.readIntLe()
                                                if (signature != 0x06064b50) {
                                                    throw IOException(
                                                        "bad zip: expected " + i6.b_2.c(0x06064b50) + " but was " + i6.b_2.c(signature)
                                                    )
                                                }
                                                // Skips the 8-byte record size and the two 2-byte
                                                // version fields.
                                                zip64.skip(12L)
                                                val diskNumber = zip64.readIntLe()
                                                val diskWithCentralDirectory = zip64.readIntLe()
                                                val entryCount = zip64.readLongLe()
                                                // The second count read is the total, and as above
                                                // it must equal this disk's count.
                                                if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips the 8-byte central directory size that
                                                // precedes its offset.
                                                zip64.skip(8L)
                                                val centralDirectoryOffset = zip64.readLongLe()
                                                // Replaces the 32-bit values with the 64-bit count
                                                // and offset, but keeps the comment length from the
                                                // first record.
                                                record = i6.d_2(entryCount, centralDirectoryOffset, commentByteCount)
                                            }
                                        }
                                    }
                                }
                                val centralDirectoryOffset = record.b
                                val entries = ArrayList<g_2>()
                                // Entries are read in order starting at the central directory, and
                                // their count comes from whichever record was assigned last.
                                fileHandle.source(centralDirectoryOffset).buffer().use { directory ->
                                    var index = 0L
                                    val entryCount = record.a
                                    while (index < entryCount) {
                                        val entry = i6.b_2.d(directory)
                                        // Each entry's local header must lie before the central
                                        // directory; an offset at or past it marks the file as
                                        // bad.
                                        if (entry.g >= centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Only entries for which j0_2.d accepts field a are kept;
                                        // the rest are read and passed over.
                                        if (j0_2.d(entry.a)) {
                                            entries.add(entry)
                                        }
                                        index++
                                    }
                                }
                                // The kept entries pass through i6.b_2.b before i0_2 is built with
                                // the jar path and the outer file system.
                                i0_2(zipPath, system, i6.b_2.b(entries))
                            }
                            // Jar roots pair the zip file system with f_2.e as their path.
                            root = Pair(zipFileSystem, f_2.e)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // Directory roots come first in the result, then jar roots, each group in
                // class-loader order.
                fileRoots + jarRoots
            }
            9 -> captured as ViewParent
            10 -> (captured as g3.w_2).g as u_2
            11 -> (captured as e_2).r0()
            12 -> o.e_2.h((captured as u_2).k())
            13 -> (captured as h1_2).b()
            14 -> {
                (captured as p.r_2).y()
                // Always true once y has run.
                true
            }
            15 -> {
                val node: p_2 = captured as c0_2
                val direction = z0.l_2.h
                var found = false
                // The first pass checks node.d itself. An s_2 answers at once, a j_2 is replaced
                // by its delegates that have bit 0x400 set, and r1.k_2.f supplies the next
                // candidate from target.
                var child: p_2? = node.d
                var target: k0.e_2? = null
                while (true) {
                    // When the first pass runs out of candidates, the search moves on to the nodes
                    // after node.d, reached through i or pushed by r1.k_2.b.
                    if (child == null) {
                        if (!node.d.q) {
                            o1.a_2.b("visitChildren called on an unattached node")
                        }
                        // Starts with capacity 16 and works as a stack, since entries are always
                        // taken from its end.
                        val queue = k0.e_2(arrayOfNulls<p_2>(16))
                        val self = node.d
                        val first = self.i
                        // With nothing after node.d, r1.k_2.b seeds the stack from node.d;
                        // otherwise the following node seeds it.
                        if (first == null) {
                            r1.k_2.b(queue, self)
                        } else {
                            queue.b(first)
                        }
                        search@ while (true) {
                            val size = queue.f
                            if (size == 0) {
                                break
                            }
                            val popped = queue.k(size - 1) as p_2
                            // A popped node without bit 0x400 in g has no chain walk; r1.k_2.b
                            // pushes further nodes from it instead.
                            if ((popped.g and 0x400) == 0) {
                                r1.k_2.b(queue, popped)
                                continue
                            }
                            var next: p_2? = popped
                            chain@ while (true) {
                                if (next == null) {
                                    continue@search
                                }
                                // Walks the chain through i until a node has bit 0x400 in f; if
                                // the chain ends first, the next stack entry is tried.
                                if ((next.f and 0x400) != 0) {
                                    var pending: k0.e_2? = null
                                    while (next != null) {
                                        if (next is s_2) {
                                            // s0().a chooses between asking the node through w0(7)
                                            // and asking z0.f_2.i with 7 and direction; either
                                            // answer ends the whole search.
                                            found = if (next.s0().a) next.w0(7) else z0.f_2.i(next, 7, direction)
                                            break@chain
                                        }
                                        if ((next.f and 0x400) != 0 && next is j_2) {
                                            var delegate = next.s
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.f and 0x400) != 0) {
                                                    // Exactly one flagged delegate replaces next, and
                                                    // the loop continues with it. With two or more, next
                                                    // and every flagged delegate go onto pending. For
                                                    // delegates A flagged, B unflagged and C flagged,
                                                    // the count reaches 2 at C, so A and C are pushed.
                                                    if (++count == 1) {
                                                        next = delegate
                                                    } else {
                                                        if (pending == null) {
                                                            pending = k0.e_2(arrayOfNulls<p_2>(16))
                                                        }
                                                        if (next != null) {
                                                            pending.b(next)
                                                            next = null
                                                        }
                                                        pending.b(delegate)
                                                    }
                                                }
                                                delegate = delegate.i
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // Also reached for nodes that are neither s_2 nor a j_2
                                        // with exactly one flagged delegate; pending supplies the
                                        // next node to check.
                                        next = r1.k_2.f(pending)
                                    }
                                    // This chain held no s_2, so the search resumes with the next
                                    // stack entry.
                                    continue@search
                                }
                                next = next.i
                            }
                            // Reached only after an s_2 has answered.
                            break
                        }
                    } else {
                        if (child !is s_2) {
                            // Same delegate handling as in the second pass, with target as the
                            // pending stack.
                            if ((child.f and 0x400) != 0 && child is j_2) {
                                var delegate = child.s
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.f and 0x400) != 0) {
                                        if (++count == 1) {
                                            child = delegate
                                        } else {
                                            if (target == null) {
                                                target = k0.e_2(arrayOfNulls<p_2>(16))
                                            }
                                            if (child != null) {
                                                target.b(child)
                                                child = null
                                            }
                                            target.b(delegate)
                                        }
                                    }
                                    delegate = delegate.i
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            child = r1.k_2.f(target)
                            continue
                        }
                        found = if (child.s0().a) child.w0(7) else z0.f_2.i(child, 7, direction)
                    }
                    // Holds the first s_2's answer, or false when neither pass found one.
                    return found
                }
            }
            16 -> {
                val state = captured as p1.c0_2
                // c.k runs only while f holds false; when f is true the branch does nothing.
                if (!(state.f.value as Boolean)) {
                    state.c?.k()
                }
                Unit
            }
            17 -> {
                val state = (captured as g1_2).a()
                val layoutNode: f0_2 = state.d
                val childCount = (layoutNode.o() as k0.b_2).d.f
                // The stored q is compared with the current child count of d; any difference flags
                // every stored entry of i and requests work on the layout node.
                if (state.q != childCount) {
                    // Flag every stored entry of the map.
                    val map = state.i
                    val values = map.c
                    val metadata = map.a
                    // The last metadata long is not scanned; only groups 0 through size minus 2
                    // are.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            // Skips a group whose eight bytes are all 0x80. For such a byte the
                            // top bit is set and the next bit is clear, so the masked value equals
                            // 0x80 in every byte; any other pattern may hold entries.
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Gives 8 for every group before lastIndex and 7 for the last one.
                                // With lastIndex 3 and group 3, (0).inv() is -1, its top bit
                                // shifts down to 1, and count becomes 7.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (index in 0 until count) {
                                    // A byte below 128 marks a stored entry, whose value at slot
                                    // group times 8 plus index gets d set to true; bytes of 128
                                    // and above are left alone.
                                    if ((0xffL and slot) < 128L) {
                                        (values[(group shl 3) + index] as p1.c0_2).d = true
                                    }
                                    slot = slot shr 8
                                }
                                // Only the last group is short, so the scan ends there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    // U runs when j is set and H.e is false, and W runs when j is null and q() is
                    // false; in the other cases only the flags change.
                    if (layoutNode.j != null) {
                        if (!layoutNode.H.e) {
                            f0_2.U(layoutNode, false, 7)
                        }
                    } else if (!layoutNode.q()) {
                        f0_2.W(layoutNode, false, 7)
                    }
                }
                Unit
            }
            18 -> {
                val manager = captured as q1.c_2
                val nodeKeys = manager.c
                val nodes = manager.b
                val layoutNodeKeys = manager.e
                // f is reset first, so it reads false while the queued items are processed.
                manager.f = false
                val invalidated = HashSet<r1.b_2>()
                val layoutNodes = manager.d
                val layoutNodeItems = layoutNodes.d
                val layoutNodeCount = layoutNodes.f
                // Nodes and keys are parallel lists: the key at each index belongs to the node at
                // that index, so the key list must hold at least layoutNodeCount items.
                for (index in 0 until layoutNodeCount) {
                    val layoutNode = layoutNodeItems[index] as f0_2
                    val key = layoutNodeKeys.d[index] as q1.e_2
                    val head = layoutNode.G.f
                    // Only nodes whose head has q set reach q1.c_2.b; the rest are dropped when
                    // the lists are cleared.
                    if (head.q) {
                        q1.c_2.b(head, key)
                    }
                }
                // Both lists are cleared after the loop, so each queued node is handled once per
                // invoke.
                layoutNodes.g()
                layoutNodeKeys.g()
                val nodeItems = nodes.d
                val nodeCount = nodes.f
                // Same pass for the modifier nodes and their keys, but checking q on the node
                // itself.
                for (index in 0 until nodeCount) {
                    val modifierNode: p_2 = nodeItems[index] as r1.b_2
                    val key = nodeKeys.d[index] as q1.e_2
                    if (modifierNode.q) {
                        q1.c_2.b(modifierNode, key)
                    }
                }
                nodes.g()
                nodeKeys.g()
                for (element in invalidated) {
                    element.t0()
                }
                Unit
            }
            19 -> g.g_2(1, captured as q4.a_2)
            20 -> {
                if ((captured as r1.b_2).r == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type androidx.compose.ui.modifier.ModifierLocalConsumer"
                    )
                }
                throw ClassCastException()
            }
            21 -> {
                val delegate = (captured as f0_2).H
                // p always gets B set; q is optional and updated only when present.
                delegate.p.B = true
                delegate.q?.v = true
                Unit
            }
            22 -> {
                val layerBlock = captured as (b1.j0_2) -> Any?
                val scope = e1_2.M
                // The block writes into the shared scope e1_2.M, so s is computed afterwards and
                // reflects what the block set.
                layerBlock(scope)
                scope.s = scope.m.a(scope.o, scope.q, scope.p)
                Unit
            }
            23 -> {
                val popup = captured as r2.v_2
                // The result is true only if the popup has coordinates, J() holds for them, and
                // its content size is known.
                val coordinates = r2.v_2.h(popup)
                (if (coordinates != null && coordinates.J()) coordinates else null) != null &&
                    popup.getPopupContentSize_bOM6tXw() != null
            }
            24 -> {
                l5.w_2.c((captured as p0_2).f, null)
                Unit
            }
            25 -> {
                (captured as q0_2).b = null
                Unit
            }
            26 -> captured as List<*>
            // Only SSLPeerUnverifiedException is replaced by an empty list; any other exception from the
            // producer propagates.
            27 -> try {
                (captured as () -> Any?)() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
            // Builds h0_2 from the captured value with an empty map.
            28 -> h0_2(captured as r0.g_2, emptyMap<Any?, Any?>())
            else -> (captured as () -> Any?)()
        }
    }
}
