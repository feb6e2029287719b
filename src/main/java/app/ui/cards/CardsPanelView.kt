/*
 * Shows one list of cards in two forms over the same data, a scrolling CardListView and a
 * CardStackView, under a header TextView, and assigning cards pushes the list into both.
 * setExpanded switches forms instantly or by animating, with animateToCard moving the list's
 * visible rows into the stack. Both paths read and set stack.animating to decide whether a card
 * animation runs. Children are added list, stack, header, so the later ones draw over the list.
 */
package app.ui.cards

import android.content.Context
import android.support.v4.media.session.b_2
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import animation.AnimationValues
import animator.AnimatorHelper
import callbacks.CardTapCallback
import completion.ExpandEndAction
import listeners.PanelClickListener
import metrics.CardMetrics
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class CardsPanelView(context: Context) : RelativeLayout(context, null, 0) {

    val header: TextView = TextView(context).apply {
        this.id = R.id.text_cards_header
        this.background = this.context.getDrawable(R.drawable.hide_cards_ripple)
        this.contentDescription = this.context.getString(R.string.card_button_show_desc)
        setText(R.string.card_button_show_text)
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            context.getDrawable(R.drawable.ic_showing_cards), null, null, null
        )
        compoundDrawablePadding = lazyIconPadding.value
        setPadding(lazyIconPadding.value, 0, lazyIconPadding.value, 0)
        gravity = Gravity.CENTER_VERTICAL
        setOnClickListener(PanelClickListener(25, this@CardsPanelView))
        visibility = View.INVISIBLE
    }

    val cardList: CardListView = CardListView(context).apply {
        this.scrollListener = ScrollOffsetListener(this@CardsPanelView, 0)
        visibility = View.INVISIBLE
    }
    val cardStack: CardStackView = CardStackView(context).apply {
        this.cardClickListener = CardTapCallback(16, this, this@CardsPanelView)
        visibility = View.VISIBLE
    }
    /**
     * Starts true to match the initial visibility, with the stack shown and the list and header
     * hidden.
     */
    var expanded = true
    var cards: List<CardData> = emptyList()
        set(value) {
            // The list items are replaced before notifyDataSetChanged so the adapter reads the new
            // size and entries.
            field = value
            cardStack.cards = value
            cardStack.showCards(value)
            cardList.items = value
            cardList.cardAdapter.notifyDataSetChanged()
        }

    init {
        // The list wraps its height and is pinned to the bottom, so a short list hugs the bottom
        // edge; the stack below fills all the space under the header.
        cardList.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.BELOW, header.id)
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        addView(cardList)
        cardStack.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        ).apply {
            addRule(RelativeLayout.BELOW, header.id)
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        addView(cardStack)
        header.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            lazyButtonHeight.value
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        }
        addView(header)
    }

    /**
     * Each visible list row becomes a stack card that starts where the row sat, shifted by
     * listClip, and animates to stack.targetValues for its index, while the header fades out;
     * ExpandEndAction runs action at the end. If the stack is already animating, no card animation
     * starts.
     */
    fun animateToCard(selectedIndex: Int, action: () -> Unit) {
        cardList.visibility = View.GONE
        val stack = cardStack
        stack.visibility = View.VISIBLE
        val firstVisible = cardList.firstVisiblePosition
        val lastVisible = cardList.lastVisiblePosition
        val listClip = when {
            cardList.childCount == 0 -> 0
            else -> cardList.getChildAt(0).let { it.top - cardList.paddingTop }
        }
        val z = header.elevation
        val scaleX = header.scaleX
        val rightBound = height.toFloat() - CardMetrics.cardHeight()
        val headerHideAnimator = AnimatorHelper.animateTo(
            header,
            AnimationValues(0f, z, scaleX, rightBound)
        )
        cardList.fling(0)
        val stackIds = (firstVisible..lastVisible).toMutableList()
        val headerHide = AnimationUpdateListener(headerHideAnimator, 0)
        val onEnd = ExpandEndAction(this, action)
        if (!stack.animating) {
            stack.animating = true
            // The selected card leads the stack when it is not already the first visible one.
            val prependSelected = selectedIndex != firstVisible
            if (prependSelected) {
                stackIds.add(0, selectedIndex)
            }
            val availableHeight = stack.height - stack.paddingTop - stack.paddingBottom
            // Counts how many cards fit the stack's inner height, rounding up so a partly shown
            // card counts, capped at the card total; if b_2.g() returned 10, inner height 630 and
            // card height 200 give ceil(640/210)=4.
            val fittingCount = min(
                ceil((b_2.g() + availableHeight).toFloat() / (b_2.g() + CardMetrics.cardHeight())).toInt(),
                stack.cards.size
            )
            val animators = stackIds.mapIndexed { index, position ->
                val cardView = stack.cardViewAt(index)
                // A prepended selected card takes slot -1, one step above the first row, and
                // starts transparent: firstVisible 2, lastVisible 4 and selectedIndex 7 give
                // stackIds [7, 2, 3, 4] and slots -1, 0, 1, 2.
                val slot = if (prependSelected) index - 1 else index
                cardView.bind(stack.cards[position])
                val alpha = if (index == 0 && prependSelected) 0f else 1f
                // Start position mirrors the list layout: if b_2.g() returned 10, card height is
                // 200 and listClip is -30, slot 2 starts at 2*210-30=390.
                val top = slot.toFloat() * (CardMetrics.cardHeight() + b_2.g()) + listClip
                AnimatorHelper.applyValues(cardView, AnimationValues(alpha, CardView2.cardElevation, 1f, top))
                AnimatorHelper.animateTo(cardView, stack.targetValues(index, fittingCount))
            }
            stack.animateCards(animators, headerHide, onEnd)
        }
    }

    companion object {
        @JvmField
        val lazyButtonHeight: Lazy<Int> = lazy(ButtonHeightInitializer)

        @JvmField
        val lazyIconPadding: Lazy<Int> = lazy(IconPaddingInitializer)

        @JvmField
        val lazyCardSpacing: Lazy<Int> = lazy(CardSpacingInitializer)
    }

    /**
     * Expanded shows the stack, collapsed shows the list, and asking for the current value returns
     * at once. An animated expand reuses animateToCard with card 0; an animated collapse fades the
     * header in and slides each stack child into a bottom-aligned column.
     */
    fun setExpanded(expanded: Boolean, animated: Boolean) {
        if (expanded == this.expanded) return
        val header = header
        val stack = cardStack
        val list = cardList
        if (animated) {
            if (expanded) {
                animateToCard(0) {}
            } else {
                header.visibility = View.VISIBLE
                header.alpha = 0f
                header.translationY = height.toFloat() - CardMetrics.cardHeight()
                list.setSelection(0)
                list.scrollTo(0, 0)
                val top = stack.height - stack.paddingTop - stack.paddingBottom
                // Space left under a column of all cards: inner height 630, card height 200,
                // b_2.g() returning 10 and 2 cards give 10+630-420=220; with 4 cards it goes
                // negative and is clamped to 0.
                val bottomOffset = b_2.g() + top - (b_2.g() + CardMetrics.cardHeight()) * stack.cards.size
                val translationY = max(0, bottomOffset).toFloat()
                val z = header.elevation
                val scaleX = header.scaleX
                val headerReveal = AnimatorHelper.animateTo(header, AnimationValues(1f, z, scaleX, translationY))
                val headerMakeVisible = AnimationUpdateListener(headerReveal, 1)
                val onEnd = com.belritra.datacapture.core.internal.module.device.a_2(8, this)
                if (stack.animating) {
                    stack.animating = false
                    val stackHeight = stack.height - stack.paddingTop - stack.paddingBottom
                    val bottom = b_2.g() + CardMetrics.cardHeight()
                    val stackTop = max(0, b_2.g() + stackHeight - bottom * stack.cards.size)
                    val tasks = (0 until stack.childCount).map {
                        val cardView = stack.getChildAt(it) as CardView2
                        // Card i sits at i*(card height + b_2.g()) + stackTop, so with the numbers
                        // above the two cards land at 220 and 430 and the last ends at the inner
                        // height 630.
                        val offset = it.toFloat() * bottom + stackTop
                        AnimatorHelper.animateTo(cardView, AnimationValues(1f, CardView2.cardElevation, 1f, offset))
                    }
                    stack.animateCards(tasks, headerMakeVisible, onEnd)
                }
            }
        } else {
            if (expanded) {
                this.expanded = true
                list.visibility = View.GONE
                stack.visibility = View.VISIBLE
                // Sets the same animating flag an animated expand leaves, so a later animated
                // collapse runs its card slide.
                stack.animating = true
                stack.showCards(stack.cards)
                header.visibility = View.INVISIBLE
            } else {
                this.expanded = false
                list.setSelection(0)
                list.scrollTo(0, 0)
                list.visibility = View.VISIBLE
                stack.visibility = View.GONE
                stack.animating = false
                stack.showCards(stack.cards)
            }
        }
    }

}
