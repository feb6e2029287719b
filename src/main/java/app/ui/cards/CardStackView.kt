package app.ui.cards

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import animation.AnimationValues
import animator.AnimatorHelper
import listeners.AnimationEndListener
import metrics.CardMetrics

/**
 * The cards panel's cards laid on top of each other at the bottom, each further card a little
 * higher and narrower. A tap on a card goes to [cardClickListener]; [animating] is set while the
 * cards stand stacked.
 */
class CardStackView(context: Context) : FrameLayout(context) {
    var cardClickListener: View.OnClickListener? = null
    var cards: List<CardData> = emptyList()
    var animating = false

    init {
        clipChildren = false
        clipToPadding = false
    }

    /** One card view for each card, bound and placed where it stands in the stack. */
    fun showCards(cards: List<CardData>) {
        while (childCount > cards.size) {
            removeViewAt(childCount - 1)
        }
        cards.forEachIndexed { index, card ->
            val view = cardViewAt(index)
            view.bind(card)
            AnimatorHelper.applyValues(view, targetValues(index, cards.size))
        }
    }

    /** The card view at [index], made (with the tap listener) when there is none yet. */
    fun cardViewAt(index: Int): CardView2 {
        while (childCount <= index) {
            val view = CardView2(context)
            view.elevation = CardView2.cardElevation
            view.setOnClickListener { cardClickListener?.onClick(it) }
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, CardMetrics.cardHeight()))
        }
        return getChildAt(index) as CardView2
    }

    /**
     * Where card [index] stands in a stack of [count] cards: the first at the bottom, each further
     * one a spacing higher and 5 % narrower. Only the first three show.
     */
    fun targetValues(index: Int, count: Int): AnimationValues {
        val spacing = CardsPanelView.lazyCardSpacing.value
        val bottom = height - paddingTop - paddingBottom - CardMetrics.cardHeight()
        val top = (bottom - index * spacing).coerceAtLeast(0).toFloat()
        val alpha = if (index < minOf(count, 3)) 1f else 0f
        return AnimationValues(alpha, CardView2.cardElevation, 1f - 0.05f * index, top)
    }

    /** Plays the cards' animators together; [listener] hears them and [onEnd] runs at their end. */
    fun animateCards(animators: List<Animator>, listener: Animator.AnimatorListener, onEnd: () -> Any?) {
        val set = AnimatorSet()
        set.playTogether(animators)
        set.addListener(listener)
        set.addListener(AnimationEndListener(onEnd))
        set.start()
    }
}
