/*
 * Parts of a date or time value, from day through AM/PM.
 */
package date.format;

public enum DateField {
    DAY,
    DATE,
    MONTH,
    YEAR,
    HOUR,
    MINUTE,
    AM_PM
}
