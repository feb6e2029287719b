/*
 * Stand-in for a media library's utilities (obfuscated package n2): a is the platform SDK level,
 * and b is a binary search for the first element above value (at or above it when inclusive).
 */
package n2;

import android.os.Build;

public final class t_2 {
    public static final int a = Build.VERSION.SDK_INT;

    private t_2() {
    }

    /** The index of the first element greater than value (or equal, when inclusive); array.length if none. */
    public static int b(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (!inclusive && array[mid] == value)) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }
}
