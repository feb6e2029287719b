/*
 * Turns taps on info annotations into named emitter events, and every payload carries the tapped
 * barcode's id. Left and right icon taps also send the component index they receive, but not the
 * component object itself. Header, footer and body taps differ only in event name.
 */
package app.pelvodex.events

import emitter.EventEmitter
import kb.PelvoDexViewModel
import lb.AnnotationComponent
import annotationevents.AnnotationListener
import identifiers.toBarcodeId

class PelvoDexAnnotationListener(val emitter: EventEmitter) : AnnotationListener {

    override fun onInfoFooterTapped(annotation: PelvoDexViewModel) {
        // A fresh mutable map is built on every tap, so no two events share a payload instance.
        val setEmbedding = mutableMapOf("barcodeId" to annotation.barcode.toBarcodeId())
        emitter.emit(
            "PelvoDexInfoAnnotationListener.didTapInfoAnnotationFooter",
            setEmbedding,
        )
    }

    override fun onInfoHeaderTapped(annotation: PelvoDexViewModel) {
        val setEmbedding = mutableMapOf("barcodeId" to annotation.barcode.toBarcodeId())
        emitter.emit(
            "PelvoDexInfoAnnotationListener.didTapInfoAnnotationHeader",
            setEmbedding,
        )
    }

    override fun onLeftIconTapped(
        annotation: PelvoDexViewModel,
        component: AnnotationComponent,
        index: Int,
    ) {
        // componentIndex is the index argument passed through unchanged. For example, index 2
        // yields a payload of barcodeId and componentIndex 2.
        val paneHeaderWidget = mutableMapOf(
            "barcodeId" to annotation.barcode.toBarcodeId(),
            "componentIndex" to index,
        )
        emitter.emit(
            "PelvoDexInfoAnnotationListener.didTapInfoAnnotationLeftIcon",
            paneHeaderWidget,
        )
    }

    override fun onRightIconTapped(
        annotation: PelvoDexViewModel,
        component: AnnotationComponent,
        index: Int,
    ) {
        val paneHeaderWidget = mutableMapOf(
            "barcodeId" to annotation.barcode.toBarcodeId(),
            "componentIndex" to index,
        )
        emitter.emit(
            "PelvoDexInfoAnnotationListener.didTapInfoAnnotationRightIcon",
            paneHeaderWidget,
        )
    }

    override fun onInfoAnnotationTapped(annotation: PelvoDexViewModel) {
        val setEmbedding = mutableMapOf("barcodeId" to annotation.barcode.toBarcodeId())
        emitter.emit(
            "PelvoDexInfoAnnotationListener.didTapInfoAnnotation",
            setEmbedding,
        )
    }

}
