package com.brivono.fs.trframework;

public final class NextGenCredential$DeviceAccessHours extends
        com.google.protobuf.GeneratedMessageLite<
                NextGenCredential$DeviceAccessHours, NextGenCredential$DeviceAccessHours.Builder> implements
        NextGenCredential$DeviceAccessHoursOrBuilder {
    private NextGenCredential$DeviceAccessHours() {
    }

    public static final int STARTTIMEINMINUTEINCREMENTSFROMMIDNIGHT_FIELD_NUMBER =
            1;
    private int startTimeInMinuteIncrementsFromMidnight_;

    /**
     * <pre>
     * Start time for the device access in minute increments from midnight
     * </pre>
     */
    @Override
    public int getStartTimeInMinuteIncrementsFromMidnight() {
        return startTimeInMinuteIncrementsFromMidnight_;
    }

    private void clearStartTimeInMinuteIncrementsFromMidnight() {

        startTimeInMinuteIncrementsFromMidnight_ = 0;
    }

    /**
     * <pre>
     * Start time for the device access in minute increments from midnight
     * </pre>
     */
    private void setStartTimeInMinuteIncrementsFromMidnight(int value) {

        startTimeInMinuteIncrementsFromMidnight_ = value;
    }

    public static final int ENDTIMEINMINUTEINCREMENTSFROMMIDNIGHT_FIELD_NUMBER =
            2;
    private int endTimeInMinuteIncrementsFromMidnight_;

    /**
     * <pre>
     * End time for the device access in minute increments from midnight
     * </pre>
     */
    @Override
    public int getEndTimeInMinuteIncrementsFromMidnight() {
        return endTimeInMinuteIncrementsFromMidnight_;
    }

    private void clearEndTimeInMinuteIncrementsFromMidnight() {

        endTimeInMinuteIncrementsFromMidnight_ = 0;
    }

    /**
     * <pre>
     * End time for the device access in minute increments from midnight
     * </pre>
     */
    private void setEndTimeInMinuteIncrementsFromMidnight(int value) {

        endTimeInMinuteIncrementsFromMidnight_ = value;
    }

    public static final int MONDAYENABLED_FIELD_NUMBER = 3;
    private boolean mondayEnabled_;

    /**
     * <pre>
     * Enabled/disabled for Monday
     * </pre>
     */
    @Override
    public boolean getMondayEnabled() {
        return mondayEnabled_;
    }

    private void clearMondayEnabled() {

        mondayEnabled_ = false;
    }

    /**
     * <pre>
     * Enabled/disabled for Monday
     * </pre>
     */
    private void setMondayEnabled(boolean value) {

        mondayEnabled_ = value;
    }

    public static final int TUESDAYENABLED_FIELD_NUMBER = 4;
    private boolean tuesdayEnabled_;

    /**
     * <pre>
     * Enabled/disabled for Tuesday
     * </pre>
     */
    @Override
    public boolean getTuesdayEnabled() {
        return tuesdayEnabled_;
    }

    private void clearTuesdayEnabled() {

        tuesdayEnabled_ = false;
    }

    /**
     * <pre>
     * Enabled/disabled for Tuesday
     * </pre>
     */
    private void setTuesdayEnabled(boolean value) {

        tuesdayEnabled_ = value;
    }

    public static final int WEDNESDAYENABLED_FIELD_NUMBER = 5;
    private boolean wednesdayEnabled_;

    /**
     * <pre>
     * Enabled/disabled for Wednesday
     * </pre>
     */
    @Override
    public boolean getWednesdayEnabled() {
        return wednesdayEnabled_;
    }

    private void clearWednesdayEnabled() {

        wednesdayEnabled_ = false;
    }

    /**
     * <pre>
     * Enabled/disabled for Wednesday
     * </pre>
     */
    private void setWednesdayEnabled(boolean value) {

        wednesdayEnabled_ = value;
    }

    public static final int THURSDAYENABLED_FIELD_NUMBER = 6;
    private boolean thursdayEnabled_;

    /**
     * <pre>
     * Enabled/disabled for Thursday
     * </pre>
     */
    @Override
    public boolean getThursdayEnabled() {
        return thursdayEnabled_;
    }

    private void clearThursdayEnabled() {

        thursdayEnabled_ = false;
    }

    /**
     * <pre>
     * Enabled/disabled for Thursday
     * </pre>
     */
    private void setThursdayEnabled(boolean value) {

        thursdayEnabled_ = value;
    }

    public static final int FRIDAYENABLED_FIELD_NUMBER = 7;
    private boolean fridayEnabled_;

    /**
     * <pre>
     * Enabled/disabled for Friday
     * </pre>
     */
    @Override
    public boolean getFridayEnabled() {
        return fridayEnabled_;
    }

    private void clearFridayEnabled() {

        fridayEnabled_ = false;
    }

    /**
     * <pre>
     * Enabled/disabled for Friday
     * </pre>
     */
    private void setFridayEnabled(boolean value) {

        fridayEnabled_ = value;
    }

    public static final int SATURDAYENABLED_FIELD_NUMBER = 8;
    private boolean saturdayEnabled_;

    /**
     * <pre>
     * Enabled/disabled for Saturday
     * </pre>
     */
    @Override
    public boolean getSaturdayEnabled() {
        return saturdayEnabled_;
    }

    private void clearSaturdayEnabled() {

        saturdayEnabled_ = false;
    }

    /**
     * <pre>
     * Enabled/disabled for Saturday
     * </pre>
     */
    private void setSaturdayEnabled(boolean value) {

        saturdayEnabled_ = value;
    }

    public static final int SUNDAYENABLED_FIELD_NUMBER = 9;
    private boolean sundayEnabled_;

    /**
     * <pre>
     * Enabled/disabled for Sunday
     * </pre>
     */
    @Override
    public boolean getSundayEnabled() {
        return sundayEnabled_;
    }

    private void clearSundayEnabled() {

        sundayEnabled_ = false;
    }

    /**
     * <pre>
     * Enabled/disabled for Sunday
     * </pre>
     */
    private void setSundayEnabled(boolean value) {

        sundayEnabled_ = value;
    }

    public static NextGenCredential$DeviceAccessHours parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenCredential$DeviceAccessHours parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenCredential$DeviceAccessHours parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenCredential$DeviceAccessHours parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenCredential$DeviceAccessHours parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenCredential$DeviceAccessHours parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenCredential$DeviceAccessHours parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenCredential$DeviceAccessHours parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenCredential$DeviceAccessHours parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenCredential$DeviceAccessHours parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenCredential$DeviceAccessHours parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenCredential$DeviceAccessHours parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NextGenCredential$DeviceAccessHours prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    NextGenCredential$DeviceAccessHours, Builder> implements
            NextGenCredential$DeviceAccessHoursOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Start time for the device access in minute increments from midnight
         * </pre>
         */
        @Override
        public int getStartTimeInMinuteIncrementsFromMidnight() {
            return instance.getStartTimeInMinuteIncrementsFromMidnight();
        }

        /**
         * <pre>
         * Start time for the device access in minute increments from midnight
         * </pre>
         */
        public Builder setStartTimeInMinuteIncrementsFromMidnight(int value) {
            copyOnWrite();
            instance.setStartTimeInMinuteIncrementsFromMidnight(value);
            return this;
        }

        /**
         * <pre>
         * Start time for the device access in minute increments from midnight
         * </pre>
         */
        public Builder clearStartTimeInMinuteIncrementsFromMidnight() {
            copyOnWrite();
            instance.clearStartTimeInMinuteIncrementsFromMidnight();
            return this;
        }


        /**
         * <pre>
         * End time for the device access in minute increments from midnight
         * </pre>
         */
        @Override
        public int getEndTimeInMinuteIncrementsFromMidnight() {
            return instance.getEndTimeInMinuteIncrementsFromMidnight();
        }

        /**
         * <pre>
         * End time for the device access in minute increments from midnight
         * </pre>
         */
        public Builder setEndTimeInMinuteIncrementsFromMidnight(int value) {
            copyOnWrite();
            instance.setEndTimeInMinuteIncrementsFromMidnight(value);
            return this;
        }

        /**
         * <pre>
         * End time for the device access in minute increments from midnight
         * </pre>
         */
        public Builder clearEndTimeInMinuteIncrementsFromMidnight() {
            copyOnWrite();
            instance.clearEndTimeInMinuteIncrementsFromMidnight();
            return this;
        }


        /**
         * <pre>
         * Enabled/disabled for Monday
         * </pre>
         */
        @Override
        public boolean getMondayEnabled() {
            return instance.getMondayEnabled();
        }

        /**
         * <pre>
         * Enabled/disabled for Monday
         * </pre>
         */
        public Builder setMondayEnabled(boolean value) {
            copyOnWrite();
            instance.setMondayEnabled(value);
            return this;
        }

        /**
         * <pre>
         * Enabled/disabled for Monday
         * </pre>
         */
        public Builder clearMondayEnabled() {
            copyOnWrite();
            instance.clearMondayEnabled();
            return this;
        }


        /**
         * <pre>
         * Enabled/disabled for Tuesday
         * </pre>
         */
        @Override
        public boolean getTuesdayEnabled() {
            return instance.getTuesdayEnabled();
        }

        /**
         * <pre>
         * Enabled/disabled for Tuesday
         * </pre>
         */
        public Builder setTuesdayEnabled(boolean value) {
            copyOnWrite();
            instance.setTuesdayEnabled(value);
            return this;
        }

        /**
         * <pre>
         * Enabled/disabled for Tuesday
         * </pre>
         */
        public Builder clearTuesdayEnabled() {
            copyOnWrite();
            instance.clearTuesdayEnabled();
            return this;
        }


        /**
         * <pre>
         * Enabled/disabled for Wednesday
         * </pre>
         */
        @Override
        public boolean getWednesdayEnabled() {
            return instance.getWednesdayEnabled();
        }

        /**
         * <pre>
         * Enabled/disabled for Wednesday
         * </pre>
         */
        public Builder setWednesdayEnabled(boolean value) {
            copyOnWrite();
            instance.setWednesdayEnabled(value);
            return this;
        }

        /**
         * <pre>
         * Enabled/disabled for Wednesday
         * </pre>
         */
        public Builder clearWednesdayEnabled() {
            copyOnWrite();
            instance.clearWednesdayEnabled();
            return this;
        }


        /**
         * <pre>
         * Enabled/disabled for Thursday
         * </pre>
         */
        @Override
        public boolean getThursdayEnabled() {
            return instance.getThursdayEnabled();
        }

        /**
         * <pre>
         * Enabled/disabled for Thursday
         * </pre>
         */
        public Builder setThursdayEnabled(boolean value) {
            copyOnWrite();
            instance.setThursdayEnabled(value);
            return this;
        }

        /**
         * <pre>
         * Enabled/disabled for Thursday
         * </pre>
         */
        public Builder clearThursdayEnabled() {
            copyOnWrite();
            instance.clearThursdayEnabled();
            return this;
        }


        /**
         * <pre>
         * Enabled/disabled for Friday
         * </pre>
         */
        @Override
        public boolean getFridayEnabled() {
            return instance.getFridayEnabled();
        }

        /**
         * <pre>
         * Enabled/disabled for Friday
         * </pre>
         */
        public Builder setFridayEnabled(boolean value) {
            copyOnWrite();
            instance.setFridayEnabled(value);
            return this;
        }

        /**
         * <pre>
         * Enabled/disabled for Friday
         * </pre>
         */
        public Builder clearFridayEnabled() {
            copyOnWrite();
            instance.clearFridayEnabled();
            return this;
        }


        /**
         * <pre>
         * Enabled/disabled for Saturday
         * </pre>
         */
        @Override
        public boolean getSaturdayEnabled() {
            return instance.getSaturdayEnabled();
        }

        /**
         * <pre>
         * Enabled/disabled for Saturday
         * </pre>
         */
        public Builder setSaturdayEnabled(boolean value) {
            copyOnWrite();
            instance.setSaturdayEnabled(value);
            return this;
        }

        /**
         * <pre>
         * Enabled/disabled for Saturday
         * </pre>
         */
        public Builder clearSaturdayEnabled() {
            copyOnWrite();
            instance.clearSaturdayEnabled();
            return this;
        }


        /**
         * <pre>
         * Enabled/disabled for Sunday
         * </pre>
         */
        @Override
        public boolean getSundayEnabled() {
            return instance.getSundayEnabled();
        }

        /**
         * <pre>
         * Enabled/disabled for Sunday
         * </pre>
         */
        public Builder setSundayEnabled(boolean value) {
            copyOnWrite();
            instance.setSundayEnabled(value);
            return this;
        }

        /**
         * <pre>
         * Enabled/disabled for Sunday
         * </pre>
         */
        public Builder clearSundayEnabled() {
            copyOnWrite();
            instance.clearSundayEnabled();
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NextGenCredential$DeviceAccessHours();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "startTimeInMinuteIncrementsFromMidnight_",
                        "endTimeInMinuteIncrementsFromMidnight_",
                        "mondayEnabled_",
                        "tuesdayEnabled_",
                        "wednesdayEnabled_",
                        "thursdayEnabled_",
                        "fridayEnabled_",
                        "saturdayEnabled_",
                        "sundayEnabled_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0007\u0004" +
                                "\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<NextGenCredential$DeviceAccessHours> parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenCredential$DeviceAccessHours.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final NextGenCredential$DeviceAccessHours DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new NextGenCredential$DeviceAccessHours();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                NextGenCredential$DeviceAccessHours.class, DEFAULT_INSTANCE);
    }

    public static NextGenCredential$DeviceAccessHours getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NextGenCredential$DeviceAccessHours> PARSER;

    public static com.google.protobuf.Parser<NextGenCredential$DeviceAccessHours> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
