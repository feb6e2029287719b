package app.check.ui

import core.util.CoreUtils

/**
 * Index 0 returns primary, 1 returns secondary passed through CoreUtils.toAnchor, and any other
 * index returns fallback.
 */
class ConstantProviderLambda(val owner: BitUtils, val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> owner.primary
            1 -> CoreUtils.toAnchor(owner.secondary)
            else -> owner.fallback
        }
    }
}
