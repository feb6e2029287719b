/*
 * A name with an optional label: equality and hashing use both, printing shows only the name, and
 * UNKNOWN has no label.
 */
package util.named

class NamedConstant(val name: String, val label: String?) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NamedConstant) return false

    if (name != other.name) return false
    if (label != other.label) return false

    return true
  }

  override fun hashCode(): Int {
    var result = name.hashCode()
    // A null label contributes 0, which agrees with equals treating two null labels as equal.
    result = 31 * result + (label?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return name
  }

  companion object {
    val UNKNOWN = NamedConstant("UNKNOWN", null)
  }
}
