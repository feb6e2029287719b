/*
 * Immutable record of a name, parameters, origin and creation timestamp that can be written to a
 * Parcel; the copy constructor keeps another instance's first three fields and sets a new
 * timestamp.
 */
package measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.react.devsupport.E_2;

public final class ConditionalUserProperty extends safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new com.google.android.material.datepicker.r_2(27);
    public final String name;
    public final EventParams parameters;
    public final String origin;
    public final long creationTimestamp;
    /**
     * The source goes through checkNotNull first; its parameters object is shared by reference,
     * not copied.
     */
    public ConditionalUserProperty(final ConditionalUserProperty conditionalUserProperty, final long creationTimestamp) {
        common.Preconditions.checkNotNull(conditionalUserProperty);
        this.name = conditionalUserProperty.name;
        this.parameters = conditionalUserProperty.parameters;
        this.origin = conditionalUserProperty.origin;
        this.creationTimestamp = creationTimestamp;
    }
    public ConditionalUserProperty(final String name, final EventParams parameters, final String origin, final long creationTimestamp) {
        this.name = name;
        this.parameters = parameters;
        this.origin = origin;
        this.creationTimestamp = creationTimestamp;
    }
    @Override
    public final String toString() {
        // String.valueOf turns null parameters into the text null instead of throwing.
        final String value = String.valueOf(parameters);
        return "origin=" + origin + ",name=" + name + ",params=" + value;
    }
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The value returned here is passed to the closing call at the end, so every field write
        // stays between the two.
        final int headerStart = E_2.J(parcel, 20293);
        E_2.G(parcel, this.name, 2);
        E_2.F(parcel, 3, this.parameters, flags);
        E_2.G(parcel, this.origin, 4);
        E_2.L(parcel, 5, 8);
        // The timestamp alone is written straight to the parcel as a long.
        parcel.writeLong(this.creationTimestamp);
        E_2.K(parcel, headerStart);
    }
}
