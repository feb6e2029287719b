package app.insets

/**
 * A native screen's presentation settings: how it is shown in its stack and, for a form sheet, the
 * heights it may rest at (fractions of the window; -1.0 means fitted to its content).
 */
class ScreenPresentation {
    var stackPresentation: ng.r_2 = ng.r_2.PUSH
    var sheetDetents: List<Double> = listOf(1.0)
}
