/*
 * Read-only view of an access-hours record, implemented by both the message and its Builder. The
 * Builder answers each getter by reading its wrapped instance, so a value read through either type
 * matches. It describes a start and an end time as int counts of minutes from midnight, plus one
 * enabled flag for each of the seven weekdays. Unset fields read as 0 or false.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.MessageLite;

public interface NextGenCredential$DeviceAccessHoursOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Redeclared from the base interface with the same MessageLite return type.
     */
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * Start time for the device access in minute increments from midnight
     * </pre>
     */
    int getStartTimeInMinuteIncrementsFromMidnight();

    /**
     * <pre>
     * End time for the device access in minute increments from midnight
     * </pre>
     */
    int getEndTimeInMinuteIncrementsFromMidnight();

    /**
     * <pre>
     * Enabled/disabled for Monday
     * </pre>
     */
    boolean getMondayEnabled();

    /**
     * <pre>
     * Enabled/disabled for Tuesday
     * </pre>
     */
    boolean getTuesdayEnabled();

    /**
     * <pre>
     * Enabled/disabled for Wednesday
     * </pre>
     */
    boolean getWednesdayEnabled();

    /**
     * <pre>
     * Enabled/disabled for Thursday
     * </pre>
     */
    boolean getThursdayEnabled();

    /**
     * <pre>
     * Enabled/disabled for Friday
     * </pre>
     */
    boolean getFridayEnabled();

    /**
     * <pre>
     * Enabled/disabled for Saturday
     * </pre>
     */
    boolean getSaturdayEnabled();

    /**
     * <pre>
     * Enabled/disabled for Sunday
     * </pre>
     */
    boolean getSundayEnabled();

    /**
     * Redeclared from the base interface; the implementing message has only int and boolean
     * fields, none of which is marked required.
     */
    @Override
    boolean isInitialized();
}
