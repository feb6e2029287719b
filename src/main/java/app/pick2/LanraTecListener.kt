/*
 * Turns pick-mode callbacks into tracked-object updates. Most callbacks end in
 * publishTrackedObjects, which reads the session's added, updated, removed and filtered tracked
 * objects and wraps native objects through ProxyCacheHolder.cache. Each added or updated wrapper
 * gets a PickState from resolvePickState, based on the session's to-pick, picked and undefined
 * ids. The result is handed to runOnMain as one TrackedObjectsUpdate, unless all four collections
 * are empty. Callbacks without a session argument wrap mode.nativePick().session in a
 * SessionSupplier, and they publish nothing when that session is null.
 */
package app.pick2

import app.barcode.input.ReceiverBoundFunction
import app.barcodecount.overlay.SwitchLambda
import app.lanratec.LanraTec as PickMode
import app.lanratec.PickState
import app.capture.listeners.DispatchLambda
import app.capture.listeners.TrackedObjectsListener
import capture.CaptureData
import app.elements.ElementsRequestor
import pickview.ScanStateSource
import proxy.ProxyCacheHolder
import app.tracking.TrackedObjectWrapper as TrackedObject
import app.trackingupdate.TrackedObjectsUpdate
import pickview.LanraTecViewAction

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedObject
import com.belritra.datacapture.barcode.internal.module.pick.capture.a_2
import com.belritra.datacapture.barcode.internal.module.pick.capture.b_2
import com.belritra.datacapture.barcode.internal.module.pick.capture.c_2
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * Publishes the tracked objects of a barcode pick session, each with its pick state, on the main thread.
 */
internal class LanraTecListener(
    val mode: PickMode,
    val runOnMain: LanraTecViewAction,
    val onDrawerDataUpdatedWithStatusIconsShown: ReceiverBoundFunction,
    val elementsRequestor: ElementsRequestor,
    val highlightDrawer: ScanStateSource
) : b_2, TrackedObjectsListener {
    /**
     * Publishes whatever changes the given session holds; the capture data plays no part.
     */
    override fun a(mode: a_2, session: c_2, data: CaptureData) {
        publishTrackedObjects(session)
    }

    /**
     * Takes each requested tracking id, resolves its current pick state and passes it to
     * elementsRequestor.request with a SwitchLambda bound to this listener and the session. A
     * single publish follows the loop, even when the map is empty.
     */
    override fun b(mode: a_2, requestedData: HashMap<String, String>) {
        val session = mode.a

        for((trackingId, data) in requestedData.entries) {
            val pickedObjects = session.b.value.a.pickedObjects
            val elementsToPick = session.b()
            val undefinedObjects = session.b.value.a.undefinedObjects
            val pickState = resolvePickState(trackingId, pickedObjects, elementsToPick, undefinedObjects)
            val switchLambda = SwitchLambda(19, this, session)
            elementsRequestor.request(trackingId, pickState, switchLambda)
        }
        publishTrackedObjects(session)
    }

    /**
     * When trackedObject is null, select receives a null id; publishing afterwards still needs a
     * non-null native session.
     */
    override fun onTrackedObject(trackedObject: TrackedObject?) {
        elementsRequestor.select(trackedObject?.id())

        val session = mode.nativePick().session
        if (session != null) {
            val sess = c_2(SessionSupplier(session, 1))
            publishTrackedObjects(sess)
        }
    }

    override fun d(mode: a_2, id: String, value: Boolean) {
        elementsRequestor.update(id)

        val session = this.mode.nativePick().session
        if (session != null) {
            val sess = c_2(SessionSupplier(session, 1))
            publishTrackedObjects(sess)
        }
    }

    override fun e(mode: a_2) = Unit

    override fun onView(view: DataCaptureView) {
        val nativeLanraTec = mode.nativePick()
        // With no session there is nothing to publish, so this callback returns early.
        val session = nativeLanraTec.session ?: return
        publishTrackedObjects(c_2(SessionSupplier(session, 0)))
    }

    override fun g(mode: a_2, session: c_2, data: CaptureData?) {
        publishTrackedObjects(session)
    }

    fun publishTrackedObjects(session: c_2) {
        // These are turned into sets once per publish, so each resolvePickState call is a set
        // lookup.
        val toPickIds = session.b().toSet()
        val pickedIds = session.b.value.a.pickedObjects.toSet()
        val undeterminedIds = session.b.value.a.undefinedObjects.toSet()

        // Each native object is fetched as a TrackedObject through the shared cache and mapped to
        // its pick state; for example, an id present in both toPickIds and pickedIds maps to
        // TO_PICK.
        val addedLocations = session.b.value.a.getAddedTrackedObjects().map {
            ProxyCacheHolder.cache.getOrPut(NativeTrackedObject::class, it, DispatchLambda(8, it)) as TrackedObject
        }.associateWith {
            resolvePickState(it.id(), pickedIds, toPickIds, undeterminedIds)
        }

        val updatedMapping = session.b.value.a.getUpdatedTrackedObjects().map {
            ProxyCacheHolder.cache.getOrPut(NativeTrackedObject::class, it, DispatchLambda(8, it)) as TrackedObject
        }.associateWith {
            resolvePickState(it.id(), pickedIds, toPickIds, undeterminedIds)
        }

        // Removed entries are passed on as they are, with no wrapping and no pick state.
        val removedIds = session.b.value.a.removedTrackedObjects.toList()

        // Only the wrapped values of the filtered map are kept; its keys are dropped.
        val filteredIds = session.b.value.a.filteredTrackedObjects.mapValues {
            ProxyCacheHolder.cache.getOrPut(NativeTrackedObject::class, it.value, DispatchLambda(8, it.value)) as TrackedObject
        }.values.toList()

        // Returning here keeps runOnMain from receiving an update with nothing in it.
        val nothingToPublish = addedLocations.isEmpty() &&
            updatedMapping.isEmpty() &&
            removedIds.isEmpty() &&
            filteredIds.isEmpty()
        if (nothingToPublish) {
            return
        }

        runOnMain(
            TrackedObjectsUpdate(
                addedLocations,
                updatedMapping,
                removedIds,
                this,
                filteredIds,
                1,
            )
        )
    }

    companion object {
        /** id → PickState by set membership. */
        @JvmStatic
        fun resolvePickState(
            id: String?,
            pickedIds: Set<String>,
            toPickIds: Set<String>,
            undeterminedIds: Set<String>,
        ): PickState =
            when {
                // The checks run in this order, so to-pick beats picked and picked beats
                // undetermined. An id found in none of the sets becomes IGNORE, and a null id
                // becomes UNKNOWN, the same as an undetermined one.
                id == null -> PickState.UNKNOWN
                toPickIds.contains(id) -> PickState.TO_PICK
                pickedIds.contains(id) -> PickState.PICKED
                undeterminedIds.contains(id) -> PickState.UNKNOWN
                else -> PickState.IGNORE
            }
    }
}
