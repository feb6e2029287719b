package kb

import android.content.Context
import barcode.BarcodeWrapper
import lb.AnnotationAnchor
import lb.ComponentStatus

/**
 * An info annotation of a tracked barcode. listener hears its taps; null when nobody listens, as
 * after the annotation is taken off the overlay. Its view shows textProvider's text, a header
 * (gauge) and a footer (badge) when set, and the body rows in list; the accent colour comes from
 * the header or footer, else fallbackColor. presenter is told of taps (none at first). The four
 * changed flags say which parts changed since its view was last set up; whoever sets the view up
 * clears them.
 */
class PelvoDexViewModel(
    val context: Context,
    val textProvider: TextSource,
    var state: AnnotationAnchor,
    private var width: ComponentStatus,
) : PelvoDexAnnotation {
    var listener: Any? = null

    /** The barcode this annotation belongs to, set by whoever makes the annotation. */
    lateinit var barcode: BarcodeWrapper

    // The listener under the name the property references use.
    var annotationListener: barcodeannotations.AnnotationListener?
        get() = listener as barcodeannotations.AnnotationListener?
        set(value) {
            listener = value
        }
    var presenter: AnnotationPresenter = AnnotationPresenter.NONE
    var flag: Boolean = false
    var gauge: AnnotationElement? = null
    var badge: AnnotationElement? = null
    val list: MutableList<Any> = ArrayList()
    var backgroundColor: Int = 0
    var hasTip: Boolean = false
    var headerChanged: Boolean = true
    var bodyChanged: Boolean = true
    var footerChanged: Boolean = true
    var styleChanged: Boolean = true

    /** Called when the body, status, header or footer changes: each marks its part changed. */
    val bodyListener: () -> Unit = { bodyChanged = true }
    val statusListener: () -> Unit = { styleChanged = true }
    val headerListener: () -> Unit = { headerChanged = true }
    val footerListener: () -> Unit = { footerChanged = true }

    /** The view this annotation was last drawn on, if any. */
    var target: Any? = null
        private set

    fun status(): ComponentStatus = width

    fun setStatus(value: ComponentStatus) {
        width = value
        styleChanged = true
    }

    fun fallbackColor(): Int = backgroundColor

    fun showTip(): Boolean = hasTip

    /** A tap on the annotation: its presenter is told. */
    override fun trigger() {
        presenter.annotationTapped(this)
    }

    override fun render(target: Any?) {
        this.target = target
    }

    /** Where the annotation's text comes from. */
    fun interface TextSource {
        fun text(): String?
    }
}
