package app.progress

class UpdateStateLambda(
  private val owner: HighlightStyle, private val visible: Boolean) : suspend (jh.B_2) -> Unit {
  override suspend fun invoke(c: jh.B_2) {
    if(visible.not() && owner.highlighted) {
      // Turning off while highlighted: stop the running animation first
      owner.animationHost?.cancel()
    }
    // The state is set and the callback fires even when visible matches the current value.
    owner.highlighted = visible
    owner.onChanged?.invoke()
  }
}
