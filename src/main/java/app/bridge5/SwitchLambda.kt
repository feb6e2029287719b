/*
 * Packs many zero-argument bodies into one Function0. invoke() casts payload to the type its kind
 * expects, then does one of four things: returns the payload, builds a kotlinx.serialization
 * descriptor, runs a UI or counter side effect and returns UnitValue.instance, or decodes a value.
 * A payload that does not match its kind throws ClassCastException. Kinds beyond those listed
 * treat the payload as a BarcodeTask.
 */
package app.bridge5

import barcodecount.overlay.OverlayButtonAction
import barcode.BarcodeTask
import builtins.ConnectionType
import builtins.DescriptorSupport
import builtins.SingletonSerializer
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession
import com.belritra.datacapture.barcode.filter.ui.overlay.NativeBarcodeFilterOverlaySettings
import com.belritra.datacapture.barcode.filter.ui.overlay.a_2
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import controllers.PointController
import barcodecount.BarcodeCountCapture
import decoding.PopoverDecoder
import descriptors.BaseKinds
import descriptors.BuiltDescriptor
import descriptors.ClassBoundDescriptor
import descriptors.Descriptor
import descriptors.ExtraKinds
import pick.overlay.MultiCaseLambda
import results.UnitValue
import serializers.ClassSerializer
import serializers.MessageDataSerializer
import serializers.SerializerLambda
import app.view2.PreviewSubviewHolder
import app.view2.SplashViewHolder
import app.barcode.SharedStatement
import view.host.BitUtils
import work.OverlayBinding
import barcode.BarcodeWrapper

// Each kind selects one of the bodies that share this class.
class SwitchLambda(
    val kind: Int,
    val payload: Any?,
) : Function0<Any?> {
    /**
     * Fixes kind 11 with the decoder as payload; tag is not stored, and ConnectionType.instance is
     * only read.
     */
    constructor(decoder: PopoverDecoder?, tag: String?) : this(
        11,
        decoder,
    ) {
        ConnectionType.instance
    }

    override fun invoke(): Any? {
        return when (val kind = kind) {
            0 -> payload as BitUtils?
            1 -> a_2(payload as NativeBarcodeFilterOverlaySettings)
            // Builds a polymorphic descriptor with no type parameters, passing MultiCaseLambda
            // kind 5 over the serializer to buildDescriptor, then binds the result to the
            // serializer's base class.
            2 -> {
                val serializer = payload as ClassSerializer
                val descriptor = OverlayBinding.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    BaseKinds.polymorphic,
                    emptyArray<Descriptor>(),
                    MultiCaseLambda(
                        5,
                        serializer,
                    ),
                )
                ClassBoundDescriptor(descriptor, serializer.baseClass)
            }

            // Follows the kind 2 pattern but with a structure kind, passing SerializerLambda index
            // 1 over the MessageDataSerializer as the last argument.
            3 -> OverlayBinding.buildDescriptor(
                "io.intercom.android.sdk.m5.push.IntercomPushData.ConversationPushData.MessageData",
                BaseKinds.structure,
                emptyArray<Descriptor>(),
                SerializerLambda(
                    payload as MessageDataSerializer,
                    1,
                ),
            )

            4 -> payload as NativeBarcodeCountSession?
            5 -> {
                (payload as OverlayButtonAction).invoke()
                UnitValue.instance
            }

            // The session is reset before the splash refresh and preview layout, so both views
            // update after the reset; views of other holder types throw ClassCastException.
            6 -> {
                val capture = payload as BarcodeCountCapture
                capture.session.reset()
                val views = capture.views
                (views.splash as SplashViewHolder).refresh()
                (views.preview as PreviewSubviewHolder).layoutSubview()
                UnitValue.instance
            }

            7 -> {
                val descriptor = payload as BuiltDescriptor
                DescriptorSupport.evaluate(
                    descriptor,
                    descriptor.elements,
                )
            }

            // The wrapper's impl must be a NativeBarcode or the cast throws.
            8 -> ((payload as BarcodeWrapper).impl as NativeBarcode).asBarcodeRecord()
            // Advances the counter only when it equals this controller's index: index 3 and
            // counter 3 give 4, and a second call then leaves 4 unchanged.
            9 -> {
                val pointController = payload as PointController
                if (pointController.index == pointController.counter.get()) {
                    pointController.counter.set(pointController.counter.get() + 1)
                }
                UnitValue.instance
            }

            // Builds the singleton descriptor named kotlin.Unit through MultiCaseLambda kind 12.
            10 -> OverlayBinding.buildDescriptor(
                "kotlin.Unit",
                ExtraKinds.singleton,
                emptyArray<Descriptor>(),
                MultiCaseLambda(
                    12,
                    payload as SingletonSerializer,
                ),
            )

            // Kind 12 compiles the shared statement it is the lazy initializer of.
            12 -> (payload as SharedStatement).createStatement()

            11 -> {
                // The connection type is read here and handed to decodeValue.
                val connectionType = ConnectionType.instance
                val decoder = payload as PopoverDecoder
                // Decodes only when a value is present, otherwise yields null.
                if (decoder.hasValue()) {
                    decoder.decodeValue(connectionType)
                } else {
                    null
                }
            }

            else -> (payload as BarcodeTask).result()
        }
    }
}
