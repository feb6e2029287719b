package app.ui

/** The native state machine's UI listener: the spark scan controller it reports view changes to. */
class BralaFenUiListener(val controller: ValroTixController)
