/*
 * A date and time as the lock keeps it (protobuf-lite message): year, month 1-12, day, hour,
 * minute and second, each a uint32 (fields 1-6). ProtoMessageParser converts it to and from
 * milliseconds in UTC.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class NextGenCredential$DeviceDateTime extends
        GeneratedMessageLite<NextGenCredential$DeviceDateTime, NextGenCredential$DeviceDateTime.Builder> {
    private NextGenCredential$DeviceDateTime() {
    }

    public static final int YEAR_FIELD_NUMBER = 1;
    private int year_;

    public int getYear() {
        return year_;
    }

    private void setYear(int value) {
        year_ = value;
    }

    public static final int MONTH_FIELD_NUMBER = 2;
    private int month_;

    public int getMonth() {
        return month_;
    }

    private void setMonth(int value) {
        month_ = value;
    }

    public static final int DAY_FIELD_NUMBER = 3;
    private int day_;

    public int getDay() {
        return day_;
    }

    private void setDay(int value) {
        day_ = value;
    }

    public static final int HOUR_FIELD_NUMBER = 4;
    private int hour_;

    public int getHour() {
        return hour_;
    }

    private void setHour(int value) {
        hour_ = value;
    }

    public static final int MINUTE_FIELD_NUMBER = 5;
    private int minute_;

    public int getMinute() {
        return minute_;
    }

    private void setMinute(int value) {
        minute_ = value;
    }

    public static final int SECOND_FIELD_NUMBER = 6;
    private int second_;

    public int getSecond() {
        return second_;
    }

    private void setSecond(int value) {
        second_ = value;
    }

    public static NextGenCredential$DeviceDateTime parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenCredential$DeviceDateTime parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NextGenCredential$DeviceDateTime prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<NextGenCredential$DeviceDateTime, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getYear() {
            return instance.getYear();
        }

        public Builder setYear(int value) {
            copyOnWrite();
            instance.setYear(value);
            return this;
        }

        public int getMonth() {
            return instance.getMonth();
        }

        public Builder setMonth(int value) {
            copyOnWrite();
            instance.setMonth(value);
            return this;
        }

        public int getDay() {
            return instance.getDay();
        }

        public Builder setDay(int value) {
            copyOnWrite();
            instance.setDay(value);
            return this;
        }

        public int getHour() {
            return instance.getHour();
        }

        public Builder setHour(int value) {
            copyOnWrite();
            instance.setHour(value);
            return this;
        }

        public int getMinute() {
            return instance.getMinute();
        }

        public Builder setMinute(int value) {
            copyOnWrite();
            instance.setMinute(value);
            return this;
        }

        public int getSecond() {
            return instance.getSecond();
        }

        public Builder setSecond(int value) {
            copyOnWrite();
            instance.setSecond(value);
            return this;
        }
    }

    // Lite runtime hook: creates instances, builders, the message info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NextGenCredential$DeviceDateTime();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                String info = "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, new Object[] {"year_", "month_", "day_", "hour_", "minute_", "second_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NextGenCredential$DeviceDateTime> parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenCredential$DeviceDateTime.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static final NextGenCredential$DeviceDateTime DEFAULT_INSTANCE;

    static {
        NextGenCredential$DeviceDateTime defaultInstance = new NextGenCredential$DeviceDateTime();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NextGenCredential$DeviceDateTime.class, defaultInstance);
    }

    public static NextGenCredential$DeviceDateTime getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NextGenCredential$DeviceDateTime> PARSER;

    public static Parser<NextGenCredential$DeviceDateTime> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
