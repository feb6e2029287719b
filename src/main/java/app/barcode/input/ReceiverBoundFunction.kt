/*
 * Runs one of many unrelated one-argument operations on a receiver bound at construction, with
 * caseIndex choosing which one invoke performs. The operations map quadrilaterals through a pick
 * view holder or capture view, react to mode changes by starting, pausing or closing scanning,
 * move focus between a Compose view and Android views, turn hardware key events into typed text or
 * numbered editing commands, and hit-test or report taps on a barcode count overlay. Receiver and
 * index never change after construction, so an instance always repeats the same operation on the
 * same object. Each case casts receiver and argument to the types it needs, so a mismatched index,
 * receiver or argument fails with ClassCastException only when invoke runs.
 */
package app.barcode.input

import android.graphics.Rect
import android.util.Size
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import barcodes.TrackedBarcodeData as TrackedBarcode
import app.barcodecount.BarcodeCountOverlay
import app.barcodecount.HighlightSizeProvider
import app.barcodecount.ListMembershipState
import app.barcodecount.ScoredBarcodeCandidate
import app.ui.ValroTixHandler as CameraHandler
import app.edit.CommitTextEdit
import app.edit.TextValue
import app.focus.FocusInterop
import app.focus.FocusOutcome
import app.focus.MoveDirection
import app.geometry.PointMath
import app.graphics.RectConversions
import app.interop.FocusableNode
import app.interop.InteropFocusUtils
import app.keycodes.KeyCodes
import app.keyinput.KeyCodeMatcher
import app.keyinput.KeyEventHolder
import app.keyinput.KeyEventInfo
import app.keymap.BaseKeyMapping
import app.keytypes.KeyTypes
import app.mode.SizeModeHolder
import app.node.NodeOwners
import app.scan.camera.ScanSessionController
import app.selection.PreparedSelection
import app.sync.InputStateHolder
import app.sync.KeyCodeSet
import app.sync.KeyCommandApplier
import app.sync.KeyMappings
import app.textrange.TextRanges
import errors.NoMatchingBranchException as UnreachableException
import barcode.find.ui.BarcodeFindController
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus
import com.belritra.datacapture.barcode.internal.module.ui.a_2
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.b_2
import com.belritra.datacapture.core.ui.DataCaptureView
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import lifecycle.StartState
import pickview.PickViewHolder
import valrotix.settings.PauseStateController

// Bound function reference; [caseIndex] selects the receiver type and the call that is made.
class ReceiverBoundFunction : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Set once by either constructor and read on every invoke call; indexes 25 to 29, and any
     * value below 0 or above 29, all reach the same View-taking call.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Passes the reference metadata unchanged to FunctionReferenceImpl; boundReceiver becomes the
     * receiver that every case of invoke casts.
     */
    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        caseIndex: Int,
    ) : super(arity, boundReceiver, owner, name, signature, flags) {
        this.caseIndex = caseIndex
    }

    /**
     * Binds the reference to a_2.a with arity 1 and flags 0; the signature string names the View
     * overload for indexes 25 to 29 and the Size overload for any other index. These strings only
     * describe the reference, since invoke still dispatches on caseIndex alone.
     */
    constructor(caseIndex: Int) : super(
        1,
        a_2.a,
        a_2::class.java,
        "isTallFormFactor",
        if (caseIndex in 25..29) "isTallFormFactor(Landroid/view/View;)Z" else "isTallFormFactor(Landroid/util/Size;)Z",
        0
    ) {
        this.caseIndex = caseIndex
    }

    /**
     * The result depends on the case: a mapped quadrilateral, a Boolean, a FocusOutcome, a
     * nullable tracked barcode, or Unit for cases that only act on the receiver.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Indexes 0 to 11 all run the same call, so which of them is chosen makes no
            // difference to the result.
            0 -> {
                val quadrilateral = p1 as Quadrilateral
                return (receiver as PickViewHolder).mapQuadrilateral(quadrilateral)
            }
            1 -> {
                val quadrilateral = p1 as Quadrilateral
                return (receiver as PickViewHolder).mapQuadrilateral(quadrilateral)
            }
            2 -> {
                val quadrilateral = p1 as Quadrilateral
                return (receiver as PickViewHolder).mapQuadrilateral(quadrilateral)
            }
            3 -> {
                val quadrilateral = p1 as Quadrilateral
                return (receiver as PickViewHolder).mapQuadrilateral(quadrilateral)
            }
            4 -> {
                val quadrilateral = p1 as Quadrilateral
                return (receiver as PickViewHolder).mapQuadrilateral(quadrilateral)
            }
            5 -> {
                val quadrilateral = p1 as Quadrilateral
                return (receiver as PickViewHolder).mapQuadrilateral(quadrilateral)
            }
            6 -> {
                val quadrilateral = p1 as Quadrilateral
                return (receiver as PickViewHolder).mapQuadrilateral(quadrilateral)
            }
            7 -> {
                val quadrilateral = p1 as Quadrilateral
                return (receiver as PickViewHolder).mapQuadrilateral(quadrilateral)
            }
            8 -> {
                val quadrilateral = p1 as Quadrilateral
                return (receiver as PickViewHolder).mapQuadrilateral(quadrilateral)
            }
            9 -> {
                val quadrilateral = p1 as Quadrilateral
                return (receiver as PickViewHolder).mapQuadrilateral(quadrilateral)
            }
            10 -> {
                val quadrilateral = p1 as Quadrilateral
                return (receiver as PickViewHolder).mapQuadrilateral(quadrilateral)
            }
            11 -> {
                val quadrilateral = p1 as Quadrilateral
                return (receiver as PickViewHolder).mapQuadrilateral(quadrilateral)
            }
            12 -> {
                val mode = p1 as SizeModeHolder
                val controller = receiver as BarcodeFindController
                // Only the mode with ordinal 0 acts; any other ordinal returns Unit with no
                // change. Within it, a state of 1 sets d to 2 and activates, while 2 or 3 set d to
                // 1 and deactivate; the activate and deactivate calls happen only while j is true,
                // but d is updated either way, and any other state value changes nothing.
                when (mode.ordinal) {
                    0 -> {
                        val stateHolder = controller.uiController
                        when (stateHolder.e) {
                            0 -> throw NullPointerException()
                            1 -> {
                                stateHolder.d = 2
                                if (stateHolder.j) {
                                    stateHolder.a.activate()
                                }
                            }
                            2 -> {
                                stateHolder.d = 1
                                if (stateHolder.j) {
                                    stateHolder.a.deactivate()
                                }
                            }
                            3 -> {
                                stateHolder.d = 1
                                if (stateHolder.j) {
                                    stateHolder.a.deactivate()
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            13 -> {
                // True only when the size is strictly taller than wide: a width of 1080 and a
                // height of 1920 give true, while a square 1000 by 1000 gives false. The receiver
                // cast only checks its type.
                val size = p1 as Size
                receiver as a_2
                return size.height > size.width
            }
            // Passes the argument function to the Compose view's a0 and returns Unit.
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val function = p1 as Function0<Unit>
                (receiver as AndroidComposeView).a0(function)
                return Unit
            }
            15 -> {
                // Reports whether focus moved to an Android view in the requested direction.
                val direction = (p1 as MoveDirection).value
                val view = receiver as AndroidComposeView
                val moved: Boolean
                // Direction values 7 and 8 are never searched and always report false.
                if (!MoveDirection.areEqual(direction, 7) && !MoveDirection.areEqual(direction, 8)) {
                    // Any other direction without an Android equivalent throws instead of
                    // returning false.
                    val androidDirection = FocusInterop.toAndroidDirection(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val bounds = view.S()
                    var rect: Rect? = null
                    if (bounds != null) {
                        rect = RectConversions.toAndroidRect(bounds)
                    }
                    val finder = FocusFinder.getInstance()
                    // When the view supplies bounds, the search starts from that rectangle;
                    // otherwise it starts from the view that holds focus right now.
                    val findNextFocus: View? = if (rect == null) {
                        finder.findNextFocus(view, view.findFocus(), androidDirection)
                    } else {
                        finder.findNextFocusFromRect(view, rect, androidDirection)
                    }
                    // Without a candidate the result is false; with one, the result is whatever
                    // the interop focus request returns.
                    moved = if (findNextFocus != null) {
                        FocusInterop.requestInteropFocus(findNextFocus, androidDirection, rect)
                    } else {
                        false
                    }
                } else {
                    moved = false
                }
                return moved
            }
            16 -> {
                // A key event ends in one of three ways: typed text committed to the field, a
                // numbered command applied to the current value and selection, or false meaning
                // the event was not used.
                val event = (p1 as KeyEventHolder).nativeKeyEvent
                val input = receiver as InputStateHolder
                // Only ACTION_DOWN events (action 0) whose unicode char is not an ISO control char
                // can produce text. Keys such as arrows report unicodeChar 0, which is a control
                // char, so they skip this and go on to the command tables.
                val commitEdit: CommitTextEdit?
                if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val combiner = input.deadKeyCombiner
                    val unicodeChar = event.unicodeChar
                    var codePoint: Int?
                    if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // A dead key (COMBINING_ACCENT bit set) types nothing; only its accent is
                        // kept, and it is combined with the next printable key.
                        combiner.pendingDeadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        codePoint = null
                    } else {
                        val pending = combiner.pendingDeadChar
                        if (pending != null) {
                            // The pending accent is cleared before combining, so it affects
                            // exactly one following key.
                            combiner.pendingDeadChar = null
                            val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                            // getDeadChar returns 0 when the key map has no combination; the plain
                            // char is then typed by itself and the accent is dropped, so a dead
                            // accent followed by a letter with no accented form just types that
                            // letter.
                            codePoint = if (deadChar == 0) null else deadChar
                            if (codePoint == null) {
                                codePoint = unicodeChar
                            }
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    commitEdit = if (codePoint != null) {
                        // appendCodePoint writes a supplementary code point as a surrogate pair,
                        // so the committed string may be two chars long.
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        CommitTextEdit(text, 1)
                    } else {
                        null
                    }
                } else {
                    commitEdit = null
                }
                val selectionMemory = input.selectionMemory
                val editable = input.editable
                val handled: Boolean
                // Text is committed only to an editable field, and the column remembered for
                // vertical moves is cleared afterwards. In a read-only field the key returns
                // false, but a dead-key accent it set or used stays changed.
                if (commitEdit != null) {
                    if (editable) {
                        input.applyEditCommands(listOf(commitEdit))
                        selectionMemory.cachedColumn = null
                        handled = true
                    } else {
                        handled = false
                    }
                } else if (KeyTypes.isType(KeyEventInfo.typeOf(event), 2)) {
                    // Commands are looked up in tiers, and a tier is consulted only while the
                    // result is still 0. The first tier handles Alt arrows: Shift+Alt+Left gives
                    // 41, Alt+Up gives 15, and Shift+Alt with a non-arrow key gives 0 and falls
                    // through.
                    var command = if (event.isShiftPressed && event.isAltPressed) {
                        val key = KeyCodes.toKey(event.keyCode)
                        if (KeyCodeMatcher.matches(key, KeyCodeSet.left)) {
                            41
                        } else if (KeyCodeMatcher.matches(key, KeyCodeSet.right)) {
                            42
                        } else if (KeyCodeMatcher.matches(key, KeyCodeSet.up)) {
                            33
                        } else if (KeyCodeMatcher.matches(key, KeyCodeSet.down)) {
                            34
                        } else {
                            0
                        }
                    } else if (event.isAltPressed) {
                        val key = KeyCodes.toKey(event.keyCode)
                        if (KeyCodeMatcher.matches(key, KeyCodeSet.left)) {
                            9
                        } else if (KeyCodeMatcher.matches(key, KeyCodeSet.right)) {
                            10
                        } else if (KeyCodeMatcher.matches(key, KeyCodeSet.up)) {
                            15
                        } else if (KeyCodeMatcher.matches(key, KeyCodeSet.down)) {
                            16
                        } else {
                            0
                        }
                    } else {
                        0
                    }
                    if (command == 0) {
                        val mapping = KeyMappings.defaultMapping
                        // Second tier: Ctrl+Shift arrows, Ctrl keys, Shift+Home or End, and Alt
                        // with Backspace or Delete. Ctrl+Left gives 4 and Ctrl+Right gives 3;
                        // Ctrl+Shift+Up gives 38 and Down gives 37. Shift+Home gives 41, the same
                        // code as Shift+Alt+Left.
                        command = if (event.isShiftPressed && event.isCtrlPressed) {
                            val key = KeyCodes.toKey(event.keyCode)
                            if (KeyCodeMatcher.matches(key, KeyCodeSet.left)) {
                                35
                            } else if (KeyCodeMatcher.matches(key, KeyCodeSet.right)) {
                                36
                            } else if (KeyCodeMatcher.matches(key, KeyCodeSet.up)) {
                                38
                            } else if (KeyCodeMatcher.matches(key, KeyCodeSet.down)) {
                                37
                            } else {
                                0
                            }
                        } else if (event.isCtrlPressed) {
                            val key = KeyCodes.toKey(event.keyCode)
                            if (KeyCodeMatcher.matches(key, KeyCodeSet.left)) {
                                4
                            } else if (KeyCodeMatcher.matches(key, KeyCodeSet.right)) {
                                3
                            } else if (KeyCodeMatcher.matches(key, KeyCodeSet.up)) {
                                6
                            } else if (KeyCodeMatcher.matches(key, KeyCodeSet.down)) {
                                5
                            } else if (KeyCodeMatcher.matches(key, KeyCodeSet.keyH)) {
                                20
                            } else if (KeyCodeMatcher.matches(key, KeyCodeSet.delete)) {
                                23
                            } else if (KeyCodeMatcher.matches(key, KeyCodeSet.backspace)) {
                                22
                            } else if (KeyCodeMatcher.matches(key, KeyCodeSet.backslash)) {
                                43
                            } else {
                                0
                            }
                        } else if (event.isShiftPressed) {
                            val key = KeyCodes.toKey(event.keyCode)
                            if (KeyCodeMatcher.matches(key, KeyCodeSet.home)) {
                                41
                            } else if (KeyCodeMatcher.matches(key, KeyCodeSet.end)) {
                                42
                            } else {
                                0
                            }
                        } else if (event.isAltPressed) {
                            val key = KeyCodes.toKey(event.keyCode)
                            if (KeyCodeMatcher.matches(key, KeyCodeSet.backspace)) {
                                24
                            } else if (KeyCodeMatcher.matches(key, KeyCodeSet.delete)) {
                                25
                            } else {
                                0
                            }
                        } else {
                            0
                        }
                        // Last tier: the base mapping's shortcut predicate, called with a new
                        // holder around the same event, decides the rest. Its delegate must be a
                        // BaseKeyMapping, or the cast throws.
                        if (command == 0) {
                            val baseMapping = mapping.delegate as BaseKeyMapping
                            @Suppress("UNCHECKED_CAST")
                            val isShortcut = baseMapping.shortcutPredicate as Function1<Any?, Any?>
                            // When the shortcut predicate holds and Shift is down, only Z maps to
                            // a command, 47, the same code shortcut+Y gives in the branch below,
                            // while shortcut+Z alone gives 46. Ctrl without the shortcut predicate
                            // maps to nothing.
                            command = if (!(isShortcut.invoke(KeyEventHolder(event)) as Boolean) || !event.isShiftPressed) {
                                if (isShortcut.invoke(KeyEventHolder(event)) as Boolean) {
                                    val key = KeyEventInfo.keyOf(event)
                                    if (KeyCodeMatcher.matches(key, KeyCodeSet.keyC) || KeyCodeMatcher.matches(key, KeyCodeSet.insert)) {
                                        17
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.keyV)) {
                                        18
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.keyX)) {
                                        19
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.keyA)) {
                                        26
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.keyY)) {
                                        47
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.keyZ)) {
                                        46
                                    } else {
                                        0
                                    }
                                } else if (event.isCtrlPressed) {
                                    0
                                } else if (event.isShiftPressed) {
                                    val key = KeyCodes.toKey(event.keyCode)
                                    if (KeyCodeMatcher.matches(key, KeyCodeSet.left)) {
                                        27
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.right)) {
                                        28
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.up)) {
                                        29
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.down)) {
                                        30
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.pageUp)) {
                                        31
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.pageDown)) {
                                        32
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.home)) {
                                        39
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.end)) {
                                        40
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.insert)) {
                                        18
                                    } else {
                                        0
                                    }
                                } else {
                                    // Keys with no modifier in play: arrows give 1, 2, 11 and 12,
                                    // Enter gives 44, Backspace 20, Delete 21, Tab 45, and the
                                    // dedicated paste, cut and copy keys share codes 18, 19 and 17
                                    // with the shortcut forms.
                                    val key = KeyCodes.toKey(event.keyCode)
                                    if (KeyCodeMatcher.matches(key, KeyCodeSet.left)) {
                                        1
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.right)) {
                                        2
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.up)) {
                                        11
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.down)) {
                                        12
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.pageUp)) {
                                        13
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.pageDown)) {
                                        14
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.home)) {
                                        7
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.end)) {
                                        8
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.enter)) {
                                        44
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.backspace)) {
                                        20
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.delete)) {
                                        21
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.paste)) {
                                        18
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.cut)) {
                                        19
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.copy)) {
                                        17
                                    } else if (KeyCodeMatcher.matches(key, KeyCodeSet.tab)) {
                                        45
                                    } else {
                                        0
                                    }
                                }
                            } else if (KeyCodeMatcher.matches(KeyCodes.toKey(event.keyCode), KeyCodeSet.keyZ)) {
                                47
                            } else {
                                0
                            }
                        }
                    }
                    if (command != 0) {
                        // 1 for commands that change the text, which need an editable field
                        val editsText = when (command) {
                            in 1..17, in 26..43 -> 0
                            in 18..25, in 44..48 -> 1
                            else -> throw NullPointerException()
                        }
                        // For example, command 17 (shortcut+C or the copy key) runs even in a
                        // read-only field, while 18 (paste keys) returns false there.
                        if (editsText == 0 || editable) {
                            // The flag starts true and is handed to the applier by reference; its
                            // final value becomes the result, so the key counts as handled unless
                            // the applier clears it.
                            val booleanRef = Ref.BooleanRef()
                            booleanRef.element = true
                            val applier = KeyCommandApplier(command, input, booleanRef)
                            val layout = input.textState.layoutResult()
                            val value = input.currentValue
                            val offsetMapping = input.offsetMapping
                            // The applier works on a PreparedSelection built from the current
                            // value, offset mapping, text layout and remembered column; the
                            // original value is left untouched for comparison below.
                            val selection = PreparedSelection(value, offsetMapping, layout, selectionMemory)
                            applier.invoke(selection)
                            // onValueChange fires only when the selection range or the text
                            // differs, so a command that changes neither sends no new value.
                            if (!TextRanges.same(selection.selection, value.selection) || selection.text != value.text) {
                                val newSelection = selection.selection
                                val newValue = TextValue.copyWith(value, selection.text, newSelection, 4)
                                input.onValueChange.invoke(newValue)
                            }
                            // The tracker is flagged whenever a command ran, even if nothing
                            // changed.
                            val tracker = input.changeTracker
                            if (tracker != null) {
                                tracker.keyHandled = true
                            }
                            handled = booleanRef.element
                        } else {
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            17 -> {
                // Returns the capture view's mapping of the frame quadrilateral.
                val quadrilateral = p1 as Quadrilateral
                return (receiver as DataCaptureView).mapFrameQuadrilateralToView(quadrilateral)
            }
            18 -> {
                val point = p1 as Point
                val overlay = receiver as BarcodeCountOverlay
                // Candidates are the tracked barcodes plus the pending ones, each scored by its
                // squared distance from the tap point.
                val values = overlay.trackedBarcodes.values + overlay.pendingBarcodes
                val arrayList = ArrayList<ScoredBarcodeCandidate>(values.size)
                for (barcode in values) {
                    val highlighted = overlay.highlightFlags[barcode.barcodeId()]
                    val location = overlay.locator.locate(barcode)
                    // Squared distance skips the square root but keeps the same order: an offset
                    // of (3, 4) scores 25.
                    val offset = PointMath.subtract(location.center, point)
                    arrayList.add(
                        ScoredBarcodeCandidate(
                            barcode,
                            location,
                            offset.x * offset.x + offset.y * offset.y
                        )
                    )
                }
                // Keeps the lowest score; the comparison is strict, so on a tie the earliest
                // candidate wins: scores 25, 9, 9 pick the second. With no candidates the result
                // is null.
                val iterator = arrayList.iterator()
                var next: ScoredBarcodeCandidate?
                if (!iterator.hasNext()) {
                    next = null
                } else {
                    next = iterator.next()
                    if (iterator.hasNext()) {
                        var score = next.score
                        do {
                            val next2 = iterator.next()
                            val score2 = next2.score
                            if (java.lang.Float.compare(score, score2) > 0) {
                                next = next2
                                score = score2
                            }
                        } while (iterator.hasNext())
                    }
                }
                var scoredBarcode = next
                var result: TrackedBarcode? = null
                if (scoredBarcode != null) {
                    val ordinal = overlay.stateOf(scoredBarcode.barcode).ordinal
                    val location = scoredBarcode.location
                    val hit: Boolean
                    // Only the nearest candidate is hit-tested, and the test depends on its state:
                    // ordinals 0 and 1 use a circle around its center, 2 uses b_2.e with its
                    // bounds, and any other ordinal throws.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            throw UnreachableException(0)
                        }
                        hit = b_2.e(location.bounds, point)
                    } else {
                        // Radius is the scale times half the location size times 1.5. With scale 1
                        // and size 40 the radius is 30; a tap offset by (18, 24) gives 324 + 576 =
                        // 900, equal to 30 squared, so it counts as a hit.
                        val radius = (HighlightSizeProvider.radiusScale.value as Number).toFloat() * location.size / 2 * 1.5f
                        val offset = PointMath.subtract(location.center, point)
                        hit = offset.x * offset.x + offset.y * offset.y <= radius * radius
                    }
                    // If the nearest candidate misses, the result is null even when a farther
                    // barcode would have passed its own test.
                    if (!hit) {
                        scoredBarcode = null
                    }
                    if (scoredBarcode != null) {
                        result = scoredBarcode.barcode
                    }
                }
                return result
            }
            19 -> {
                val barcode = p1 as TrackedBarcode
                // Reports a tapped barcode to the overlay callback along with its state, its list
                // membership and its not-in-list status.
                val overlay = receiver as BarcodeCountOverlay
                val callback = overlay.onBarcodeTapped
                val state = overlay.stateOf(barcode)
                val id = barcode.barcodeId()
                // Membership is NOT_USING_LIST while no barcode list is in use; otherwise it
                // depends on whether the barcode id is in the listed ids.
                val membership = if (!overlay.usingBarcodeList) {
                    ListMembershipState.NOT_USING_LIST
                } else if (overlay.listedBarcodeIds.contains(id)) {
                    ListMembershipState.IN_LIST
                } else {
                    ListMembershipState.NOT_IN_LIST
                }
                val id2 = barcode.barcodeId()
                callback.invoke(
                    barcode,
                    state,
                    membership,
                    if (overlay.usingBarcodeList && !overlay.listedBarcodeIds.contains(id2)) {
                        // The status is NONE unless a list is in use and the id is not listed.
                        // Accepted ids are checked before rejected ones, so an id in both sets
                        // reports ACCEPTED.
                        if (overlay.acceptedBarcodeIds.contains(id2)) {
                            NativeBarcodeCountNotInListStatus.ACCEPTED
                        } else if (overlay.rejectedBarcodeIds.contains(id2)) {
                            NativeBarcodeCountNotInListStatus.REJECTED
                        } else {
                            NativeBarcodeCountNotInListStatus.NONE
                        }
                    } else {
                        NativeBarcodeCountNotInListStatus.NONE
                    }
                )
                return Unit
            }
            20 -> {
                val mode = p1 as SizeModeHolder
                // Only mode ordinal 0 pauses the session; any other ordinal does nothing.
                val controller = receiver as ScanSessionController
                when (mode.ordinal) {
                    0 -> controller.pause()
                }
                return Unit
            }
            21 -> {
                val shown = p1 as Boolean
                val controller = receiver as ScanSessionController
                val stateHolder = controller.stateHolder
                // The start state is read while holding the state holder's monitor.
                val state = synchronized(stateHolder) {
                    stateHolder.value as StartState
                }
                // The shown flag reaches the native session only while it is not started; when it
                // is started, the update is dropped.
                if (!state.isStarted()) {
                    controller.sessionHolder.nativeSession().notifyStatusShownWhilePausedUpdatedAsync(shown)
                }
                return Unit
            }
            22 -> {
                val direction = (p1 as MoveDirection).value
                // Moves focus into the hosted Android view when focus enters this node.
                val node = receiver as FocusableNode
                val hostView = InteropFocusUtils.hostView(node)
                val outcome: FocusOutcome
                // If the host view already is or holds the focus, nothing is requested and entry
                // goes ahead. Otherwise the host is asked for focus in the Android direction,
                // starting from the rectangle of the current Compose focus, and a refusal cancels
                // the move.
                if (!hostView.isFocused && !hostView.hasFocus()) {
                    val focusOwner = NodeOwners.requireOwner(node).focusOwner
                    val ownerView = NodeOwners.requireOwner(node) as View
                    outcome = if (FocusInterop.requestInteropFocus(
                            hostView,
                            FocusInterop.toAndroidDirection(direction),
                            InteropFocusUtils.focusedRect(focusOwner, ownerView, hostView)
                        )
                    ) {
                        FocusOutcome.PROCEED
                    } else {
                        FocusOutcome.CANCEL
                    }
                } else {
                    outcome = FocusOutcome.PROCEED
                }
                return outcome
            }
            23 -> {
                val direction = (p1 as MoveDirection).value
                // Decides whether focus may leave the hosted Android view; when the host holds no
                // focus, leaving always goes ahead.
                val node = receiver as FocusableNode
                val hostView = InteropFocusUtils.hostView(node)
                val outcome: FocusOutcome
                if (!hostView.hasFocus()) {
                    outcome = FocusOutcome.PROCEED
                } else {
                    val focusOwner = NodeOwners.requireOwner(node).focusOwner
                    val ownerView = NodeOwners.requireOwner(node) as View
                    // A host that is not a ViewGroup has no children to move between, so the owner
                    // view must take focus back or an IllegalStateException is thrown.
                    if (hostView !is ViewGroup) {
                        if (!ownerView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        outcome = FocusOutcome.PROCEED
                    } else {
                        val focusedRect = InteropFocusUtils.focusedRect(focusOwner, ownerView, hostView)
                        // A direction with no Android equivalent falls back to direction 130.
                        val androidDirection = FocusInterop.toAndroidDirection(direction) ?: 130
                        val finder = FocusFinder.getInstance()
                        val focusedChild = node.focusedChild
                        // The search runs across the whole owner view, starting from the child
                        // that has focus if there is one, otherwise from the focused rectangle.
                        val findNextFocus: View? = if (focusedChild != null) {
                            finder.findNextFocus(ownerView as ViewGroup, focusedChild, androidDirection)
                        } else {
                            finder.findNextFocusFromRect(ownerView as ViewGroup, focusedRect, androidDirection)
                        }
                        // If the next candidate is still inside the host, focus moves there and
                        // the leave is cancelled, so focus stays in the Android view.
                        if (findNextFocus != null && InteropFocusUtils.containsDescendant(hostView, findNextFocus)) {
                            findNextFocus.requestFocus(androidDirection, focusedRect)
                            outcome = FocusOutcome.CANCEL
                        } else {
                            // Otherwise the owner view must take focus back before the leave goes
                            // ahead, or an IllegalStateException is thrown.
                            if (!ownerView.requestFocus()) {
                                throw IllegalStateException("host view did not take focus")
                            }
                            outcome = FocusOutcome.PROCEED
                        }
                    }
                }
                return outcome
            }
            24 -> {
                val mode = p1 as SizeModeHolder
                // Mode ordinal 0 messages the camera handler, 1 stops scanning, 2 closes the
                // camera controller, and any other ordinal throws.
                val controller = receiver as PauseStateController
                val cameraController = controller.cameraController
                when (mode.ordinal) {
                    0 -> {
                        val handler = cameraController.handler
                        // With no handler present, ordinal 0 does nothing.
                        if (handler != null) {
                            (handler as CameraHandler).sendEmptyMessage(10)
                        }
                    }
                    1 -> cameraController.stopScanning(false)
                    2 -> cameraController.close()
                    else -> throw UnreachableException(0)
                }
                return Unit
            }
            25, 26, 27, 28, 29 -> {
                // Returns a_2.a applied to the view; the receiver cast only checks its type.
                val view = p1 as View
                receiver as a_2
                return a_2.a(view)
            }
            else -> {
                // Any index outside 0 to 29 makes the same View call as 25 to 29.
                val view = p1 as View
                receiver as a_2
                return a_2.a(view)
            }
        }
    }
}
