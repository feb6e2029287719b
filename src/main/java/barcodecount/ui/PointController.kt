package barcodecount.ui

/**
 * Places the count view's guidance hint: PointLambda reads the toolbar's offsets from layoutHelper
 * to work out where the hint goes.
 */
class PointController(val layoutHelper: ToolbarLayoutHelper)
