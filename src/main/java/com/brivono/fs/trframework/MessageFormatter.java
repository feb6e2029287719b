/*
 * Builds the validation messages of the timed access slots, such as
 * "startTime (1500) at index 2 must be between 0 and 1440".
 */
package com.brivono.fs.trframework;

final class MessageFormatter {

    private MessageFormatter() {
    }

    /** prefix + value + middle + index + suffix, as a builder the caller may go on appending to. */
    static StringBuilder buildMessage(String prefix, int value, int index, String middle, String suffix) {
        return new StringBuilder(prefix).append(value).append(middle).append(index).append(suffix);
    }

    static String format(String prefix, int value, int index, String middle, String suffix) {
        return buildMessage(prefix, value, index, middle, suffix).toString();
    }
}
