// Stand-in for a sheet's finish callback (renamed Material package "sheet"): told once a sheet
// action is done, with whether the sheet is now shown.
package sheet

fun interface FinishCallback {
    fun onFinished(shown: Boolean)
}
