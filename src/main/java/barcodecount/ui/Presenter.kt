package barcodecount.ui

/**
 * A part of the barcode count view that owns one view in a container. The implementors name the
 * same two steps differently (attach/bindViews/show add the view, refresh/updateVisibility/hide/
 * update apply the current state; layoutSubview/removeSubview place and take away a subview), so
 * each step is offered under every name, doing nothing unless the presenter overrides it.
 */
interface Presenter {
    fun attach() {}

    fun bindViews() {}

    fun show() {}

    fun refresh() {}

    fun updateVisibility() {}

    fun hide() {}

    fun update() {}

    fun layoutSubview() {}

    fun removeSubview() {}
}
