/*
 * Computes toolbar placement in pixels from a RelativeLayout container and an anchor Size, both of
 * which must be assigned before any method runs. getFreeSpace measures the room the anchor leaves,
 * and classifyHeight buckets it into tiers 1 to 3. The positioning methods then map the tier
 * through LayoutModeMap to one of three formulas. computeTop and computeHeightOffset keep their
 * first result in cachedTop and cachedHeight, so after the container or anchor changes, those
 * fields must be set back to null.
 */
package barcodecount.ui

import android.util.Size
import android.widget.RelativeLayout
import app.animation.LayoutMode
import app.barcode.util.BarcodeUtils
import failures.UnreachableException
import app.util5.InteropUtils

class ToolbarLayoutHelper {
    var cachedTop: Int? = null
    var cachedHeight: Int? = null

    fun computeOffsetY(): Int {
        val top = computeTop()
        // Division binds first, so this subtracts (containerHeight minus 20 dp) from centerX and
        // adds the difference to the top.
        val diff = centerX - (LayoutDefaults.containerHeight - BarcodeUtils.dpToPxDefaultInt(40) / 2)
        return top + diff
    }

    fun computeBottom(): Int {
        val ctx = container.context
        // In landscape the bottom is simply the container's full height, and the tier formulas are
        // skipped.
        if (InteropUtils.isLandscape(ctx)) {
            return container.height
        }
        val tier = classifyHeight()
        val i = LayoutModeMap.ordinalToCase[LayoutMode.ordinalOf(tier)]
        return when (i) {
            // Reads computeTop, so a stale cachedTop also shifts this result.
            1 -> container.height - computeTop() - LayoutDefaults.baseHeight
            2 -> container.height - getFreeSpace() / 2
            3 -> container.height - getFreeSpace() / 2
            else -> throw UnreachableException(0)
        }
    }

    fun computeTop(): Int {
        val existing = cachedTop
        if (existing != null) return existing
        val available = getFreeSpace()
        val tier = classifyHeight()
        val i = LayoutModeMap.ordinalToCase[LayoutMode.ordinalOf(tier)]

        val computed = when (i) {
            1 -> available - centerOffset + spacingLazy.value
            2 -> (available - LayoutDefaults.baseHeight) / 2
            // Large tier: half the free space minus baseHeight, halved again; for example, 400
            // free and a baseHeight of 100 give (200 - 100) / 2 = 50.
            3 -> (available / 2 - LayoutDefaults.baseHeight) / 2
            else -> throw UnreachableException(0)
        }
        // Clamping happens before caching, so the cached top is never negative.
        val result = if (computed < 0) 0 else computed
        cachedTop = result
        return result
    }

    fun getToolbarSpacing(): Int {
        val ctx = container.context
        return if (InteropUtils.isLandscape(ctx)) topMarginRegular else topMarginCompact
    }

    /**
     * Maps the anchor height to a margin: below maxHeight it gives minHeight, above maxTopMargin
     * it gives minTopMargin, and in between it rises linearly from one to the other.
     */
    fun computeMarginTop(): Int {
        val value = lateinit_anchorView.height
        // At a 1:1 dp conversion, an anchor height of 420 gives frac = (32 - 16) / (480 - 360) ≈
        // 0.133 and a margin of 0.133 * 60 + 16 = 24.
        return when {
            value > maxTopMargin -> minTopMargin
            lateinit_anchorView.height < maxHeight -> minHeight
            else -> {
                // Linear interpolation between the two thresholds
                val frac = (minTopMargin - minHeight.toFloat()) / (maxTopMargin - maxHeight.toFloat())
                (frac * (lateinit_anchorView.height - maxHeight.toFloat()) + minHeight).toInt()
            }
        }
    }

    /** Classifies the free space as small (1), medium (2) or large (3). */
    fun classifyHeight(): Int {
        val available = getFreeSpace()
        val small = smallHeightThreshold
        val large = largeHeightThreshold
        return when {
            // getFreeSpace never returns a negative value, so the lower bound of 0 always holds;
            // at a 1:1 dp conversion, 150 free pixels give tier 2.
            available in 0 until small -> 1
            available in small until large -> 2
            else -> 3
        }
    }

    fun computeHeightOffset(): Int {
        val cached = cachedHeight
        if (cached != null) return cached
        val tier = classifyHeight()
        // Tiers 2 and 3 share the same offset; only tier 1 adds the spacing and toolbarHeight to
        // it.
        val computed = when (LayoutModeMap.ordinalToCase[LayoutMode.ordinalOf(tier)]) {
            1 -> spacingLazy.value + toolbarHeight + heightOffsetLazy.value
            2 -> heightOffsetLazy.value
            3 -> heightOffsetLazy.value
            else -> throw UnreachableException(0)
        }
        cachedHeight = computed
        return computed
    }

    /**
     * Reading either property before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var container: RelativeLayout
    lateinit var lateinit_anchorView: Size

    fun getFreeSpace(): Int {
        val ctx = container.context
        val free = if (InteropUtils.isLandscape(ctx))
            container.width - lateinit_anchorView.width
        else
            container.height - lateinit_anchorView.height
        // Clamped at zero when the anchor is larger than the container along the measured axis.
        return if (free < 0) 0 else free
    }

    companion object {
        val topMarginCompact: Int
        val topMarginRegular: Int
        val centerX: Int
        val toolbarHeight: Int
        val centerOffset: Int
        val smallHeightThreshold: Int
        val largeHeightThreshold: Int
        val spacingLazy: Lazy<Int>
        val heightOffsetLazy: Lazy<Int>
        val minHeight: Int
        val maxHeight: Int
        val minTopMargin: Int
        val maxTopMargin: Int
        val buttonGap: Int

        init {
            topMarginCompact = BarcodeUtils.dpToPxDefaultInt(25)
            topMarginRegular = BarcodeUtils.dpToPxDefaultInt(39)
            centerX = LayoutDefaults.baseHeight / 2
            toolbarHeight = BarcodeUtils.dpToPxDefaultInt(80)
            // Must come after centerX and toolbarHeight, because it reads both.
            centerOffset = centerX - toolbarHeight / 2
            smallHeightThreshold = BarcodeUtils.dpToPxDefaultInt(100)
            largeHeightThreshold = BarcodeUtils.dpToPxDefaultInt(200)
            spacingLazy = lazy(SpacingLambda)
            heightOffsetLazy = lazy(DimensionProvider32)
            minHeight = BarcodeUtils.dpToPxDefaultInt(16)
            maxHeight = BarcodeUtils.dpToPxDefaultInt(360)
            minTopMargin = BarcodeUtils.dpToPxDefaultInt(32)
            maxTopMargin = BarcodeUtils.dpToPxDefaultInt(480)
            buttonGap = BarcodeUtils.dpToPxDefaultInt(12)
        }
    }
}
