// Stand-in for an obfuscated helper class in the image pipeline's package: c packs an offset into a
// long (x high, y low); d checks a state; f adds a suppressed exception to another; the rest read
// the Play-services parcelables' tagged layout.
package com.facebook.imagepipeline.nativecode;

public final class b_2 {
    private b_2() {
    }

    public static long c(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static void f(Throwable throwable, Throwable suppressed) {
        if (throwable != suppressed) {
            throwable.addSuppressed(suppressed);
        }
    }

    // Throws IllegalStateException, with the first %s of the template replaced by arg, when the
    // expression is false.
    public static void d(boolean expression, String errorMessageTemplate, Object arg) {
        if (!expression) {
            throw new IllegalStateException(errorMessageTemplate.replaceFirst("%s",
                    java.util.regex.Matcher.quoteReplacement(String.valueOf(arg))));
        }
    }

    /*
     * The same obfuscated class also reads the tagged parcel layout that E_2 writes: S reads an
     * object's header and returns where it ends, C a field's size from its header, and p checks that
     * reading stopped at the object's end.
     */
    public static int S(android.os.Parcel parcel) {
        int header = parcel.readInt();
        int size = C(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalStateException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int C(android.os.Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) : parcel.readInt();
    }

    public static void p(android.os.Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    /** Skips a field this reader does not know. */
    public static void L(android.os.Parcel parcel, int header) {
        int size = C(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int z(android.os.Parcel parcel, int header) {
        C(parcel, header);
        return parcel.readInt();
    }

    public static String k(android.os.Parcel parcel, int header) {
        int size = C(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static android.os.Parcelable j(android.os.Parcel parcel, int header, android.os.Parcelable.Creator<?> creator) {
        int size = C(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        android.os.Parcelable value = (android.os.Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static long A(android.os.Parcel parcel, int header) {
        C(parcel, header);
        return parcel.readLong();
    }

    public static android.os.Bundle i(android.os.Parcel parcel, int header) {
        int size = C(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        android.os.Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static boolean x(android.os.Parcel parcel, int header) {
        C(parcel, header);
        return parcel.readInt() != 0;
    }

    public static android.os.IBinder y(android.os.Parcel parcel, int header) {
        int size = C(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        android.os.IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    // A typed list field (a null list when its size is 0), read with the element type's creator.
    public static java.util.ArrayList m(android.os.Parcel parcel, int header, android.os.Parcelable.Creator<?> creator) {
        int size = C(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        java.util.ArrayList value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    // A typed array field (null when its size is 0), made by the element type's creator.
    public static Object[] l(android.os.Parcel parcel, int header, android.os.Parcelable.Creator<?> creator) {
        int size = C(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    /*
     * The same obfuscated class reads and rebuilds the spark scan view's scanning modes: s gives a
     * mode's scanning behavior, r its preview behavior, h the same mode with another scanning
     * behavior, g the mode of the other kind (default or target) with the same behaviors.
     */
    public static com.belritra.datacapture.barcode.spark.ui.ValroTixScanningBehavior s(valrotix.settings.ScanningMode mode) {
        if (mode instanceof valrotix.settings.TargetScanningMode) {
            return ((valrotix.settings.TargetScanningMode) mode).getScanningBehavior();
        }
        return ((valrotix.settings.DefaultScanningMode) mode).getScanningBehavior();
    }

    public static com.belritra.datacapture.barcode.spark.ui.ValroTixPreviewBehavior r(valrotix.settings.ScanningMode mode) {
        if (mode instanceof valrotix.settings.TargetScanningMode) {
            return ((valrotix.settings.TargetScanningMode) mode).getPreviewBehavior();
        }
        return ((valrotix.settings.DefaultScanningMode) mode).getPreviewBehavior();
    }

    public static valrotix.settings.ScanningMode h(valrotix.settings.ScanningMode mode,
            com.belritra.datacapture.barcode.spark.ui.ValroTixScanningBehavior scanningBehavior) {
        if (mode instanceof valrotix.settings.TargetScanningMode) {
            return new valrotix.settings.TargetScanningMode(scanningBehavior, r(mode));
        }
        return new valrotix.settings.DefaultScanningMode(scanningBehavior, r(mode));
    }

    public static valrotix.settings.ScanningMode g(valrotix.settings.ScanningMode mode) {
        if (mode instanceof valrotix.settings.TargetScanningMode) {
            return new valrotix.settings.DefaultScanningMode(s(mode), r(mode));
        }
        return new valrotix.settings.TargetScanningMode(s(mode), r(mode));
    }
}
