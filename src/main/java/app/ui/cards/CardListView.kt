/*
 * A bottom-stacked ListView that shows items through its own CardAdapter and lets touches above
 * the first card fall through. On each scroll callback it reports an estimated pixel offset to
 * scrollListener when one is set. Callers replace items and then notify cardAdapter, as the
 * panel's cards setter does.
 */
package app.ui.cards

import android.content.Context
import android.support.v4.media.session.b_2
import android.view.MotionEvent
import android.widget.AbsListView
import android.widget.ListView

class CardListView(ctx: Context)
    : ListView(ctx, null, 0), AbsListView.OnScrollListener
{
    var scrollListener: ScrollOffsetListener? = null
    var items: List<CardData> = emptyList()
    val cardAdapter: CardAdapter = CardAdapter(this)
    val cardClickListener: ListClickListener = ListClickListener(this, 1)

    init {
        adapter = cardAdapter
        isVerticalFadingEdgeEnabled = true
        clipChildren = false
        clipToPadding = false
        isStackFromBottom = true
        isVerticalScrollBarEnabled = false
        divider = null
        dividerHeight = b_2.g()
        selector = this.context.getDrawable(android.R.color.transparent)
        setFadingEdgeLength(b_2.g())
        setPadding(b_2.g(), b_2.g(), b_2.g(), b_2.g())
        setOnScrollListener(this)
    }

    // Touches above the first card are not consumed, so they reach the views below.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
            if (childCount != 0 && firstVisiblePosition <= 0 && ev.y.toInt() < getChildAt(0).top) {
                false
            } else {
                super.dispatchTouchEvent(ev)
            }

    override fun onScroll(view: AbsListView?, firstVisible: Int, visibleCount: Int, totalCount: Int) {
        val listener = scrollListener ?: return
        // The offset assumes every row has the first child's height: rows 200 tall,
        // firstVisiblePosition 3, child top -50 and paddingTop 16 give 600+50+16=666; with no
        // children it is 0.
        val offset = if (childCount == 0) 0 else getChildAt(0).let { child ->
            child.height * firstVisiblePosition - child.top + paddingTop
        }
        listener.invoke(offset)
    }

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}

}
