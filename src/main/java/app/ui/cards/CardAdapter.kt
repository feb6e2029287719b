/*
 * Backs the card list with its items: each row reuses a recycled CardView2 or creates one with the
 * shared card elevation and a mode-0 ListClickListener, then binds the CardData at that position.
 */
package app.ui.cards

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class CardAdapter(val list: CardListView)
        : BaseAdapter() {

    override fun getCount() = list.items.size

    override fun getItem(position: Int): Any? = list.items[position]

    override fun getItemId(inIndex: Int) = inIndex.toLong()

    override fun getView(inIndex: Int, convertView: View?,
                         inParent: ViewGroup): View {
        val data = getItem(inIndex) as CardData
        val cardView = (convertView as? CardView2) ?: CardView2(inParent.context).apply {
            this.elevation = CardView2.cardElevation
            this.setOnClickListener(ListClickListener(list, 0))
        }
        cardView.bind(data)
        return cardView
    }
}
