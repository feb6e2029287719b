/*
 * Runs one of many unrelated actions chosen by an integer kind, casting the single payload to
 * whatever type that branch expects. Some branches act only for their side effects and return
 * Unit, such as resuming a waiting frame continuation, forcing a remeasure or scheduling work.
 * Others build or fetch objects: a grouped multimap snapshot, views made by presenter factories,
 * session proxies, a shader, a camera source. One branch enumerates class path roots and opens jar
 * archives by reading their zip central directories. A payload that does not match its kind fails
 * with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.task

import app.barcode.tracking.BarcodeTrackingSessionProxy
import app.barcode.tracking.LazyImplHolder
import app.barcode.tracking.TrackingSessionProvider
import app.barcode4.SelectionSessionProxy
import app.barcode4.SessionHolder
import app.barcode4.SessionProvider
import app.camera.ConsumerWrapper
import app.camera3.AndroidCameraFrameSource
import camera.CameraConfig
import app.recomposer.ScatterMultiMap
import app.dispatch.tasks.ZipCentralEntry
import app.fileio.SourceFactory
import app.fileio.ZipFileSystem
import app.geometry.PackedSize
import app.holder.WorkHelper
import app.recomposer.KeyedValue
import app.multi.MultiHolder
import app.recomposer.MultiMapSnapshot
import app.recomposer.Recomposer
import app.recomposer.RecomposerState
import app.recomposer.SlotEntry
import app.scan.CameraRequest
import app.span.ShaderHolder
import app.sync.CallbackDispatcher
import app.zip.AlwaysTruePredicate
import app.zip.ZipEntryHeader
import app.zip.ZipFileSystemProvider
import app.zip.ZipUtils
import barcodecount.ui.ClearHighlightsPresenter
import barcodecount.ui.CountToolbarLambda
import barcodecount.ui.ExitButtonPresenter
import barcodecount.ui.ExitButtonPresenter2
import barcodecount.ui.ListButtonPresenter
import barcodecount.ui.ListProgressBarPresenter
import barcodecount.ui.LayoutSlot
import barcodecount.ui.SettingsStore
import barcodecount.ui.SwitchLambda
import barcodecount.ui.UserGuidancePresenter

import android.graphics.Shader
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.layout.d0_2
import androidx.lifecycle.f0_2
import androidx.lifecycle.s0_2

import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTracking
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingSession
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCount
import com.belritra.datacapture.barcode.filter.capture.NativeBarcodeFilterSettings
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTecSession
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelection
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelectionSession
import com.belritra.datacapture.core.internal.sdk.source.NativeAndroidCamera
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.FrameSourceState

import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.concurrent.CancellationException

/**
 * Pairs a fixed branch selector with its one argument, so each instance runs the same branch every
 * time it is invoked.
 */
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : () -> Any? {
    /**
     * Kinds 0 to 28 have their own branches and every other value falls to the final else branch,
     * so an unexpected kind is handled as that branch and throws unless its payload happens to
     * fit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (payload as StatusIconView).setStatus(true, true)
            Unit
        }
        1 -> payload as com.belritra.datacapture.barcode.internal.module.pick.serialization.a_2
        // Folds the holder's entries into a multimap: the first entry for a key is stored bare, a
        // second turns the slot into a two-element list, and later ones are appended to that list.
        2 -> {
            val holder = payload as MultiHolder
            val map = ScatterMultiMap(holder.entries.size)
            val entries = holder.entries
            val count = entries.size
            for (i in 0 until count) {
                val entry = entries[i] as SlotEntry
                var value: Any = entry
                // Entries with an object key are grouped under the combined key, others under the plain int key
                val key: Any = if (entry.objectKey != null) {
                    KeyedValue(entry.key, entry.objectKey)
                } else {
                    entry.key
                }
                // A non-negative result is the slot of a present key; a negative result is the
                // complement of the insertion slot, so -4 inverts to slot 3 below.
                val index = map.findIndex(key)
                val absent = index < 0
                val existing = if (absent) null else map.values[index]
                // A null stored value is treated like a missing one, so the new entry replaces it
                // instead of starting a list.
                if (existing != null) {
                    if (existing is MutableList<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val list = existing as MutableList<Any?>
                        // The list is changed in place and value is set to that same list, so the
                        // write below stores an identical reference.
                        list.add(value)
                        value = list
                    } else {
                        // Second entry for a key: the bare entry and the new one become a
                        // two-element list, e.g. A then B yields [A, B].
                        value = mutableListOf(existing, value)
                    }
                }
                if (absent) {
                    val slot = index.inv()
                    map.keys[slot] = key
                    map.values[slot] = value
                } else {
                    map.values[index] = value
                }
            }
            // With no entries the snapshot wraps an empty map created with capacity zero.
            MultiMapSnapshot(map)
        }
        3 -> {
            val recomposer = payload as Recomposer
            // The pending continuation is read and the state checked while holding the lock, but
            // it is resumed after the synchronized block, so resumed code does not run while the
            // lock is held.
            val continuation = synchronized(recomposer.lock) {
                val pending = recomposer.pendingFrameContinuation()
                // At or below ShuttingDown no frame will ever arrive, so the recomposer's close
                // cause is attached to a CancellationException and thrown instead of returning.
                if (recomposer.stateFlow.value <= RecomposerState.ShuttingDown) {
                    val cause = recomposer.closeCause
                    val error = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                    error.initCause(cause)
                    throw error
                }
                pending
            }
            // A null continuation means nothing was waiting and nothing is resumed.
            continuation?.resumeWith(Result.success(Unit))
            Unit
        }
        4 -> {
            val layoutState = (payload as d0_2).a()
            val root = layoutState.a
            val size = root.foldedChildren.size
            // When n differs from the root's folded child count, every value in f gets d set to
            // true, and a remeasure is requested only if the root has none pending, so it is not
            // requested twice.
            if (layoutState.n != size) {
                for (nodeState in layoutState.f.values) {
                    nodeState.d = true
                }
                if (!root.measurePending) {
                    layoutState.a.requestRemeasure()
                }
            }
            Unit
        }
        5 -> f0_2.i(payload as s0_2)
        // Kinds 6 to 16 share one shape: wrap the presenter in a factory selected by its own
        // number, call it with the context of the holder's container, and cast the result to View,
        // which throws if the factory returns anything else.
        6 -> {
            val presenter = payload as ListButtonPresenter
            val holder = presenter.presenter
            val factory = CallbackDispatcher(24, presenter)
            val context = holder.container.context
            factory.invoke(context) as View
        }
        7 -> {
            val presenter = payload as ListProgressBarPresenter
            val holder = presenter.presenter
            val factory = CallbackDispatcher(25, presenter)
            val context = holder.container.context
            factory.invoke(context) as View
        }
        // Same payload type as kind 7, but the factory is selected with 26 instead of 25.
        8 -> {
            val presenter = payload as ListProgressBarPresenter
            val holder = presenter.presenter
            val factory = CallbackDispatcher(26, presenter)
            val context = holder.container.context
            factory.invoke(context) as View
        }
        9 -> {
            val presenter = payload as ExitButtonPresenter2
            val holder = presenter.presenter
            val factory = CallbackDispatcher(27, presenter)
            val context = holder.container.context
            factory.invoke(context) as View
        }
        10 -> {
            val presenter = payload as LayoutSlot
            val holder = presenter.presenter
            val factory = CallbackDispatcher(28, presenter)
            val context = holder.container.context
            factory.invoke(context) as View
        }
        11 -> {
            val presenter = payload as SettingsStore
            val holder = presenter.presenter
            // Unlike the neighbouring kinds, this factory takes the presenter first and its
            // selector second.
            val factory = CountToolbarLambda(presenter, 0)
            val context = holder.container.context
            factory.invoke(context) as View
        }
        12 -> {
            val presenter = payload as LayoutSlot
            val holder = presenter.presenter
            val factory = CallbackDispatcher(29, presenter)
            val context = holder.container.context
            factory.invoke(context) as View
        }
        13 -> {
            val presenter = payload as ClearHighlightsPresenter
            val holder = presenter.presenter
            // Kinds 13 to 16 use SwitchLambda with selectors 0 to 3, each wrapping a different
            // presenter type.
            val factory = SwitchLambda(0, presenter)
            val context = holder.container.context
            factory.invoke(context) as View
        }
        14 -> {
            val presenter = payload as ListProgressBarPresenter
            val holder = presenter.presenter
            val factory = SwitchLambda(1, presenter)
            val context = holder.container.context
            factory.invoke(context) as View
        }
        15 -> {
            val presenter = payload as ExitButtonPresenter
            val holder = presenter.presenter
            val factory = SwitchLambda(2, presenter)
            val context = holder.container.context
            factory.invoke(context) as View
        }
        16 -> {
            val presenter = payload as UserGuidancePresenter
            val holder = presenter.presenter
            val factory = SwitchLambda(3, presenter)
            val context = holder.container.context
            factory.invoke(context) as View
        }
        17 -> {
            // The supplier is called on every invocation, so each call yields a new proxy around
            // whatever session the supplier returns at that moment.
            val session = (payload as SessionProvider).sessionSupplier.invoke() as NativeBarcodeSelectionSession
            SelectionSessionProxy(session)
        }
        // Kinds 18 and 19 do no work beyond the cast or the property read.
        18 -> (payload as NativeBarcodeSelection).session
        19 -> payload as SessionHolder
        20 -> {
            // Collects class path roots: directories reachable through file URLs first, then jar
            // archives opened as zip file systems.
            val provider = payload as ZipFileSystemProvider
            val classLoader = provider.classLoader
            val directoryRoots = ArrayList<Any>()
            for (url in Collections.list(classLoader.getResources(""))) {
                // Only URLs with the file protocol are kept, each paired with the provider's file
                // system and the converted path.
                val root = if (url.protocol != "file") {
                    null
                } else {
                    val path = com.belritra.datacapture.barcode.internal.module.find.serialization.a_2.p(File(url.toURI()))
                    Pair(provider.fileSystem, path)
                }
                if (root != null) {
                    directoryRoots.add(root)
                }
            }
            val fileSystem = provider.fileSystem
            val jarRoots = ArrayList<Any>()
            // Each manifest URL names one archive; only those starting with jar:file: and
            // containing ! are opened, and all others are skipped without error.
            for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                val str = url.toString()
                var root: Pair<ZipFileSystem, Any?>? = null
                if (str.startsWith("jar:file:")) {
                    val separator = str.indexOf("!")
                    if (separator != -1) {
                        // Starting at index 4 drops the jar: prefix, so
                        // jar:file:/app/lib.jar!/META-INF/MANIFEST.MF becomes file:/app/lib.jar
                        // before being turned into a File.
                        val substring = str.substring(4, separator)
                        val zipPath = com.belritra.datacapture.barcode.internal.module.find.serialization.a_2.p(File(URI.create(substring)))
                        val predicate = AlwaysTruePredicate
                        // The handle is closed on both paths below; on failure, a close error and
                        // the original error are both passed to b_2.f and the original is
                        // rethrown.
                        val fileHandle = fileSystem.openReadOnly(zipPath)
                        val zipFileSystem = try {
                            // Scanning starts 22 bytes before the end and moves back one byte per
                            // attempt until the signature matches or the offset falls below
                            // stopOffset; a 100-byte file starts at 78 with stop 0, a 70000-byte
                            // file starts at 69978 with stop 4442.
                            var scanOffset = fileHandle.size() - 22
                            if (scanOffset < 0L) {
                                throw IOException("not a zip: size=" + fileHandle.size())
                            }
                            val stopOffset = Math.max(scanOffset - 65536L, 0L)
                            lateinit var record: ZipCentralEntry
                            var commentLength = 0
                            while (true) {
                                // Each attempt opens a fresh buffered source at the current offset
                                // and closes it in finally, whether or not the signature matched.
                                val source = SourceFactory.buffer(fileHandle.source(scanOffset))
                                try {
                                    // end of central directory record
                                    if (source.readIntLe() == 101010256) {
                                        // Fields are read as unsigned 16-bit values by masking
                                        // with 0xffff; differing entry counts or any nonzero disk
                                        // number are rejected as spanned.
                                        val diskNumber = source.readShortLe().toInt() and 0xffff
                                        val diskWithDirectory = source.readShortLe().toInt() and 0xffff
                                        val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                        val totalEntryCount = source.readShortLe()
                                        if (entryCount != (totalEntryCount.toInt() and 0xffff).toLong() || diskNumber != 0 || diskWithDirectory != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // A four-byte field not used here is skipped before the
                                        // directory offset, which is masked to an unsigned 32-bit
                                        // value.
                                        source.skip(4L)
                                        val directoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                        commentLength = source.readShortLe().toInt() and 0xffff
                                        record = ZipCentralEntry(commentLength, entryCount, directoryOffset)
                                        // The comment is read only to consume it, while its length
                                        // is kept for a possible zip64 record that replaces record
                                        // below.
                                        source.readString(commentLength)
                                        break
                                    }
                                } finally {
                                    source.close()
                                }
                                scanOffset--
                                if (scanOffset < stopOffset) {
                                    throw IOException("not a zip: end of central directory signature not found")
                                }
                            }
                            // The locator is looked for 20 bytes before the record that was found,
                            // and only when that offset is positive; if it matches, record is
                            // rebuilt with 64-bit count and offset but the same comment length.
                            val locatorOffset = scanOffset - 20
                            if (locatorOffset > 0L) {
                                SourceFactory.buffer(fileHandle.source(locatorOffset)).use { locator ->
                                    // zip64 end of central directory locator
                                    if (locator.readIntLe() == 117853008) {
                                        val diskWithRecord = locator.readIntLe()
                                        val recordOffset = locator.readLongLe()
                                        // Exactly one disk, with the record on disk zero, is
                                        // accepted; anything else is treated as spanned.
                                        if (locator.readIntLe() != 1 || diskWithRecord != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        SourceFactory.buffer(fileHandle.source(recordOffset)).use { source ->
                                            // zip64 end of central directory record
                                            val signature = source.readIntLe()
                                            if (signature != 101075792) {
                                                throw IOException("bad zip: expected " + ZipUtils.hex(101075792) + " but was " + ZipUtils.hex(signature))
                                            }
                                            source.skip(12L)
                                            val diskNumber = source.readIntLe()
                                            val diskWithDirectory = source.readIntLe()
                                            val entryCount = source.readLongLe()
                                            // The 64-bit entry count must equal the 64-bit count
                                            // that follows it, and both disk numbers must be zero.
                                            if (entryCount != source.readLongLe() || diskNumber != 0 || diskWithDirectory != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            source.skip(8L)
                                            val directoryOffset = source.readLongLe()
                                            record = ZipCentralEntry(commentLength, entryCount, directoryOffset)
                                        }
                                    }
                                }
                            }
                            // Exactly entryCount headers are read one after another from the
                            // directory offset, and a header whose local offset is not below that
                            // offset aborts the whole archive.
                            val entries = ArrayList<ZipEntryHeader>()
                            SourceFactory.buffer(fileHandle.source(record.directoryOffset)).use { source ->
                                val entryCount = record.entryCount
                                var index = 0L
                                while (index < entryCount) {
                                    val entry = ZipUtils.readEntry(source)
                                    if (entry.offset >= record.directoryOffset) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    if (predicate.invoke(entry)) {
                                        entries.add(entry)
                                    }
                                    index++
                                }
                            }
                            // The zip file system keeps the archive path, the parent file system
                            // and an index built from the kept headers.
                            ZipFileSystem(zipPath, fileSystem, ZipUtils.buildIndex(entries))
                        } catch (e: Throwable) {
                            try {
                                fileHandle.close()
                            } catch (closeError: Throwable) {
                                com.facebook.imagepipeline.nativecode.b_2.f(e, closeError)
                            }
                            throw e
                        }
                        // A failure to close after a successful read is ignored
                        try {
                            // Close errors on the success path are swallowed, so an archive that
                            // was fully read is still returned.
                            fileHandle.close()
                        } catch (ignored: Throwable) {
                        }
                        // Each jar root pairs its zip file system with the shared
                        // ZipFileSystemProvider.root.
                        root = Pair(zipFileSystem, ZipFileSystemProvider.root)
                    }
                }
                if (root != null) {
                    jarRoots.add(root)
                }
            }
            // Directory roots always come before jar roots in the returned list.
            directoryRoots + jarRoots
        }
        21 -> {
            // Returns null when the size is the unspecified value noted below or is empty; only
            // any other size reaches the factory.
            val holder = payload as ShaderHolder
            var shader: Shader? = null
            // 0x7FC000007FC00000: both packed float dimensions are NaN
            if ((holder.size.value as PackedSize).packedValue != 9205357640488583168L) {
                val size = holder.size
                if (!PackedSize.isEmpty((size.value as PackedSize).packedValue)) {
                    val packed = (size.value as PackedSize).packedValue
                    shader = holder.shaderFactory.createShader(packed)
                }
            }
            shader
        }
        22 -> {
            // As with kind 17, the supplier runs on every call and a new tracking proxy wraps the
            // returned session.
            val session = (payload as TrackingSessionProvider).sessionSupplier.invoke() as NativeBarcodeTrackingSession
            BarcodeTrackingSessionProxy(session)
        }
        // Kinds 23 to 26 only read a session, return the cast payload itself, or wrap the settings
        // in a proxy.
        23 -> (payload as NativeBarcodeTracking).session
        24 -> payload as TrackingSessionProvider
        25 -> (payload as NativeBarcodeCount).session
        26 -> com.belritra.datacapture.barcode.filter.capture.BarcodeFilterSettingsProxy(payload as NativeBarcodeFilterSettings)
        27 -> {
            // The camera is looked up first without a config to stop whichever one is active, then
            // again with the request's config; both lookups prefer world-facing and fall back to
            // user-facing.
            val cameraProvider = AndroidCameraFrameSource.provider
            val position = CameraPosition.WORLD_FACING
            var current = cameraProvider.a(position, null)
            if (current == null) {
                current = cameraProvider.a(CameraPosition.USER_FACING, null)
            }
            if (current != null) {
                val cameraHolder = current.cameraImpl
                val state = cameraHolder.cameraState
                val off = FrameSourceState.OFF
                // Only a camera not already OFF is switched off, and then flushPendingTasks is
                // called on its primary before a new source is requested.
                if (state != off) {
                    current.setState(off, null)
                    (cameraHolder.primary as NativeAndroidCamera).flushPendingTasks()
                }
            }
            val request = payload as CameraRequest
            val config = request.config as CameraConfig
            var source = cameraProvider.a(position, config)
            if (source == null) {
                source = cameraProvider.a(CameraPosition.USER_FACING, config)
            }
            if (source != null) {
                // A listener is attached only when a source was obtained, and the result is null
                // when neither position yields one.
                source.addListener(ConsumerWrapper(SwitchLambda(4, request)))
            }
            source
        }
        28 -> {
            val view = payload as com.belritra.datacapture.barcode.internal.module.find.ui.y_2
            // m is cleared before the action is scheduled on i, so later invocations schedule
            // nothing until m is true again.
            if (view.m) {
                view.m = false
                val action = com.belritra.datacapture.barcode.internal.module.find.ui.a_2(view, 8)
                WorkHelper.schedule(view.i, action)
            }
            Unit
        }
        else -> {
            // Kinds above 28 land here; the owner's a must be a Function0 returning the session,
            // otherwise the casts throw.
            val owner = payload as com.belritra.datacapture.barcode.internal.module.pick.capture.c_2
            val session = (owner.a as Function0<*>).invoke() as NativeLanraTecSession
            com.belritra.datacapture.barcode.internal.module.pick.capture.h_2(session)
        }
    }
}
