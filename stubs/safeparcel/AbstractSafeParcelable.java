/*
 * Stand-in for Play services' AbstractSafeParcelable under another renamed package ("safeparcel"):
 * the same base as app.safeparcel.AbstractSafeParcelable.
 */
package safeparcel;

public abstract class AbstractSafeParcelable extends app.safeparcel.AbstractSafeParcelable {
}
