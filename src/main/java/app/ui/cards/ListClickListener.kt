package app.ui.cards

import android.view.View

/** Mode 0 forwards a card click to the list's own listener; other modes ignore the click. */
class ListClickListener(val list: CardListView, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // CardListView's own cardClickListener uses mode 1, so forwarded clicks stop there.
        when (mode) {
            0 -> list.cardClickListener.onClick(view)
            else -> Unit
        }
    }
}
