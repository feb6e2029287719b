/*
 * Provides static helpers, through a companion object, for several areas: converting between
 * packed ARGB ints and NativeColor, laying out a composable horizontal pager, caching text layout
 * parameters, building navigation controllers, reading WAV chunk headers, and resolving
 * serializers by reflection. The helpers share almost no state; only getCachedTextLayout reads and
 * writes the single static CachedTextParams.last slot, and sharedHolder is a mutable static that
 * no helper here touches. renderOverlay follows the composer protocol: it opens a restart group,
 * reads remembered slots in a fixed order, and closes the group before registering a restart
 * block. createSerializer recurses through generic types and hands plain classes to
 * findSerializer.
 */
package app.interop.helpers

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.k1_2
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import bundles.ParcelableReader
import bytes.ByteSequence as ByteArrayWrapper
import camera.CameraConfig as CameraSettings
import colorconv.ChannelToFloat
import colorconv.FloatToChannel
import colors.ColorMath
import com.belritra.datacapture.barcode.internal.module.serialization.NativeBarcodeEnumSerializer
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor
import app.holder.FocusRange
import common.Record
import helpers.SharedHelpers as Extensions
import extractor.ExtractorInput as ExtractorSource
import factories.ContextFunction
import app.font.FontResolver
import functions.CombinedStateFunction
import highlight.HighlightStyle
import initializers.ContextInitFunction
import java.lang.reflect.GenericArrayType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.reflect.KClass
import kotlin.reflect.KProperty0
import arrangement.ContentPadding
import lambdas.ComposableContent
import lazylayout.LazyLayouts
import lazylayout.LayoutSemantics as SemanticState
import lazylist.SemanticState as SemanticStateImpl
import lazylist.ValuePropertyReference as StatePropertyReference
import extractor.ParsableByteArray as ByteReader
import media.MediaLog
import media.ParserException as ParseError
import modules.SerialModule
import navigation.ArgumentSpec
import navigation.ArgumentSpecBuilder
import navigation.ArgumentType
import navigation.NamedArgumentSpec
import navigation.NavController as NavigationController
import navigation.NavigatorBase
import navigators.ControllerSaveFunction
import navigators.DialogNavigator
import navigators.GraphNavigator
import navigators.ScreenNavigator
import scan.batch.OverlayStyle
import pager.PageBoundsState
import pager.PageFlingBehavior
import pager.PageMeasureFunction
import pager.PagePointerHandler
import pager.PageRestartFunction
import pager.PageScrollConnection
import pager.PageScrollIntoViewSpec
import pager.PageSemanticsFunction
import pager.PageSizing
import pager.PagerState as PageState
import pager.PageStateFunction
import paragraph.ParagraphSource
import platform.PlatformLocals
import pointer.PointerInputs
import res.ContextColors
import app.recomposer.ComposerImpl as ComposerApi
import app.recomposer.ComposerConstants
import app.recomposer.ComposerImpl as ComposerState
import runtime.RuntimeFunctions
import app.recomposer.T as RuntimeToken
import composeruntime.ScopeCanceller as ScopeHolder
import composeruntime.StateValue as ValueState
import saveable.SaveableDefaults
import app.animation3.Orientation as ScrollAxis
import scrolling.ScrollIntoViewSpec
import scrolling.ScrollLocals
import scrolling.StateReadFunction
import semantic.SemanticsModifiers
import serial.Serializer
import serialbuiltins.MapSerializers
import serialinternal.ArrayElementSerializer
import serialinternal.BuiltinSerializers
import serialinternal.CollectionSerializer
import serialinternal.EntrySerializer
import serialinternal.SerializerLookup
import serialinternal.TripleSerializer
import shared.SharedHolder
import snapping.FlingStrategy
import snapping.SnapTarget
import styles.TextStyles
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.text.TextParagraph
import app.text.TextStyleSpec
import textcache.CachedTextParams
import texts.TextKey
import texts.TextLookup
import texts.TextNotFoundException
import ui.Alignments
import uimodifier.ModifierChain as EmptyModifier
import uimodifier.HorizontalAlignment
import uimodifier.ModifierChain as UiModifier
import uimodifier.VerticalAlignment
import unit.DensityProvider
import app.unit.ScreenDensity as DensityValue
import app.unit.LayoutDirectionValue as Direction
import util.Helpers
import values.ValueMapper
import wav.ChunkHeader

/**
 * Subclasses get a FocusRange through onEvent and a Throwable through onFailure; no helper in the
 * companion calls either one.
 */
abstract class DatabaseHelper {

    abstract fun onEvent(range: FocusRange)

    abstract fun onFailure(error: Throwable)

    companion object {
        // Static holder exposed to Java as a plain field that starts as null; no helper in this
        // class reads or writes it, so whoever assigns it controls its lifetime.
        @JvmField
        var sharedHolder: SharedHolder? = null

        // Converts the style to its native enum, then asks the barcode enum serializer for the
        // string, so the text comes from the serializer and not from the Kotlin enum name.
        @JvmStatic
        fun basicOverlayStyleName(style: OverlayStyle): String =
            NativeBarcodeEnumSerializer.barcodeTrackingBasicOverlayStyleToString(style.toNative())

        @JvmStatic
        fun wrapBytes(bs: ByteArray): ByteArrayWrapper = ByteArrayWrapper(bs)

        // Splits a packed ARGB int into its four bytes and runs each through ChannelToFloat. For
        // 0x80FF0000 the alpha byte is 128, red is 255, and green and blue are 0. Note that
        // NativeColor takes red, green, blue, alpha, while the int stores alpha first.
        @JvmStatic
        fun toNativeColor(i: Int): NativeColor {
            val converter = ChannelToFloat.instance
            // The mask keeps only the top byte, and ushr shifts in zeros, so a negative int (alpha
            // of 128 or more) still gives 0..255 and not a sign-extended value.
            val a = (converter.invoke((i and 0xFFFFFF.inv()) ushr 24) as Number).toFloat()
            val r = (converter.invoke((i and 0xFF0000) ushr 16) as Number).toFloat()
            val g = (converter.invoke((i and 0xFF00) ushr 8) as Number).toFloat()
            val b = (converter.invoke(i and 0xFF) as Number).toFloat()
            return NativeColor(r, g, b, a)
        }

        // Rounds half-up to one decimal place and renders the result with Float.toString. NaN and
        // the infinities return fixed words before any arithmetic. Example: 2.46 times 10 is 24.6,
        // the fraction 0.6 rounds v from 24 up to 25, and 25 divided by 10 gives "2.5".
        @JvmStatic
        fun formatFloat(f: Float): String {
            if (f.isNaN()) return "NaN"
            if (f.isInfinite()) return if (f < 0f) "-Infinity" else "Infinity"
            // max(1, 0) is 1, so pow is 10 and the rounding keeps exactly one decimal.
            val i = Math.max(1, 0)
            val pow = Math.pow(10.0, i.toDouble()).toFloat()
            val i2 = (f * pow)
            val v = i2.toInt()
            val i3 = (
                if (i2 - v >= 0.5f) {
                    v + 1
                } else {
                    v
                }
            )
            val f2 = (i3 / pow)
            return if (i > 0) {
                f2.toString()
            } else {
                f2.toInt().toString()
            }
        }

        // Lays out a horizontal pager with the composer. It computes change flags for each
        // parameter, skips the whole body when nothing changed, and otherwise rebuilds only the
        // remembered helpers whose inputs changed. It then chains modifiers and measures through
        // LazyLayouts.layout. Several slots are checked against constants (false, 0, null) rather
        // than parameters, and the axis and horizontal alignment are fixed locally.
        @JvmStatic
        fun renderOverlay(
            modifier: UiModifier,
            state: PageState,
            compositionLocals: ContentPadding,
            layoutInfo: FlingStrategy,
            enabled: Boolean,
            offset: Float,
            scrollState: PageSizing,
            transform: PageScrollConnection,
            nestedScroll: VerticalAlignment,
            measurePolicy: SnapTarget,
            content: ComposableContent,
            composer: ComposerApi,
            changed: Int,
            changed1: Int
        ) {
            // The scroll axis is fixed to Horizontal here and is not a parameter, so every pager
            // drawn by this method scrolls sideways.
            val direction: ScrollAxis = ScrollAxis.Horizontal
            val horizontal: HorizontalAlignment = Alignments.defaultHorizontal
            (composer as ComposerState).startRestartGroup(538371694)
            // Change flags: three bits per parameter
            val i9 = changed and 6
            // The group below repeats for each parameter: when the caller's bits for a slot are
            // zero, the composer is asked directly and the slot gets the upper bit if the value
            // changed, or the lower bit if not. Example: changed = 0 with a new modifier puts 4
            // into the low slot of i11.
            val i10 = changed
            var i11 = i10
            if (i9 == 0) {
                i11 = i10 or (
                    if (composer.changed(modifier)) {
                        4
                    } else {
                        2
                    }
                )
            }
            if (i10 and 48 == 0) {
                i11 = i11 or (
                    if (composer.changed(state)) {
                        32
                    } else {
                        16
                    }
                )
            }
            if (i10 and 384 == 0) {
                i11 = i11 or (
                    if (composer.changed(compositionLocals)) {
                        256
                    } else {
                        128
                    }
                )
            }
            if (i10 and 3072 == 0) {
                i11 = i11 or (
                    if (composer.changed(false)) {
                        2048
                    } else {
                        1024
                    }
                )
            }
            if (i10 and 24576 == 0) {
                i11 = i11 or (
                    if (composer.changed(direction)) {
                        16384
                    } else {
                        8192
                    }
                )
            }
            if (i10 and 196608 == 0) {
                i11 = i11 or (
                    if (composer.changed(layoutInfo)) {
                        131072
                    } else {
                        65536
                    }
                )
            }
            if (i10 and 1572864 == 0) {
                i11 = i11 or (
                    if (composer.changed(enabled)) {
                        1048576
                    } else {
                        524288
                    }
                )
            }
            if (i10 and 12582912 == 0) {
                i11 = i11 or (
                    if (composer.changed(0)) {
                        8388608
                    } else {
                        4194304
                    }
                )
            }
            if (i10 and 100663296 == 0) {
                i11 = i11 or (
                    if (composer.changed(offset)) {
                        67108864
                    } else {
                        33554432
                    }
                )
            }
            if (i10 and 805306368 == 0) {
                i11 = i11 or (
                    if (composer.changed(scrollState)) {
                        536870912
                    } else {
                        268435456
                    }
                )
            }
            // The second flags word, taken from changed1, covers transform through content in the
            // same way. The transform, null and content slots use changedInstance, which compares
            // by identity instead of equals.
            val i13 = changed1
            var i12 = i13
            if (i13 and 6 == 0) {
                i12 = i13 or (
                    if (composer.changedInstance(transform)) {
                        4
                    } else {
                        2
                    }
                )
            }
            if (i13 and 48 == 0) {
                i12 = i12 or (
                    if (composer.changedInstance(null)) {
                        32
                    } else {
                        16
                    }
                )
            }
            if (i13 and 384 == 0) {
                i12 = i12 or (
                    if (composer.changed(horizontal)) {
                        256
                    } else {
                        128
                    }
                )
            }
            if (i13 and 3072 == 0) {
                i12 = i12 or (
                    if (composer.changed(nestedScroll)) {
                        2048
                    } else {
                        1024
                    }
                )
            }
            if (i13 and 24576 == 0) {
                i12 = i12 or (
                    if (composer.changed(measurePolicy)) {
                        16384
                    } else {
                        8192
                    }
                )
            }
            if (i13 and 196608 == 0) {
                i12 = i12 or (
                    if (composer.changedInstance(content)) {
                        131072
                    } else {
                        65536
                    }
                )
            }
            // Skip when nothing changed and the composer allows skipping
            if ((i11 and 306783379) == 306783378 && (i12 and 74899) == 74898 && composer.isSkipping()) {
                // The previous output is reused as is, but control still reaches endRestartGroup
                // below, so the restart block is registered on skipped passes too.
                composer.skipToGroupEnd()
            } else {
                // stateBits isolates the state parameter's slot; it equals 32 only when that slot
                // says state changed, and then each helper keyed on it is rebuilt.
                val stateBits = i11 and 112
                val valueChanged = stateBits == 32
                // Each rememberedValue call reads the next slot in the group, so these remember
                // blocks must keep the same order on every pass. The EMPTY sentinel marks a slot
                // that has never been filled.
                var object1: Any? = composer.rememberedValue()
                val composer2: RuntimeToken = ComposerConstants.EMPTY
                if (valueChanged || object1 === composer2) {
                    object1 = PageStateFunction(state, 1)
                    composer.updateRememberedValue(object1)
                }
                val stateFunction = object1 as Function0<*>
                val shifted3 = i11 shr 3
                val stateSlot = shifted3 and 14
                val shifted12 = i12 shr 12
                // i14 moves the state slot into the low bits so the providerChanged check can test
                // it with masks 14 and 6; the other bits packed here are not read.
                val i14 = stateSlot or (shifted12 and 112) or ((i12 shl 3) and 896)
                val contentState = RuntimeFunctions.rememberUpdatedState(content, composer)
                val keyState = RuntimeFunctions.rememberUpdatedState(null, composer)
                // The pattern reads as follows: if the slot bits are exactly 4 (known changed) the
                // term is true without asking; if they are 2 (known same) or 6 it is false; if
                // they are 0 (unknown) the composer is asked. For example, 0 xor 6 = 6 > 4
                // triggers the query, while 2 xor 6 = 4 does not.
                val providerChanged = ((((i14 and 14) xor 6) > 4 && composer.changed(state)) || (i14 and 6) == 4) or
                    composer.changed(contentState) or
                    composer.changed(keyState) or
                    composer.changed(stateFunction)
                var object2: Any? = composer.rememberedValue()
                if (providerChanged || object2 === composer2) {
                    // Two derived states are built: the first reads the latest content, the null
                    // key and the state function, and the second combines that result with state.
                    // Both use the structural policy, so a recomputed value equal to the previous
                    // one does not count as a change.
                    RuntimeFunctions.prepareDerived()
                    val policy = RuntimeToken.structuralPolicy
                    val derivedContent = RuntimeFunctions.derivedOf(
                        policy,
                        StateReadFunction(contentState, keyState, stateFunction, 7)
                    )
                    RuntimeFunctions.prepareDerived()
                    val derivedProvider = RuntimeFunctions.derivedOf(policy, CombinedStateFunction(14, derivedContent, state))
                    // The derived provider is wrapped as a property reference to ValueState.value,
                    // so measure and semantics code read it lazily through a KProperty0 rather
                    // than capturing a snapshot.
                    object2 = StatePropertyReference(
                        0,
                        derivedProvider,
                        ValueState::class.java,
                        "value",
                        "getValue()Ljava/lang/Object;",
                        2
                    )
                    composer.updateRememberedValue(object2)
                }
                val property = object2 as KProperty0<*>
                // The coroutine scope is remembered once with no key, so it survives every
                // recomposition of this group and is rebuilt only after the slot is cleared.
                var object3: Any? = composer.rememberedValue()
                if (object3 === composer2) {
                    val scope = RuntimeFunctions.createCompositionScope(composer)
                    val holder = ScopeHolder(scope)
                    composer.updateRememberedValue(holder)
                    object3 = holder
                }
                val coroutineScope: TaskScope = (object3 as ScopeHolder).scope
                // Recomputes the same stateBits test to key the second PageStateFunction (mode 0),
                // which becomes the function passed into the measure function.
                val valueChanged2 = stateBits == 32
                var object4: Any? = composer.rememberedValue()
                if (valueChanged2 || object4 === composer2) {
                    object4 = PageStateFunction(state, 0)
                    composer.updateRememberedValue(object4)
                }
                val function = object4 as Function0<*>
                // i21 repacks slices of both flag words into one layout so that each parameter the
                // measure function depends on can be tested with the shared pattern in z3 and z4.
                val i18 = i11 and 7168
                val i19 = i11 shr 6
                val i20 = i12 shl 18
                val i21 = (65520 and i11) or (i19 and 458752) or (i19 and 3670016) or (i19 and 29360128) or
                    (i20 and 234881024) or (i20 and 1879048192)
                // Infix or does not short-circuit, so every term's composer query runs on each
                // pass, even after an earlier term is already true.
                val z3 = ((((i21 and 112) xor 48) > 32 && composer.changed(state)) || (i21 and 48) == 32) or
                    ((((i21 and 896) xor 384) > 256 && composer.changed(compositionLocals)) || (i21 and 384) == 256) or
                    ((((i21 and 7168) xor 3072) > 2048 && composer.changed(false)) || (i21 and 3072) == 2048) or
                    ((((i21 and 57344) xor 24576) > 16384 && composer.changed(direction)) || (i21 and 24576) == 16384)
                val z4 = ((((i21 and 234881024) xor 100663296) > 67108864 && composer.changed(horizontal)) || (i21 and 100663296) == 67108864) or
                    z3 or
                    ((((i21 and 1879048192) xor 805306368) > 536870912 && composer.changed(nestedScroll)) || (i21 and 805306368) == 536870912) or
                    ((((i21 and 3670016) xor 1572864) > 1048576 && composer.changed(offset)) || (i21 and 1572864) == 1048576) or
                    ((((i21 and 29360128) xor 12582912) > 8388608 && composer.changed(scrollState)) || (i21 and 12582912) == 8388608) or
                    ((((shifted12 and 14) xor 6) > 4 && composer.changed(measurePolicy)) || (shifted12 and 6) == 4) or
                    // The state function, measure policy, constant 0 slot and coroutine scope also
                    // decide whether the measure function must be rebuilt, because it captures
                    // each of them.
                    composer.changed(function) or
                    ((((i21 and 458752) xor 196608) > 131072 && composer.changed(0)) || (i21 and 196608) == 131072) or
                    composer.changed(coroutineScope)
                var object5: Any? = composer.rememberedValue()
                if (z4 || object5 === composer2) {
                    // The measure function captures the pager state, padding, offset, sizing, the
                    // derived item provider, the state function, alignment, snap target and scope.
                    // It is later passed to LazyLayouts.layout as the last argument before the
                    // composer.
                    val measure = PageMeasureFunction(
                        state,
                        compositionLocals,
                        offset,
                        scrollState,
                        property,
                        function,
                        nestedScroll,
                        measurePolicy,
                        coroutineScope
                    )
                    composer.updateRememberedValue(measure)
                    object5 = measure
                }
                val scroll = object5 as Function2<*, *, *>
                // Semantic state depends on state and on the constant false, so in practice it is
                // rebuilt when state changes or on the first pass.
                val z5 = ((((stateSlot xor 6) > 4) && composer.changed(state)) || (shifted3 and 6) == 4) or
                    composer.changed(false)
                var object6: Any? = composer.rememberedValue()
                if (z5 || object6 === composer2) {
                    object6 = SemanticStateImpl(state, false, 1)
                    composer.updateRememberedValue(object6)
                }
                val semanticState = object6 as SemanticState
                // Bits 17 to 19 hold the layoutInfo slot; a value of 131072 there means layoutInfo
                // changed, so the fling behavior is rebuilt when either it or state changes.
                val flingChanged = (stateBits == 32) or ((i11 and 458752) == 131072)
                var object7: Any? = composer.rememberedValue()
                if (flingChanged || object7 === composer2) {
                    object7 = PageFlingBehavior(layoutInfo, state)
                    composer.updateRememberedValue(object7)
                }
                val flingBehavior = object7 as PageFlingBehavior
                // Reads the scroll-into-view spec from the composition, and rebuilds the pager
                // wrapper when either that spec or state changes.
                val spec = composer.consume(ScrollLocals.localScrollIntoViewSpec) as ScrollIntoViewSpec
                val z6 = (stateBits == 32) or composer.changed(spec)
                var object8: Any? = composer.rememberedValue()
                if (z6 || object8 === composer2) {
                    object8 = PageScrollIntoViewSpec(state, spec)
                    composer.updateRememberedValue(object8)
                }
                val scrollIntoView = object8 as PageScrollIntoViewSpec
                // The caller's modifier comes first, followed by the state's measure and position
                // modifiers, so the caller's modifiers sit outside the pager's own ones.
                val semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.then(state.measureModifier).then(state.positionModifier),
                    property,
                    semanticState,
                    direction,
                    enabled
                )
                val emptyModifier = EmptyModifier.EMPTY
                // Only an enabled pager gets the extra semantics node driven by
                // PageSemanticsFunction; a disabled one chains the empty modifier, which adds
                // nothing.
                val p4 = if (enabled) {
                    semanticsModifier.then(
                        SemanticsModifiers.semantics(
                            emptyModifier,
                            false,
                            PageSemanticsFunction(false, state, coroutineScope, 0)
                        )
                    )
                } else {
                    semanticsModifier.then(emptyModifier)
                }
                // i23 packs the state slot with the constant 0 slot taken from i11, and the bounds
                // state is rebuilt when either reports a change.
                val i23 = stateSlot or ((i11 shr 18) and 112)
                val i24 = (((i23 and 14) xor 6) > 4 && composer.changed(state)) || (i23 and 6) == 4
                val i25 = (((i23 and 112) xor 48) > 32 && composer.changed(0)) || (i23 and 48) == 32
                val boundsChanged = i24 or i25
                var object9: Any? = composer.rememberedValue()
                if (boundsChanged || object9 === composer2) {
                    object9 = PageBoundsState(state)
                    composer.updateRememberedValue(object9)
                }
                val boundsState = object9 as PageBoundsState
                // Layout direction is read from the composition each pass and passed to the
                // beyond-bounds modifier.
                val layoutDirection = composer.consume(PlatformLocals.localLayoutDirection) as Direction
                val i27 = (MutableVector.`$stable` shl 6) or i18 or ((i11 shl 3) and 458752) or (i11 and 3670016)
                // Modifiers are built from the inside out: the beyond-bounds modifier wraps p4,
                // scrollable adds the fling behavior and scroll-into-view spec, and a pointer
                // input handled by PagePointerHandler is appended last before transform is
                // applied.
                LazyLayouts.layout(
                    property,
                    androidx.compose.ui.input.nestedscroll.a_2.a(
                        Extensions.scrollable(
                            LazyLayouts.beyondBoundsModifier(
                                p4,
                                boundsState,
                                state.boundsInfo,
                                layoutDirection,
                                direction,
                                enabled,
                                composer,
                                i27
                            ),
                            state,
                            direction,
                            enabled,
                            false,
                            flingBehavior,
                            state.interactionSource,
                            scrollIntoView,
                            composer,
                            0
                        ).then(PointerInputs.pointerInput(emptyModifier, state, PagePointerHandler(state, null))),
                        transform,
                        null
                    ),
                    state.prefetchState,
                    scroll,
                    composer,
                    0
                )
            }
            // endRestartGroup returns null when the composer has nothing to restart, and then no
            // block is registered.
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                // The restart block keeps the original arguments and the caller's flag words, so a
                // later restart re-enters this method exactly as it was first called.
                endRestartGroup.updateBlock = PageRestartFunction(
                    modifier,
                    state,
                    compositionLocals,
                    layoutInfo,
                    enabled,
                    offset,
                    scrollState,
                    transform,
                    nestedScroll,
                    measurePolicy,
                    content,
                    changed,
                    changed1
                )
            }
        }

        // Builds a ParagraphSource from the text and style and wraps it with maxLines and
        // fontSize. When bit 0x20 of flags is set, the supplied fonts list is replaced by an empty
        // list; for example, flags 0x21 AND 0x20 gives 0x20, so the list is dropped. The second
        // list handed to ParagraphSource is always empty.
        @JvmStatic
        fun createTextLayoutWithDefaults(
            text: String,
            style: TextStyleSpec,
            fontSize: Long,
            density: DensityProvider,
            fontFamily: FontResolver,
            fonts: List<*>?,
            maxLines: Int,
            flags: Int
        ): TextParagraph {
            val ellipsis = (flags and 0x20) != 0
            val fontList = if (ellipsis) emptyList<Any?>() else fonts
            val emptyFonts = emptyList<Any?>()
            val shaped = ParagraphSource(
                text,
                style,
                fontList,
                emptyFonts,
                fontFamily,
                density
            )
            return TextParagraph(shaped, maxLines, false, fontSize)
        }

        // Registers the graph, screen and dialog navigators on a new controller in that order; the
        // graph navigator is built from the controller's own provider.
        @JvmStatic
        fun createNavController(context: Context): NavigationController {
            val navController = NavigationController(context)
            val navNavigatorProvider = navController.navigators
            val graphNavigator = GraphNavigator(navNavigatorProvider)
            navNavigatorProvider.add(graphNavigator)
            navController.navigators.add(ScreenNavigator())
            val dialogIntentNavigator = DialogNavigator()
            navController.navigators.add(dialogIntentNavigator)
            return navController
        }

        @JvmStatic
        fun createSection(sectionName: String): Record {
            val section = Record(sectionName, 16)
            return section
        }

        // Peeks the first chunk header into an 8-byte buffer, then reads the 4 bytes that follow
        // into the start of the same buffer. setPosition(0) rewinds so readInt reads those 4
        // bytes. An unmatched chunk id returns false without logging, while an unmatched form type
        // logs a warning first.
        @JvmStatic
        fun isWavHeader(input: ExtractorSource): Boolean {
            val i = 8
            val reader = ByteReader(i)
            val id = ChunkHeader.peek(input, reader).id
            // "RIFF" or "RF64" container followed by the "WAVE" form type
            if (id == 1380533830 || id == 1380333108) {
                input.peekFully(
                    reader.data,
                    0,
                    4,
                    false
                )
                reader.setPosition(0)
                val header = reader.readInt()
                if (header == 1463899717) {
                    return true
                }
                MediaLog.warn("WavHeaderReader", "Unsupported form type: $header")
            }
            return false
        }

        // Tests inclusively on all four edges, so a point on the border counts as inside. Example:
        // with left 0 and right 10, x = 10 passes the horizontal test.
        @JvmStatic
        fun isPointInRect(rect: Rect, f: Float, f2: Float): Boolean {
            val left = rect.left
            val right = rect.right
            if (f > right || left > f) {
                return false
            }
            val top = rect.top
            val bottom = rect.bottom
            if (f2 > bottom || top > f2) {
                return false
            }
            return true
        }

        // Both comparers test plain int equality and give the same result for the same arguments.
        @JvmStatic
        fun areIntsEqual(i: Int, i2: Int): Boolean = i == i2

        @JvmStatic
        fun areIntsEqualAlt(i: Int, i2: Int): Boolean = i == i2

        // Searches only the children of view, in index order, and returns the first match found in
        // any child's subtree. A non-ViewGroup or null argument returns null even when the view
        // itself carries the id.
        @JvmStatic
        fun findDescendantView(id: Int, view: View?): View? {
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            var view2: View? = null
            var i = 0
            while (i < childCount) {
                val child: View = view.getChildAt(i)
                val viewById = child.findViewById<View>(id)
                if (viewById != null) {
                    view2 = viewById
                    break
                }
                i++
            }
            return view2
        }

        // A two-level cache: first the caller's instance, then the shared CachedTextParams.last. A
        // hit needs equal layout direction and style, equal density as a float, and the same font
        // resolver by identity. On a miss a new entry is built and overwrites the single shared
        // slot, so alternating between two setups rebuilds each time.
        @JvmStatic
        fun getCachedTextLayout(
            cached: CachedTextParams?,
            fontFamily: Direction,
            style: TextStyleSpec,
            density: DensityProvider,
            fontSize: FontResolver
        ): CachedTextParams {
            if (cached != null
                && fontFamily == cached.layoutDirection
                && style == cached.style
                && density.getDensity() == cached.density.density
                && fontSize === cached.fontResolver
            ) {
                return cached
            }
            val previous = CachedTextParams.last
            if (previous != null
                && fontFamily == previous.layoutDirection
                && style == previous.style
                && density.getDensity() == previous.density.density
                && fontSize === previous.fontResolver
            ) {
                return previous
            }
            // The style is resolved for the layout direction before it is stored, so the cached
            // style is the merged one and not the caller's raw style.
            val mergedStyle = TextStyles.resolveForDirection(style, fontFamily)
            val density2 = density.getDensity()
            val fontScale = density.getFontScale()
            val densityDp = DensityValue(density2, fontScale)
            val layout = CachedTextParams(fontFamily, mergedStyle, densityDp, fontSize)
            CachedTextParams.last = layout
            return layout
        }

        // Matching is exact and case-sensitive on two fixed strings; any other input, including an
        // empty string, throws IllegalArgumentException.
        @JvmStatic
        fun parseHighlightStyle(json: String): HighlightStyle {
            val tapAndScan = "highlightTapAndBarcodeScan"
            val tap = "highlightTap"
            val result = when (json) {
                tapAndScan -> {
                    HighlightStyle.HIGHLIGHT_TAP_AND_BARCODE_SCAN
                }
                tap -> {
                    HighlightStyle.HIGHLIGHT_TAP
                }
                else -> {
                    throw IllegalArgumentException(kotlin.collections.a_2.o("No match found for ", json))
                }
            }
            return result
        }

        // Reads a fixed list of setting names from the camera settings and converts each value
        // with ValueMapper.toPlain. Entries whose converted value is null are dropped. The result
        // keeps the listed order because both mapOf and LinkedHashMap keep insertion order.
        @JvmStatic
        fun cameraSettingsToMap(cameraSettings: CameraSettings): LinkedHashMap<String, Any?> {
            fun entry(string: String): Pair<String, Any?> =
                Pair(string, ValueMapper.toPlain(cameraSettings.getProperty(string)))
            val settingsMap = mapOf(
                entry("minFrameRate"),
                entry("colorCorrection"),
                entry("edgeEnhancementMode"),
                entry("toneMappingCurve"),
                entry("noiseReductionMode"),
                entry("macroAutofocusMode"),
                entry("preferredAspectRatio"),
                entry("overwriteWithHighestResolution"),
                entry("exposureTargetBias"),
                entry("triggerAf"),
                entry("api"),
                entry("disableManualLensPositionSupportCheck"),
                entry("xcoverInitialLensPosition"),
                entry("regionStrategy"),
                entry("scanPhaseNoSreTimeout"),
                entry("closestResolutionTo12MPForFourToThreeAspectRatio"),
                entry("cameraDeviceType"),
                entry("repeatedTriggerInterval"),
                entry("disableRetriggerAndContinuous"),
                entry("forceAggressiveAutoFocus"),
                entry("searchPhaseRetriggerInterval"),
                entry("numOfScanPhaseTriggerCycles"),
                entry("maxExposureDuration"),
                entry("initialSingleShotFocusDuration"),
                entry("sharpnessStrength"),
                entry("exposureDuration"),
                entry("sensorSensitivity"),
                entry("prefer_binned_format"),
                entry("videoHDRMode"),
                entry("scenario_a_smart_af"),
                entry("manualLensPosition"),
                entry("focusStrategy"),
                entry("preferredFrameRateRange")
            )
            val result = LinkedHashMap<String, Any?>()
            for ((key, match) in settingsMap) {
                if (match != null) {
                    result.put(key, match)
                }
            }
            return result
        }

        // Resolves attribute i against the view's context. A nonzero resourceId means the
        // attribute points at a resource, which is loaded as a color; zero means the value is
        // inline and its data field is returned as is.
        @JvmStatic
        fun resolveAttributeValue(i: Int, view: View): Int {
            val context = view.context
            val context1 = view.context
            val typedValue: TypedValue = Helpers.resolveTypedValue(view.javaClass.canonicalName, i, context1)
            val resourceId = typedValue.resourceId
            return if (resourceId != 0) {
                ContextColors.getColor(context, resourceId)
            } else {
                typedValue.data
            }
        }

        // Tries the full key, then the part before the first underscore, then the per-mode
        // fallback. Example: "title_short" is tried as is, then as "title". Without an underscore,
        // indexOf returns -1 and substring throws an IndexOutOfBoundsException, which leads
        // straight to the fallback. The result is null when the fallback map has no entry for the
        // mode.
        @JvmStatic
        fun lookupWithFallback(value: String, mode: TextKey): String? {
            return try {
                TextLookup.lookup(value, mode)
            } catch (e0: TextNotFoundException) {
                try {
                    val substring = value.substring(0, value.indexOf("_"))
                    TextLookup.lookup(substring, mode)
                } catch (e: TextNotFoundException) {
                    TextLookup.fallbacks[mode] as String?
                } catch (e2: IndexOutOfBoundsException) {
                    TextLookup.fallbacks[mode] as String?
                }
            }
        }

        // On API level 34 and above the typed lookup is delegated to ParcelableReader. Older
        // levels use the untyped getParcelable and keep the result only if it is an instance of
        // accept; a missing key gives null, which fails isInstance.
        @JvmStatic
        fun getParcelableCompat(bundle: Bundle, key: String, accept: Class<*>): Any? {
            return if (Build.VERSION.SDK_INT >= 34) {
                ParcelableReader.getParcelable(bundle, key, accept)
            } else {
                val parcelable: Parcelable? = bundle.getParcelable(key)
                if (accept.isInstance(parcelable)) {
                    parcelable
                } else {
                    null
                }
            }
        }

        // Zero is treated as not light before luminance is computed; any other color is light only
        // when its luminance is strictly above 0.5.
        @JvmStatic
        fun isLightColor(i: Int): Boolean {
            return i != 0 && ColorMath.luminance(i) > 0.5
        }

        // Scales i2's own alpha by f and rounds it, then composites that color over i. Example:
        // alpha 200 with f = 0.5 becomes 100.
        @JvmStatic
        fun blendColorWithAlpha(i: Int, f: Float, i2: Int): Int {
            val alpha = Color.alpha(i2)
            val alpha2 = Math.round(alpha * f)
            return ColorMath.composite(ColorMath.withAlpha(i2, alpha2), i)
        }

        // Runs the caller's lambda on a fresh builder, then reads the argument it produced. When
        // no type was set, ArgumentType.fromValue picks one before the NamedArgumentSpec is
        // assembled.
        @JvmStatic
        fun buildNavArgument(name: String, builder: Function1<ArgumentSpecBuilder, Unit>): NamedArgumentSpec {
            val argumentBuilder = ArgumentSpecBuilder()
            builder.invoke(argumentBuilder)
            val argument: k1_2 = argumentBuilder.argument
            var argTypeValue = argument.c as ArgumentType<*>?
            if (argTypeValue == null) {
                // No explicit type: infer it from the default value
                argTypeValue = ArgumentType.fromValue(argument.d) as ArgumentType<Any?>
            }
            return NamedArgumentSpec(name, ArgumentSpec(argTypeValue, argument.a, argument.d, argument.b))
        }

        // Unwraps generic types recursively to a Class: a parameterized type gives its raw type
        // and a wildcard gives its first upper bound. Any Type outside the four handled kinds
        // throws IllegalArgumentException.
        @JvmStatic
        fun toRawClass(type: Type): Class<*> {
            return type as? Class<*> ?: when (type) {
                is ParameterizedType -> {
                    toRawClass(type.rawType)
                }
                is WildcardType -> {
                    toRawClass(type.upperBounds.first())
                }
                is GenericArrayType -> {
                    toRawClass(type.genericComponentType)
                }
                else -> {
                    throw IllegalArgumentException(
                        "type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument " +
                            type + " has type " + type::class
                    )
                }
            }
        }

        // Looks in three places in turn: SerializerLookup with the given type-argument
        // serializers, then the built-in table keyed by KClass, then the module's class
        // serializers. It returns null when none has an entry.
        @JvmStatic
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        fun findSerializer(c: SerialModule, type: Class<*>, params: List<Serializer?>): Serializer? {
            var d = SerializerLookup.forClass(type, *params.toTypedArray())
            if (d == null) {
                val kotlinClass = type.kotlin
                d = BuiltinSerializers.byClass[kotlinClass] as Serializer?
                if (d == null) {
                    val c2 = c.classSerializers as Map<*, *>
                    if (c2[kotlinClass] != null) {
                        return c2[kotlinClass] as Serializer
                    }
                    return null
                }
            }
            return d
        }

        @JvmStatic
        fun rememberNavController(extraNavigators: Array<NavigatorBase>, composer: ComposerApi): NavigationController {
            val composerState = composer as ComposerState
            val context = composerState.consume(LocalContext) as Context
            val navigatorsCopy = Arrays.copyOf(extraNavigators, extraNavigators.size)
            val factory = ContextFunction(context, 2)
            val defaultRecord = SaveableDefaults.record
            val saver = Record(ControllerSaveFunction.instance, factory, false, 17)
            val valueChanged = composerState.changedInstance(context)
            var object2: Any? = composerState.rememberedValue()
            if (valueChanged || object2 === ComposerConstants.EMPTY) {
                object2 = ContextInitFunction(context, 3)
                composerState.updateRememberedValue(object2)
            }
            val invoke = object2 as Function0<*>
            val navController = Helpers.rememberSaveable(navigatorsCopy, saver, invoke, composerState, 0, 4) as NavigationController
            for (navigator in extraNavigators) {
                navController.navigators.add(navigator)
            }
            return navController
        }

        /**
         * Creates instance by java.lang.reflect.Type. Returns null if can't find serializer for type
         * @param findContextual indicate if resulting serializer should be searched for being contextual or not
         * */
        @JvmStatic
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        fun createSerializer(c: SerialModule, type: Type, findContextual: Boolean): Serializer? {
            // Each branch either returns a serializer or returns null early when a non-contextual
            // part cannot be resolved; contextual parts go through Extensions.serializerFor
            // instead.
            var t: KClass<*>
            var serializer: Serializer
            var arg: Serializer
            return when (type) {
                is GenericArrayType -> {
                    var genericComponentType = type.genericComponentType
                    // A wildcard array component is replaced by its first upper bound before a
                    // serializer is looked up.
                    if (genericComponentType is WildcardType) {
                        genericComponentType = genericComponentType.upperBounds.first()
                    }
                    serializer = if (findContextual) {
                        Extensions.serializerFor(c, genericComponentType)
                    } else {
                        createSerializer(c, genericComponentType, false) ?: return null
                    }
                    t = when (genericComponentType) {
                        is ParameterizedType -> {
                            (genericComponentType.rawType as Class<*>).kotlin
                        }
                        is KClass<*> -> {
                            genericComponentType
                        }
                        else -> {
                            throw IllegalStateException("unsupported type in GenericArray: " + genericComponentType::class)
                        }
                    }
                    ArrayElementSerializer(t, serializer)
                }
                is Class<*> -> {
                    // Only arrays of object types get an element serializer here; primitive arrays
                    // and plain classes fall through to findSerializer with no type arguments.
                    if (type.isArray && (!type.componentType.isPrimitive)) {
                        t = type.componentType.kotlin
                        val componentType = type.componentType
                        serializer = if (findContextual) {
                            Extensions.serializerFor(c, componentType)
                        } else {
                            createSerializer(c, componentType, false) ?: return null
                        }
                        ArrayElementSerializer(t, serializer)
                    } else {
                        findSerializer(c, type, emptyList())
                    }
                }
                is ParameterizedType -> {
                    val match = type.rawType as Class<*>
                    val matches = type.actualTypeArguments
                    val list = ArrayList<Serializer>(matches.size)
                    if (findContextual) {
                        for (stream in matches) {
                            list.add(Extensions.serializerFor(c, stream))
                        }
                    } else {
                        for (argType in matches) {
                            arg = createSerializer(c, argType, false) ?: return null
                            list.add(arg)
                        }
                    }
                    // Set is checked before List and Collection because every Set is also a
                    // Collection; Sets get variant 1 and Lists or Collections variant 0. list[0]
                    // needs at least one type argument, Map, Map.Entry and Pair need two, and
                    // Triple needs three.
                    if (Set::class.java.isAssignableFrom(match)) {
                        CollectionSerializer(list[0], 1)
                    } else if (List::class.java.isAssignableFrom(match) || Collection::class.java.isAssignableFrom(match)) {
                        CollectionSerializer(list[0], 0)
                    } else if (Map::class.java.isAssignableFrom(match)) {
                        MapSerializers.of(list[0], list[1])
                    } else if (Map.Entry::class.java.isAssignableFrom(match)) {
                        EntrySerializer(list[0], list[1], 0)
                    } else if (Pair::class.java.isAssignableFrom(match)) {
                        EntrySerializer(list[0], list[1], 1)
                    } else if (Triple::class.java.isAssignableFrom(match)) {
                        TripleSerializer(list[0], list[1], list[2])
                    } else {
                        findSerializer(c, match, list.map { it })
                    }
                }
                is WildcardType -> {
                    // A wildcard resolves through its first upper bound and is always looked up
                    // contextually, whatever findContextual was.
                    val firstBound = type.upperBounds.first()
                    createSerializer(c, firstBound, findContextual = true)
                }
                else -> throw IllegalArgumentException(
                    "type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument " +
                        type + " has type " + type::class
                )
            }
        }

        // Skips chunks until one whose id equals i, then returns that header. Each skip covers the
        // header plus its payload, plus one padding byte when the size is odd. Example: size 5
        // skips 9 + 5 = 14 bytes, and size 6 skips 8 + 6 = 14.
        @JvmStatic
        @Throws(ParseError::class)
        fun findWavChunk(i: Int, input: ExtractorSource, reader: ByteReader): ChunkHeader {
            var header = ChunkHeader.peek(input, reader)
            while (header.id != i) {
                kotlin.collections.a_2.t(header.id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                // Chunks are padded to an even size
                var j = 8L + header.size
                if ((header.size) % 2L != 0L) {
                    j = 9L + header.size
                }
                // skipFully takes an Int, so a skip longer than Integer.MAX_VALUE is rejected as
                // malformed instead of being truncated.
                if (j > Integer.MAX_VALUE) {
                    throw ParseError.malformed("Chunk is too large (~2GB+) to skip; id: " + header.id)
                }
                input.skipFully(j.toInt())
                header = ChunkHeader.peek(input, reader)
            }
            return header
        }

        // Reverses toNativeColor by turning each float channel into an int with FloatToChannel and
        // shifting it into ARGB order. The results are not masked, so each converted channel must
        // stay within 0..255 or it spills into the next byte.
        @JvmStatic
        fun toArgbInt(color: NativeColor): Int {
            val converter = FloatToChannel.instance
            return ((converter.invoke(color.getA()) as Number).toInt() shl 24) or
                ((converter.invoke(color.getR()) as Number).toInt() shl 16) or
                ((converter.invoke(color.getG()) as Number).toInt() shl 8) or
                (converter.invoke(color.getB()) as Number).toInt()
        }
    }
}
