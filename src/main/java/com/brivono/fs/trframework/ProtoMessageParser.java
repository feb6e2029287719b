package com.brivono.fs.trframework;

import java.util.Calendar;
import java.util.Date;

class ProtoMessageParser {
    private static void logDebug(String tag, String message, Object... args) {
    }

    private static void logError(String tag, Exception exception) {
    }

    public static Object parseBrokerMessage(int messageType, byte[] data) {
        com.google.protobuf.GeneratedMessageLite<?, ?> message = null;
        try {
            if (messageType == 129) {
                message = NextGenProtocol$ConnectResponseInEccMode.parseFrom(data);
            } else if (messageType == 131) {
                message = NextGenProtocol$AuthorizeWithUserPinCodeResponseInEccMode.parseFrom(data);
            } else if (messageType == 133) {
                message = NextGenProtocol$AuthorizeWithDeviceModuleCodeResponseInEccMode.parseFrom(data);
            } else if (messageType == 135) {
                message = NextGenProtocol$UpdateEnvironmentPublicKeyResponseInEccMode.parseFrom(data);
            } else if (messageType == 137) {
                message = NextGenProtocol$ProcessLegacyDeviceResponseInEccMode.parseFrom(data);
            } else if (messageType != 147) {
                if (messageType != 149) {
                    logDebug("parseBrokerMessage", "Unknown or Unhandled Raw Type Message: %d", Integer.valueOf(messageType));
                } else {
                    message = NextGenProtocol$ProvisionDeviceWithNewPayloadResponse.parseFrom(data);
                }
            } else {
                message = NextGenProtocol$RequestDevicePublicInfoResponse.parseFrom(data);
            }
        } catch (Exception e) {
            logError("parseBrokerMessage", e);
        }
        return message;
    }

    public static Object parseBrokerMessageRecord(TrCookieRecord trCookieRecord) {
        return parseCredentialData(trCookieRecord.getData(), trCookieRecord.getProtobufType().intValue());
    }

    public static Object parseCredentialData(byte[] data, int credentialType) {
        com.google.protobuf.GeneratedMessageLite<?, ?> message = null;
        if (data == null) {
            return null;
        }
        try {
            switch (credentialType) {
                case 1:
                    message = NextGenCredential$KeyIdentityCredential.parseFrom(data);
                    break;
                case 2:
                    message = NextGenCredential$KeyConfigurationCredential.parseFrom(data);
                    break;
                case 3:
                    message = NextGenCredential$KeyIdentityConfigurationCredentialSignature.parseFrom(data);
                    break;
                case 4:
                    message = NextGenCredential$KeyAuthorizationCredential.parseFrom(data);
                    break;
                case 5:
                    message = NextGenCredential$KeyAuthorizationCredentialWithSignature.parseFrom(data);
                    break;
                case 6:
                    message = NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential.parseFrom(data);
                    break;
                case 7:
                    message = NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature.parseFrom(data);
                    break;
                case 8:
                    message = NextGenCredential$RemoteMCSDevicePayloadCredential.parseFrom(data);
                    break;
                default:
                    logDebug("parseCredentialData", "Unknown or Unhandled Raw Type Message: %d", data);
                    break;
            }
        } catch (Exception e) {
            logError("parseCredentialData", e);
        }
        return message;
    }

    public static long toMillis(NextGenCredential$DeviceDateTime dateTime) {
        if (dateTime == null) {
            return 0;
        }
        int month = dateTime.getMonth() - 1;
        Object[] args = new Object[7];
        Calendar instance = Calendar.getInstance(DateFormatUtils.utcZone());
        instance.set(1, dateTime.getYear());
        instance.set(2, month);
        instance.set(5, dateTime.getDay());
        instance.set(11, dateTime.getHour());
        instance.set(12, dateTime.getMinute());
        instance.set(13, dateTime.getSecond());
        instance.set(14, 0);
        long time = instance.getTime().getTime();
        args[0] = dateTime.getYear();
        args[1] = dateTime.getMonth();
        args[2] = dateTime.getDay();
        args[3] = dateTime.getHour();
        args[4] = dateTime.getMinute();
        args[5] = dateTime.getSecond();
        args[6] = instance.toString();
        logDebug("timestampFrom", "Protobuf Timestamp, %d-%d-%d %d:%d:%d ==> %s", args);
        return time;
    }

    public static NextGenCredential$DeviceDateTime fromMillis(long number) {
        Date date = new Date(number);
        Calendar instance = Calendar.getInstance(DateFormatUtils.utcZone());
        instance.setTime(date);
        instance.set(14, 0);
        int month = instance.get(2) + 1;
        return NextGenCredential$DeviceDateTime.newBuilder()
                .setYear(instance.get(1))
                .setMonth(month)
                .setDay(instance.get(5))
                .setHour(instance.get(11))
                .setMinute(instance.get(12))
                .setSecond(instance.get(13))
                .build();
    }

    public static com.google.protobuf.ByteString toByteString(BrokerCommand brokerCommand)
    {
        if (brokerCommand == null) {
            return com.google.protobuf.ByteString.EMPTY;
        }


        return wrapBytes(brokerCommand.getData());
    }

    public static com.google.protobuf.ByteString wrapBytes(byte[] buf)
    {
        if (buf == null) {
            return com.google.protobuf.ByteString.EMPTY;
        }


        return com.google.protobuf.ByteString.copyFrom(buf, 0, buf.length);
    }
}
