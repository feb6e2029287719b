/*
 * Stand-in for Material's date text watcher (obfuscated datepicker y_2): a is the text field whose
 * error it sets, b the date format the text is read with; h holds the error shown, i is told it and
 * g is told the text was rejected.
 */
package com.google.android.material.datepicker;

import android.widget.EditText;

import java.text.DateFormat;

public class y_2 {
    public final EditText a;
    public final DateFormat b;
    public final ErrorHolder h;
    public final ErrorTarget i;
    public final RejectCallback g;

    public y_2(EditText a, DateFormat b, ErrorHolder h, ErrorTarget i, RejectCallback g) {
        this.a = a;
        this.b = b;
        this.h = h;
        this.i = i;
        this.g = g;
    }

    /** The error the field shows now. */
    public static final class ErrorHolder {
        public CharSequence error;
    }

    /** Keeps the last error it was told. */
    public static final class ErrorTarget {
        public CharSequence a;
    }

    /** Told when the text was not a valid date. */
    public interface RejectCallback {
        void a();
    }
}
