package app.text

import android.text.style.AbsoluteSizeSpan

// A text size span in pixels that auto-sizing may replace with a smaller one (React Native's
// ReactAbsoluteSizeSpan).
class ScaledSizeSpan(size: Int) : AbsoluteSizeSpan(size)
