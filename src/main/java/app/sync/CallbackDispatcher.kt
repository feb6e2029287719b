/*
 * Routes a single-argument callback to one of many unrelated behaviours, chosen by the integer id
 * fixed at construction, with target cast to whatever type that branch needs. Each branch casts
 * both p1 and target itself, so a mismatched id and target pair fails only when invoke runs, with
 * a ClassCastException. Most branches fall into a few groups: completion handlers that react to a
 * nullable Throwable, factories that take a Context, build a view, store it on the target and
 * return it, adjustments of a Painter, and small forwarders. Ids 0 to 28 have their own branches,
 * and every other id, negative ones included, reaches the final label-button factory.
 */
package app.sync

import android.content.Context
import android.os.CancellationSignal
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.compose.ui.layout.E_2
import androidx.compose.ui.layout.b0_2
import app.actionmenu.ActionMenu
import app.actionmenu.Orientation
import app.animation.DispatchLambda as Action
import app.animation.AnimatedValueHolder
import app.animation.AnimationStarter
import app.animation.FloatProvider
import app.animation5.SpinnerView
import app.barcode.util.Constants
import app.barcode3.ClickActionListener
import kb.PelvoDexAnnotation
import kb.PelvoDexPopoverAnnotation
import kb.PelvoDexStatusIconAnnotation
import kb.PelvoDexViewModel
import app.pelvodex.annotation.BodyProvider
import app.pelvodex.annotation.ButtonAction
import app.pelvodex.annotation.PopoverButtons
import app.pelvodex.highlight.BoxHighlight
import app.pelvodex.highlight.CircleHighlight
import app.pelvodex.highlight.Highlight
import app.pelvodex.popover.PopoverAnchorPoint
import app.barcodecount.button.BarcodeCountButton
import app.barcodecount.ui.StatusModeToggleView
import app.barcodecount.focus.FocusCallback
import app.barcodecount.overlay.BarcodeCountCaptureOverlay
import app.barcodecount.overlay.OverlayAction
import app.barcodecount.scanner.ScannerController
import app.barcodecount.ui.BarcodeCountPresenterHolder
import barcodecount.ui.LayoutDefaults
import barcodecount.ui.LayoutSlot
import barcodecount.ui.ListButtonPresenter
import barcodecount.ui.ListProgressBarPresenter
import barcodecount.ui.ExitButtonPresenter2 as StatusModePresenter
import app.callbacks2.LambdaDispatcher
import app.check.ui.PelvoDexView
import app.check.ui.ClickListener
import app.collection.Sink
import colors.ColorTools
import app.concurrent.InnerWorkFuture
import app.density.Holder
import app.dispatch3.TaskHandler
import app.frame.FrameHandler
import app.graphics.Painter
import app.graphics.scale.Curve
import app.iconlabel.IconTextView
import app.info.InfoHolder
import app.interop.InfoSink
import app.interop.TaggedAdapter
import app.layout.AnchoredLayout
import app.popover.PopoverHost
import app.popover.layout.PopoverGetter
import app.popover.placement.PopoverPlacement
import app.runtime.FrameClock
import app.recomposer.Recomposer
import app.scanner.Entry
import app.scanner.HighlightEntry
import app.scanner.HighlightEntryConsumer
import app.scanui.BarcodeCountListButton
import app.scope.ScopeNode
import app.scanner.ui.ScrollMetricSupplier
import app.semantics.Group
import app.semantics.Item
import app.semantics.Tools
import app.statusicon.StatusIconView
import app.store.ErrorResult
import app.store.FileDataStore
import app.tasks.DelayedTask
import app.text.font.Codec
import app.text.font.Request
import app.tracking.cluster.ClusterBubbleView
import app.tracking.cluster.ClusterView
import app.util5.InteropUtils
import app.view2.PreviewSubview
import app.view2.PreviewSubviewHolder
import app.view2.SplashView
import app.view2.SplashViewHolder
import app.work.FutureHolder
import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/** One-argument callback whose behaviour is chosen by [id]; [target] is the object it acts on. */
class CallbackDispatcher(
    @JvmField val id: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Branches 0, 8, 14, 15, 17, 18 and 23 onward return a computed value or view; the others
     * return Unit and act only through side effects.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.id) {
            0 -> {
                // p1 is the requested scroll change; any Number is accepted and narrowed to Float.
                val scrollOffsetDelta = (p1 as Number).toFloat()
                val state = this.target as TextFieldScrollState
                val newScroll = state.scrollOffset.value() + scrollOffsetDelta
                // Clamps the change so the offset stays within 0..maxScrollOffset. Example: offset
                // 90, max 100 and request 20 give newScroll 110, so 10 is applied. Offset 20 and
                // request -30 give -10, so -20 is applied and the offset lands on 0.
                val limitedDelta =
                    when {
                        newScroll > state.maxScrollOffset.value() ->
                            state.maxScrollOffset.value() - state.scrollOffset.value()

                        newScroll < 0 -> -state.scrollOffset.value()
                        else -> scrollOffsetDelta
                    }
                val oldScrollOffset = state.scrollOffset.value()
                state.scrollOffset.setValue(oldScrollOffset + limitedDelta)
                // The clamped amount is returned rather than the request, so the difference
                // between the two is the part left unconsumed.
                return limitedDelta
            }

            // Completion handler for a FileDataStore: p1 is the failure, or null on normal
            // completion.
            1 -> {
                val error = (p1 as Throwable?)
                // Only a failure is published, as an ErrorResult with a null first argument; a
                // null error publishes nothing.
                if (error != null) {
                    (this.target as FileDataStore).subject.onNext(
                        null, ErrorResult(error)
                    )
                }
                // The cache entry for this file's absolute path is dropped in both cases, under
                // the shared LOCK, so a later lookup for the same path no longer finds this store.
                synchronized(FileDataStore.LOCK) {
                    FileDataStore.CACHE.remove((this.target as FileDataStore).file().absolutePath)
                }
                return Unit
            }

            // Turns an annotation into a HighlightEntry that pairs it with a freshly built view,
            // then hands the entry to the target consumer, or null when p1 is null.
            2 -> {
                val annotation = p1 as PelvoDexAnnotation?
                val highlightData = if (annotation != null) {
                    // Each of the three annotation kinds builds a different ViewGroup, and every
                    // one is left INVISIBLE, so it has to be revealed elsewhere.
                    val annotationView: ViewGroup = when (annotation) {
                        is PelvoDexViewModel -> {
                            val viewModel = annotation
                            // The data, header and footer suppliers are LambdaDispatcher objects
                            // built from the view model and a getter name, with ids 26, 27 and 28.
                            val dataHolder = LambdaDispatcher(
                                0,
                                viewModel,
                                PelvoDexViewModel::class.java,
                                "getData",
                                "getData()Lcom/belritra/datacapture/barcode/check/ui/annotations/PelvoDexInfoAnnotationDataHolder;",
                                0,
                                26
                            )
                            val headerDataHolder = BodyProvider(viewModel, 0)
                            val context = viewModel.context
                            // The header and footer suppliers are each wrapped together with the
                            // context before they reach the view.
                            val headerDataHolder1 = TaskHandler(context, headerDataHolder)
                            val headerDataHolder2 = LambdaDispatcher(
                                0,
                                viewModel,
                                PelvoDexViewModel::class.java,
                                "dataHolderForCurrentHeader",
                                "dataHolderForCurrentHeader()Lcom/belritra/datacapture/barcode/check/ui/annotations/PelvoDexHeaderFooterElementDataHolder;",
                                0,
                                27
                            )
                            val headerDataHolder3 = TaggedAdapter(context, headerDataHolder2)
                            val headerDataHolder4 = LambdaDispatcher(
                                0,
                                viewModel,
                                PelvoDexViewModel::class.java,
                                "dataHolderForCurrentFooter",
                                "dataHolderForCurrentFooter()Lcom/belritra/datacapture/barcode/check/ui/annotations/PelvoDexHeaderFooterElementDataHolder;",
                                0,
                                28
                            )
                            val headerDataHolder5 = TaggedAdapter(context, headerDataHolder4)
                            val view = PelvoDexView(
                                context,
                                dataHolder,
                                headerDataHolder1,
                                headerDataHolder3,
                                headerDataHolder5
                            )
                            // setup receives the four change flags, which are then cleared, so the
                            // next setup on this view model sees false unless something sets them
                            // again.
                            view.setup(
                                viewModel.headerChanged,
                                viewModel.bodyChanged,
                                viewModel.footerChanged,
                                viewModel.styleChanged
                            )
                            viewModel.headerChanged = false
                            viewModel.bodyChanged = false
                            viewModel.footerChanged = false
                            viewModel.styleChanged = false
                            view.visibility = View.INVISIBLE
                            view
                        }

                        is PelvoDexStatusIconAnnotation -> {
                            val annotation1 = annotation
                            val context = annotation1.context
                            val annotationData = annotation1.barcode
                            val annotationView = StatusIconView(context, annotationData)
                            // Clicks go through ClickActionListener with id 1, which holds both
                            // the status view and its annotation.
                            annotationView.setOnClickListener(
                                ClickActionListener(
                                    1,
                                    annotationView,
                                    annotation1,
                                )
                            )
                            annotationView.visibility = View.INVISIBLE
                            annotationView
                        }

                        is PelvoDexPopoverAnnotation -> {
                            val annotation1 = annotation
                            val context = annotation1.context
                            // The popover is a padded, wrap-content FrameLayout whose only child
                            // is an ActionMenu holding the buttons.
                            val container = FrameLayout(context)
                            container.setPadding(
                                PelvoDexPopoverAnnotation.padding,
                                PelvoDexPopoverAnnotation.padding,
                                PelvoDexPopoverAnnotation.padding,
                                PelvoDexPopoverAnnotation.padding
                            )
                            container.layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            )
                            container.visibility = View.INVISIBLE
                            // The accessibility description comes from a string resource filled
                            // with the barcode's name.
                            container.contentDescription = container.resources.getString(
                                com.belritra.datacapture.barcode.check.R.string.belritra_barcode_check_popover_content_description,
                                annotation1.barcode.name()
                            )

                            val childView = ActionMenu(context)
                            childView.id = com.belritra.datacapture.barcode.check.R.id.popoverUiStackView
                            childView.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )

                            // PopoverButtons with index 0 wraps the annotation as the menu's
                            // button source.
                            childView.buttons = PopoverButtons(annotation1, 0)

                            val interactive = annotation1.interactive
                            // Interactivity is changed only when it differs from the menu's
                            // current state; turning it off clears the foreground and removes the
                            // click listener.
                            if (childView.interactive != interactive) {
                                childView.interactive = interactive
                                if (interactive) {
                                    android.support.v4.media.session.b_2.q(childView)
                                    childView.setOnClickListener(ClickListener(8, childView))
                                } else {
                                    childView.foreground = null
                                    childView.setOnClickListener(null)
                                }
                            }

                            childView.visibility = View.VISIBLE
                            // Each annotation button becomes a view created with its position and
                            // the interactive flag, is paired with a ButtonAction carrying the
                            // same index, and is made visible at that index.
                            annotation1.buttons.forEachIndexed { index, button ->
                                childView.addButton(
                                    button.createView(index, context, annotation1.interactive),
                                    ButtonAction(annotation1, button, index)
                                )
                                childView.setButtonVisible(index, true)
                            }

                            // The PopoverHost is anchored to the menu and laid out by an
                            // AnchoredLayout fed by three PopoverGetter lookups on the same host,
                            // ids 0, 1 and 2; it is stored on the annotation for later access.
                            val popoverHost = PopoverHost()
                            popoverHost.anchor = childView
                            popoverHost.placement = PopoverPlacement.DEFAULT
                            val referenceQuadGetter = PopoverGetter(popoverHost, 0)
                            val anchorGetter = PopoverGetter(popoverHost, 1)
                            val sizeGetter = PopoverGetter(popoverHost, 2)
                            popoverHost.layout = AnchoredLayout(referenceQuadGetter, anchorGetter, sizeGetter)
                            annotation1.popoverHost = popoverHost

                            val anchorPoint = annotation1.anchor
                            // TOP and BOTTOM anchors stack the menu vertically, LEFT and RIGHT
                            // horizontally; as a when expression with no else branch it covers all
                            // anchor values, so a new anchor value needs a branch here.
                            val orientation =
                                when (anchorPoint) {
                                    PopoverAnchorPoint.TOP,
                                    PopoverAnchorPoint.BOTTOM ->
                                        Orientation.VERTICAL

                                    PopoverAnchorPoint.LEFT,
                                    PopoverAnchorPoint.RIGHT ->
                                        Orientation.HORIZONTAL
                                }

                            childView.applyOrientation(orientation)
                            container.addView(childView)
                            container
                        }
                    }
                    HighlightEntry(annotation, annotationView)
                } else {
                    null
                }
                (this.target as HighlightEntryConsumer).invoke(highlightData)
                return Unit
            }

            // Builds a view for a highlight and passes an Entry to the target consumer, or null
            // when p1 is null, following the same pattern as branch 2.
            3 -> {
                val highlight = p1 as Highlight?
                val entry = if (highlight != null) {
                    val highlightView: ViewGroup = when (highlight) {
                        is BoxHighlight -> {
                            val highlight1 = highlight
                            val context = highlight1.context
                            // A box highlight is a RelativeLayout with the highlight's drawable as
                            // background and a square icon of iconSize centred on it.
                            val view = RelativeLayout(context)
                            view.background = highlight1.drawable
                            view.contentDescription = view.resources.getString(
                                com.belritra.datacapture.barcode.check.R.string.belritra_barcode_check_status_icon_content_description,
                                highlight1.barcode.name(),
                            )

                            val iconView = ImageView(view.context)
                            iconView.id = com.belritra.datacapture.barcode.check.R.id.overlayIconImageView
                            val layoutParams = RelativeLayout.LayoutParams(
                                BoxHighlight.iconSize,
                                BoxHighlight.iconSize
                            )
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                            view.addView(iconView, layoutParams)

                            // Without a status icon, the ImageView is still added but left empty.
                            highlight1.statusIcon?.let {
                                iconView.setImageDrawable(
                                    InteropUtils.createLayerDrawable(it, view.context)
                                )
                            }
                            view
                        }

                        is CircleHighlight ->
                            run {
                                val highlight1 = highlight
                                val context = highlight1.context
                                // A circle highlight centres an icon of half the radius with a
                                // spinner behind it. Example: radius 40 gives a 20 by 20 icon.
                                val view = FrameLayout(context)
                                view.background = highlight1.background
                                view.contentDescription =
                                    view.resources.getString(
                                        com.belritra.datacapture.barcode.check.R.string.belritra_barcode_check_highlight_icon_content_description,
                                        highlight1.barcode.name(),
                                    )

                                val imageView = ImageView(view.context)
                                imageView.id =
                                    com.belritra.datacapture.barcode.check.R.id.loading_spinner
                                val layoutParamsX = (highlight1.radius / 2).toInt()
                                val layoutParamsY = (highlight1.radius / 2).toInt()
                                val layoutParams = FrameLayout.LayoutParams(layoutParamsX, layoutParamsY)
                                layoutParams.gravity = Gravity.CENTER
                                view.addView(imageView, layoutParams)

                                // The spinner side is the radius plus spinnerPadding; with radius
                                // 40 and a padding of 8 it is 48 square, and the radius itself is
                                // passed on as an Int.
                                val spinnerSize = (highlight1.radius + CircleHighlight.spinnerPadding).toInt()
                                val color = highlight1.color.argb
                                // The spinner's colour list runs from two fully transparent copies
                                // of the highlight colour to the opaque colour.
                                val spinnerView =
                                    SpinnerView(
                                        view.context,
                                        spinnerSize,
                                        highlight1.radius.toInt(),
                                        intArrayOf(
                                            ColorTools.withAlpha(color, 0),
                                            ColorTools.withAlpha(color, 0),
                                            color,
                                        )
                                    )
                                // Inserting at index 0 makes the spinner the first child, so the
                                // FrameLayout draws the icon over it.
                                view.addView(spinnerView, 0)
                                spinnerView.layoutParams =
                                    FrameLayout.LayoutParams(spinnerSize, spinnerSize).also {
                                        it.gravity = Gravity.CENTER
                                    }
                                // The spinner is kept on the highlight so it can be started later;
                                // stopping it here means a new highlight shows no motion.
                                highlight1.spinner = spinnerView

                                spinnerView.stop()
                                // Clipping is turned off, so children that extend past this view's
                                // bounds stay visible.
                                view.clipChildren = false
                                view.clipToOutline = false
                                view
                            }
                    }
                    Entry(highlight, highlightView)
                } else {
                    null
                }
                (this.target as HighlightEntryConsumer).invoke(entry)
                return Unit
            }

            // Forwards the info holder to the sink unchanged; a null p1 fails the non-null cast.
            4 -> {
                val infoHolder = p1 as InfoHolder
                (this.target as InfoSink).accept(infoHolder)
                return Unit
            }

            // Cancels the signal only when the completion carried a Throwable; normal completion
            // leaves it alone.
            5 -> {
                val throwable = (p1 as Throwable?)
                if (throwable != null) {
                    (this.target as CancellationSignal).cancel()
                }
                return Unit
            }

            // The Boolean is cast only to check its type; its value is ignored, and the animation
            // starts either way.
            6 -> {
                p1 as Boolean
                (this.target as AnimationStarter).invoke()
                return Unit
            }

            // Applies the group's properties to the item through Tools.update.
            7 -> {
                Tools.update(
                    p1 as Item,
                    (this.target as Group).properties
                )
                return Unit
            }

            // Appends the supplier's current value to the list and always returns true; the
            // supplier must produce a Float, or the cast throws.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val scrollOffsetMetric1 = p1 as MutableList<Float>
                val scrollOffsetMetric = (this.target as ScrollMetricSupplier).invoke() as Float
                val floatItem = scrollOffsetMetric
                scrollOffsetMetric1.add(floatItem)
                return true
            }

            // Mirrors the completion of an inner job onto the holder's future.
            9 -> {
                val error = (p1 as Throwable?)
                val future = (this.target as FutureHolder).future
                // With no error, the future must already be done; require throws
                // IllegalArgumentException otherwise.
                if (error == null) {
                    require(future.isDone)
                } else if (error is CancellationException) {
                    future.cancel(true)
                } else {
                    // Other errors are unwrapped one level: a wrapper with a cause stores the
                    // cause, and a throwable without one is stored as it is.
                    future.setException(error.cause ?: error)
                }
                Unit
            }

            // On completion, whatever the error, the inner future is cancelled without
            // interrupting a running task.
            10 -> {
                p1 as Throwable?
                (this.target as InnerWorkFuture).cancel(false)
                return Unit
            }

            // Notifies the cluster listener, if one is set, before performClick runs the view's
            // own click handling.
            11 -> {
                val nativeCluster = p1 as NativeCluster
                val clusterView = this.target as ClusterView
                clusterView.listener?.invoke(nativeCluster)
                clusterView.performClick()
                return Unit
            }

            // Same as branch 11, for the bubble view.
            12 -> {
                val nativeCluster = p1 as NativeCluster
                val clusterView = this.target as ClusterBubbleView
                clusterView.listener?.invoke(nativeCluster)
                clusterView.performClick()
                return Unit
            }

            // Receives a Boolean whose value is ignored; it marks the overlay shown and active and
            // starts refocusing the scanner.
            13 -> {
                p1 as Boolean
                val overlay = this.target as BarcodeCountCaptureOverlay
                android.support.v4.media.session.b_2.s(overlay.container, false)

                val value = true
                overlay.shown = value
                overlay.active = value

                // The controller is reached through a weak reference, so a collected controller is
                // skipped without error.
                overlay.controllerRef?.let {
                    val controller = (it.ref as WeakReference<*>).get() as ScannerController?
                    if (controller != null) {
                        ScannerController.resetFocus(controller)
                    }
                }

                // A focusDelay of zero requests focus at once through the controller's focus
                // handler; any other value posts DelayedTask 26 on the overlay's handler after
                // that many milliseconds.
                val delay = overlay.focusDelay
                if (delay == 0) {
                    overlay.controllerRef?.let {
                        val onFocus = OverlayAction(overlay, 6)
                        val controller = (it.ref as WeakReference<*>).get() as ScannerController?
                        if (controller != null) {
                            controller.focusHandler?.a(FocusCallback(5, onFocus))
                        }
                    }
                } else {
                    overlay.handler.postDelayed(DelayedTask(26, overlay), delay.toLong())
                }

                overlay.controllerRef?.let {
                    (it.ref as WeakReference<*>).get() as ScannerController?
                }
                Unit
            }

            // Factory branch: builds a full-size splash view, stores it on the holder and returns
            // it to the caller.
            14 -> {
                val context = p1 as Context
                val view = SplashView(context)
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                (this.target as SplashViewHolder).view = view
                view
            }

            // Same pattern as branch 14, for the preview subview.
            15 -> {
                val context = p1 as Context
                val view = PreviewSubview(context)
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                (this.target as PreviewSubviewHolder).subview = view
                view
            }

            // Scales the painter by the ratio of the curve's scaled size to its base size at the
            // provider's current value, around Curve.ORIGIN.
            16 -> {
                val painter = p1 as Painter
                val targetValue = ((this.target as FloatProvider).currentValue() as Number).toFloat()
                val strength = Curve.scaledSize(painter, targetValue)
                val currentStrength = Curve.baseSize(painter, targetValue)
                // A zero base size would divide by zero, so the scale falls back to 1. Example:
                // scaled 30 and base 20 give 1.5.
                val volume = if (currentStrength == 0f) 1f else strength / currentStrength
                painter.setScale(volume)
                painter.setOrigin(Curve.ORIGIN)
                Unit
            }

            // The argument is cast but not used; the result is the holder's conversion of the
            // fixed value 56.
            17 -> {
                (p1 as Number).toFloat()
                ((this.target as Holder).convert(56))
            }

            // Resolves a copy of the request with its first field set to null and the other four
            // carried over, and returns the response value.
            18 -> {
                val request = p1 as Request
                val response = (this.target as Codec).resolve(
                    Request(
                        null,
                        request.weight,
                        request.style,
                        request.synthesis,
                        request.cacheKey,
                    )
                )
                response.value
            }

            // Sets the painter's alpha to the animation's current progress.
            19 -> {
                val painter = p1 as Painter
                painter.setAlpha(((this.target as AnimatedValueHolder).progress.value as Number).toFloat())
                Unit
            }

            // When the frame job completes, with or without error, its callback is removed from
            // the shared choreographer, so no further frames reach it.
            20 -> {
                p1 as Throwable?
                FrameClock.choreographer.removeFrameCallback(this.target as FrameHandler)
                Unit
            }

            // Records p1 as a read on the recomposer; p1 may be any value, null included.
            21 -> {
                (this.target as Recomposer).recordRead(p1)
                Unit
            }

            // ScopeNode values get setFlags(4) before they are added; anything else goes into the
            // sink unchanged.
            22 -> {
                if (p1 is ScopeNode) {
                    p1.setFlags(4)
                }
                (this.target as Sink).add(p1)
                Unit
            }

            // Predicate over map entries: it returns false and leaves the value alone when the
            // key's index from positioned.m lies in 0 until positioned.e, and otherwise disposes
            // the value and returns true.
            23 -> {
                val measurePolicy = p1 as Map.Entry<*, *>
                val key = measurePolicy.key
                val placeable = measurePolicy.value as b0_2
                val positioned = (this.target as E_2)
                val index = positioned.m.p(key)
                // A negative index and one at or past e both count as outside. With e equal to 3,
                // index 2 is kept, while index 3 or -1 is disposed.
                if (index >= 0 && index < positioned.e) {
                    false
                } else {
                    placeable.dispose()
                    true
                }
            }

            // Builds the list button hidden, with ClickListener 16 on the presenter, and stores it
            // on the presenter before returning it.
            24 -> {
                val context = p1 as Context
                val buttonView = BarcodeCountListButton(context)
                buttonView.layoutParams = (this.target as ListButtonPresenter).createLayoutParams()
                buttonView.visibility = View.INVISIBLE
                buttonView.setOnClickListener(
                    ClickListener(
                        16,
                        this.target as ListButtonPresenter,
                    )
                )
                (this.target as ListButtonPresenter).listButton = buttonView
                buttonView
            }

            25 -> {
                val context = p1 as Context
                // The progress bar view is built hidden with the presenter's layout params and
                // stored as its progressBar.
                val buttonView = com.belritra.datacapture.barcode.internal.module.ui.b_2(context)
                buttonView.layoutParams = (this.target as ListProgressBarPresenter).createLayoutParams()
                buttonView.visibility = View.INVISIBLE
                (this.target as ListProgressBarPresenter).progressBar = buttonView
                buttonView
            }

            // Builds the single-scan button with no background, the scan-one icon, hidden, and
            // ClickListener 17 on the holder.
            26 -> {
                val context = p1 as Context
                val buttonView =
                    BarcodeCountButton(
                        context,
                        null,
                        0,
                    )
                buttonView.background = null
                buttonView.setImageResource(com.belritra.datacapture.barcode.R.drawable.sc_ic_barcode_count_scan_one)
                buttonView.contentDescription =
                    NativeBarcodeCountViewDefaults.singleScanButtonContentDescription()
                buttonView.layoutParams = (this.target as BarcodeCountPresenterHolder).createLayoutParams()
                buttonView.visibility = View.INVISIBLE
                buttonView.setOnClickListener(
                    ClickListener(
                        17,
                        this.target as BarcodeCountPresenterHolder,
                    )
                )
                // The holder's text replaces the default description set above, even when that
                // text is null.
                buttonView.contentDescription =
                    ((this.target as BarcodeCountPresenterHolder).contentDescriptionText as String?)
                buttonView.id = LayoutDefaults.singleScanButtonId
                (this.target as BarcodeCountPresenterHolder).button = buttonView
                buttonView
            }

            // Builds the status mode toggle from visibleByDefault and a DispatchLambda 18 bound to
            // the presenter; it starts hidden and disabled.
            27 -> {
                val context = p1 as Context
                val statusModeToggleView = (this.target as StatusModePresenter)
                val enabled = statusModeToggleView.visibleByDefault
                val modeToggleView = Action(18, statusModeToggleView)
                val buttonView =
                    StatusModeToggleView(context, enabled, modeToggleView)
                buttonView.layoutParams = statusModeToggleView.createLayoutParams()
                buttonView.visibility = View.INVISIBLE
                buttonView.isEnabled = false
                buttonView.id = LayoutDefaults.statusModeButtonId
                // The toggle is stored in the presenter's exitButton field.
                statusModeToggleView.exitButton = buttonView
                buttonView
            }

            // Builds a hidden label button of variant 0 with ClickListener 18 on the slot and
            // stores it as the slot's view.
            28 -> {
                val context = p1 as Context
                val label = (this.target as LayoutSlot)
                val updatedSlotView = IconTextView(context, 0)
                updatedSlotView.layoutParams = label.createLayoutParams()
                updatedSlotView.visibility = View.INVISIBLE
                updatedSlotView.setOnClickListener(
                    ClickListener(
                        18,
                        label,
                    )
                )
                val view = label.text
                val drawable = updatedSlotView.label
                // A null slot text falls back to Constants.okLabel; otherwise the slot text is
                // shown as given.
                if (view == null) {
                    drawable.text = Constants.okLabel
                } else {
                    drawable.text = view
                }
                updatedSlotView.contentDescription = Constants.contentDescription()
                label.view = updatedSlotView
                updatedSlotView
            }

            else -> {
                // Catches every id not matched above, negative ones included, and builds variant 1
                // of the label button with ClickListener 19.
                val context = p1 as Context
                val label = (this.target as LayoutSlot)
                val updatedSlotView = IconTextView(context, 1)
                updatedSlotView.layoutParams = label.createLayoutParams()
                updatedSlotView.visibility = View.INVISIBLE
                updatedSlotView.setOnClickListener(
                    ClickListener(
                        19,
                        label,
                    )
                )
                val view = label.text
                val drawable = updatedSlotView.label
                // Falls back to Constants.removeLabel when the slot has no text.
                if (view == null) {
                    drawable.text = Constants.removeLabel
                } else {
                    drawable.text = view
                }
                updatedSlotView.contentDescription = Constants.contentDescription()
                label.view = updatedSlotView
                updatedSlotView
            }
        }
    }
}
