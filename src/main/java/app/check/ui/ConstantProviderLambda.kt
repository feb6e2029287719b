package app.check.ui

import sdc.core.util.SdcUtils

/**
 * Index 0 returns primary, 1 returns secondary passed through SdcUtils.toAnchorFromLb, and any other
 * index returns fallback.
 */
class ConstantProviderLambda(val owner: BitUtils, val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> owner.primary
            1 -> SdcUtils.toAnchorFromLb(owner.secondary)
            else -> owner.fallback
        }
    }
}
