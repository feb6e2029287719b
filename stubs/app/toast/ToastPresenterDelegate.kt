// Stand-in for the scanning SDK's toast presenter delegate (renamed package app.toast): what the
// native state machine hands toasts to; the spark scan controller it was made for.
package app.toast

class ToastPresenterDelegate(val controller: Any)
