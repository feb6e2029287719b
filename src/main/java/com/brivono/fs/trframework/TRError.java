/*
 * Builds and carries the framework's error value: a framework error code plus a message, a
 * recovery suggestion, an optional exception and a map of extra string details. Every public
 * constructor goes through the five-argument one, which fills a missing message from
 * defaultMessage and formatErrorMessage and a missing suggestion from recoverySuggestionFor. The
 * static factories build an error that way and then overwrite the message or suggestion with text
 * for server responses, device result codes, invalid parameters or API calls. Device and session
 * codes are first mapped to a framework code by frameworkErrorFromCode. Separate static checks
 * inspect Bluetooth, the location setting and runtime permissions, and return an error or null.
 * The object is Parcelable, with the extra map carried as a Bundle.
 */
package com.brivono.fs.trframework;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

/**
 * The error object returned by the Framework.
 * <p>
 * Contains information and (if available) a recovery suggestion for an error.
 */
public final class TRError implements Parcelable {

    /**
     * Domain label printed next to the hex framework code in the messages built by invalidParam
     * and invalidApiCall.
     */
    public final static String kTRFrameworkErrorDomain = "TRFrameworkErrorDomain";

    /**
     * Key for the underlying server or device code, stored as a decimal string. formatErrorMessage
     * prints it in hex and getUnderlyingError parses it back to a Long.
     */
    public static final String kTRFrameworkUnderlyingErrorCodeKey = "TRFrameworkUnderlyingError";
    /**
     * This key and the next hold the parameter name and reason that invalidParam records.
     */
    public static final String kTRFrameworkInvalidParamKey = "TRFrameworkInvalidParamKey";
    public static final String kTRFrameworkInvalidParamReasonKey = "TRFrameworkInvalidParamReasonKey";
    /**
     * This key and the next hold the method name and reason that invalidApiCall records.
     */
    public static final String kTRFrameworkInvalidApiCallMethodKey = "TRFrameworkInvalidApiCallMethodKey";
    public static final String kTRFrameworkInvalidApiCallReasonKey = "TRFrameworkInvalidApiCallReasonKey";
    /**
     * Holds the broker time from a keybox session as a decimal string, added by fromKeyboxSession.
     */
    public static final String kTRFrameworkKeyboxSessionTimeKey = "TRFrameworkKeyboxSessionTimeKey";
    /**
     * Holds the missing permission names joined by commas. insufficientPermissions writes it and
     * getRequiredPermissionsExtra splits it back into an array.
     */
    public static final String kTRFrameworkRequiredLocationPermissionsKey = "TRFrameworkRequiredLocationPermissionsKey";

    /**
     * Must be non-null. formatErrorMessage, defaultMessage, recoverySuggestionFor and
     * writeToParcel all switch on it or dereference it, and a switch on a null enum throws
     * NullPointerException.
     */
    private TRFrameworkError errorCode;
    private String errorMessage;
    /**
     * Written with writeSerializable and read back with readSerializable, so it crosses a Parcel
     * by Java serialization rather than as the same object.
     */
    private Exception exception;
    /**
     * Values are strings only, so the whole map can be copied into a Bundle when parceling. May be
     * null. getAdditionalInfo hands out this same instance, not a copy.
     */
    private HashMap<String, String> additionalInfo;
    /**
     * Non-null after the public constructors, because recoverySuggestionFor returns an empty
     * string for unlisted codes. Only setRecoverySuggestion, a factory overwrite or a parceled
     * null can change that.
     */
    private String recoverySuggestion;

    // region construct

    private TRError() {

    }

    /**
     * Construct with error code, an optional recoverySuggestion and an optional exception and additionalInfo,
     * if errorMessage null, then also set errorMessage to a default message,
     * if recoverySuggestion null, then also set recoverySuggestion from the errorCode
     *
     * @param errorCode          the error code
     * @param errorMessage       optional alternate error message
     * @param recoverySuggestion optional alternate recoverySuggestion suggestion
     * @param exception          optional exception (may be null)
     */
    public TRError(TRFrameworkError errorCode, String errorMessage, String recoverySuggestion, Exception exception, HashMap<String, String> additionalInfo) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.exception = exception;
        this.additionalInfo = additionalInfo;
        this.recoverySuggestion = recoverySuggestion;

        // The default message is built only after additionalInfo is stored, because
        // formatErrorMessage reads that map to append the underlying code. For example, an
        // underlying code of "255" adds the line UnderlyingErrorCode: 0xFF.
        if (this.errorMessage == null)
            this.errorMessage = formatErrorMessage();

        // An explicit suggestion wins, even an empty string. Only null falls back to the per-code
        // text.
        if (this.recoverySuggestion == null)
            this.recoverySuggestion = recoverySuggestionFor(errorCode);
    }

    /**
     * Construct with error code and additionalInfo
     *
     * @param errorCode      the error code
     * @param additionalInfo optional additional info
     */
    public TRError(TRFrameworkError errorCode, HashMap<String, String> additionalInfo) {
        // No exception here, so the message is the default text and hex code, plus an
        // underlying-code line when additionalInfo carries one.
        this(errorCode, null, null, null, additionalInfo);
    }

    /**
     * Construct with error code and exception
     *
     * @param errorCode the error code
     * @param exception the exception
     */
    public TRError(TRFrameworkError errorCode, Exception exception) {
        // Delegates through the three-argument form with no extra info, so the default message has
        // no underlying-code line.
        this(errorCode, exception, null);
    }

    /**
     * Construct with error code and optional additionalInfo and exception
     *
     * @param errorCode      the error code
     * @param exception      optional exception
     * @param additionalInfo optional additional info
     */
    public TRError(TRFrameworkError errorCode, Exception exception, HashMap<String, String> additionalInfo) {
        // Leaves both message and suggestion null so that the constructor's fallbacks fill them.
        this(errorCode, null, null, exception, additionalInfo);
    }

    /**
     * Construct with error code
     *
     * @param errorCode the error code
     */
    public TRError(TRFrameworkError errorCode) {
        // Exception and additional info are both null, so the message is just the default text
        // followed by the hex framework code.
        this(errorCode, null, null);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: int, serializable, string,
     * string, bundle. Reordering either side misaligns every later field. Message and suggestion
     * are taken as stored, so no fallbacks run on this path.
     */
    private TRError(Parcel in) {
        errorCode = TRFrameworkError.fromInt(in.readInt());
        exception = (Exception) in.readSerializable();
        errorMessage = in.readString();
        recoverySuggestion = in.readString();
        // An empty bundle comes back as a null map. An error parceled with an empty map therefore
        // returns with getAdditionalInfo null.
        additionalInfo = toMap(in.readBundle(Bundle.class.getClassLoader()));
    }

    // endregion construct

    // region void error

    /**
     * message to display when the product code is invalid
     *
     * @param method the Api method that failed
     * @return error
     */
    public static TRError productCodeUnsupported(String method) {
        // Both helpers reuse invalidApiCall, so the fixed sentence becomes the recovery suggestion
        // and the reason entry, not part of the message.
        return invalidApiCall(method, "Product Code unsupported on this Api.");
    }

    /**
     * error for an Api that only DKT keys may use
     *
     * @param method the Api method that failed
     * @return error
     */
    public static TRError dktKeysOnly(String method) {
        return invalidApiCall(method, "Only DKT keys are allowed to use this Api.");
    }

    // endregion void error

    // region Error from Message

    /**
     * Construct a TRFrameworkError object for a general message
     *
     * @param message a description of the failure
     * @return TRError
     */
    public static TRError fromMessage(String message) {
        // Keeps the caller's text verbatim as the message, with no hex code appended. A null
        // message stays null, and toString then prints "null".
        return undefinedError(message, null);
    }

    // endregion Error from Message

    // region Error from Server

    /**
     * returns a TRError appropriate for the given TRServerErrorCode
     *
     * @param serverErrorCode TRServerErrorCode from the server
     * @param info            HttpResponseData info
     * @param extra           additional information
     * @return TRError representing the server error condition
     */
    public static TRError fromServerCode(TRServerErrorCode serverErrorCode, HttpResponseData info, HashMap<String, String> extra) {
        String message;

        // The four base entries are written first, so any matching keys in extra, copied next,
        // override them.
        HashMap<String, String> additionalInfo = new HashMap<>();
        additionalInfo.put(kTRFrameworkUnderlyingErrorCodeKey, String.valueOf(serverErrorCode.getCode()));
        additionalInfo.put("HTTPMethod", info.getRequest().getMethod());
        additionalInfo.put("HTTPStatusCode", String.valueOf(info.getStatusCode()));
        additionalInfo.put("URL", info.getRequest().getUrl());

        String fileName = UrlHelper.getFileName(info);

        // The empty defaults apply only when extra is null. If extra is present but lacks
        // ErrorCode or Message, get returns null and String.format prints the word null in that
        // line.
        String errorCode = "";
        String errorMessage = "";
        if (extra != null) {
            additionalInfo.putAll(extra);
            errorCode = extra.get("ErrorCode");
            errorMessage = extra.get("Message");
        }

        // Example: a GET for file keys answered with HTTP 500, with extra ErrorCode X and Message
        // Y, gives the lines GET keys, HTTP 500, Server Code: X and Server Msg: Y, followed by
        // both codes in uppercase hex. The framework code printed is always the Undefined one,
        // which matches the error built below.
        message = String.format(Locale.US, "%s %s\nHTTP %d\nServer Code: %s\nServer Msg: %s\nTRFramework Error: %X\nTRServer Error: %X",
                info.getRequest().getMethod(),
                fileName,
                info.getStatusCode(),
                errorCode,
                errorMessage,
                TRFrameworkError.TRFrameworkErrorUndefined.intVal(),
                serverErrorCode.getCode());
        // The constructor first builds the default message, which is then replaced. The suggestion
        // stays what recoverySuggestionFor returns for Undefined, an empty string.
        TRError error = new TRError(TRFrameworkError.TRFrameworkErrorUndefined, additionalInfo);
        error.errorMessage = message;
        return error;
    }

    /**
     * @param info server response information
     * @return error
     */
    public static TRError timeout(HttpResponseData info) {
        // Unlike fromServerCode, no status code or extra map is recorded. The message stays the
        // default ServerTimeout text with the hex framework code and the timeout server code as
        // the underlying line.
        TRServerErrorCode defaultError = TRServerErrorCode.TRServerErrorCodeTimeout;
        HashMap<String, String> additionalInfo = new HashMap<>();
        additionalInfo.put(kTRFrameworkUnderlyingErrorCodeKey, String.valueOf(defaultError.getCode()));
        additionalInfo.put("HTTPMethod", info.getRequest().getMethod());
        additionalInfo.put("URL", info.getRequest().getUrl());
        return new TRError(TRFrameworkError.TRFrameworkErrorServerTimeout, additionalInfo);
    }

    /**
     * @param bodyField name of the field that was expected to be present
     * @param info      server response information
     * @return error
     */
    public static TRError missingBodyField(String bodyField, HttpResponseData info) {
        // Passes the field name as extra, so fromServerCode stores it beside the request details.
        // Because extra has no ErrorCode or Message, those two message lines read null.
        HashMap<String, String> extra = new HashMap<>();
        extra.put("MissingBodyField", bodyField);
        return fromServerCode(TRServerErrorCode.TRServerErrorCodeMissingBodyField, info, extra);
    }

    /**
     * @param headerField name of the field that was expected to be present
     * @param info        server response information
     * @return error
     */
    public static TRError missingHeaderField(String headerField, HttpResponseData info) {
        // Same shape as missingBodyField, using the header server code and the MissingHeaderField
        // key.
        HashMap<String, String> extra = new HashMap<>();
        extra.put("MissingHeaderField", headerField);
        return fromServerCode(TRServerErrorCode.TRServerErrorCodeMissingHeaderField, info, extra);
    }

    /**
     * Handles server error details from a JSONObject with fields "ErrorCode" and "Message"
     *
     * @param json JSONObject with fields "ErrorCode" and "Message"
     * @param info HttpResponseData info
     * @param extra additional information
     * @return TRError representing the webserver error
     */
    public static TRError fromServerResponse(JSONObject json, HttpResponseData info, HashMap<String, String> extra) {
        // Both values feed only the string checks and the two hand-built messages below. Each
        // comparison calls equalsIgnoreCase on the literal, so a null code fails every match
        // instead of throwing.
        String serverErrorCode = JsonFieldReader.readString(json, "ErrorCode");
        String serverErrorMessage = JsonFieldReader.readString(json, "Message");
        // Order matters: the named server codes are tested before the HTTP status. A 401 whose
        // ErrorCode is BadPin, for instance, yields BadPin rather than AuthorizationInvalidated.
        // These two cases keep their default message and record no request details.
        if ("KeyDisabled".equalsIgnoreCase(serverErrorCode))
            return new TRError(TRFrameworkError.TRFrameworkErrorSerialNumberDisabled);
        if ("BadPin".equalsIgnoreCase(serverErrorCode))
            return new TRError(TRFrameworkError.TRFrameworkErrorBadPin);
        // The two hand-built messages start with a newline and have no method, file or status
        // line. extra becomes the additional info as it is, so it may be null.
        if ("TransferNotAllowed".equalsIgnoreCase(serverErrorCode)) {
            String errorMessage = String.format(Locale.US, "\nServer Code: %s\nServer Msg: %s\nTRFramework Error: %X\nTRServer Error: %X",
                    serverErrorCode,
                    serverErrorMessage,
                    TRFrameworkError.TRFrameworkErrorTransferNotAllowed.intVal(),
                    TRServerErrorCode.TRServerErrorCodeAppError.getCode());
            TRError error = new TRError(TRFrameworkError.TRFrameworkErrorTransferNotAllowed, extra);
            error.errorMessage = errorMessage;
            return error;
        }
        if ("LicenseNotFound".equalsIgnoreCase(serverErrorCode)) {
            String errorMessage = String.format(Locale.US, "\nServer Code: %s\nServer Msg: %s\nTRFramework Error: %X\nTRServer Error: %X",
                    serverErrorCode,
                    serverErrorMessage,
                    TRFrameworkError.TRFrameworkErrorTransferNotAllowed.intVal(),
                    TRServerErrorCode.TRServerErrorCodeAppError.getCode());
            TRError error = new TRError(TRFrameworkError.TRFrameworkErrorLicenseNotFound, extra);
            error.errorMessage = errorMessage;
            return error;
        }
        // Any other 401 becomes AuthorizationInvalidated with its default message and no request
        // details.
        if (info.getStatusCode() == 401)
            return new TRError(TRFrameworkError.TRFrameworkErrorAuthorizationInvalidated);
        // All remaining responses fall through to the generic server-code error, which records the
        // request details and copies extra.
        return TRError.fromServerCode(TRServerErrorCode.TRServerErrorCodeAppError, info, extra);
    }

    /**
     * @param response server response information
     * @return error
     */
    public static TRError networkFailure(HttpResponseData response) {

        // The exception is taken from the response only after construction, so the constructor's
        // default message never includes it.
        TRServerErrorCode defaultError = TRServerErrorCode.TRServerErrorCodeNetworkFailure;
        HashMap<String, String> additionalInfo = new HashMap<>();
        additionalInfo.put(kTRFrameworkUnderlyingErrorCodeKey, String.valueOf(defaultError.getCode()));
        additionalInfo.put("HTTPMethod", response.getRequest().getMethod());
        additionalInfo.put("URL", response.getRequest().getUrl());

        String fileName = UrlHelper.getFileName(response);
        TRError error = new TRError(TRFrameworkError.TRFrameworkErrorSyncFailure, additionalInfo);
        error.exception = response.getException();
        String exceptionMessage = error.exception != null ? error.exception.getMessage() : "";
        // The message reads: Network failure, the exception text (an empty line when there is
        // none), the method and file name, and last the SyncFailure default text with the hex
        // framework code and the network-failure underlying code.
        error.errorMessage = "Network failure\n" +
                "\n" +
                exceptionMessage +
                "\n" +
                "\n" +
                response.getRequest().getMethod() +
                " " +
                fileName +
                "\n" +
                "\n" +
                error.formatErrorMessage();
        return error;
    }

    /**
     * @param operation the error operation
     * @param response  server response information
     * @param exception the exception, may be null.
     * @return error
     */
    public static TRError unexpectedResponse(String operation, HttpResponseData response, Exception exception) {
        TRError error;

        // These request entries are passed to fromServerCode as its extra, which puts the same
        // values again. They hold no ErrorCode or Message, so the intermediate message would show
        // null for both, but it is replaced below.
        HashMap<String, String> additionalInfo = new HashMap<>();
        additionalInfo.put("HTTPMethod", response.getRequest().getMethod());
        additionalInfo.put("HTTPStatusCode", String.valueOf(response.getStatusCode()));
        additionalInfo.put("URL", response.getRequest().getUrl());

        TRServerErrorCode defaultError = TRServerErrorCode.TRServerErrorCodeUnexpectedResponse;
        error = TRError.fromServerCode(defaultError,
                response,
                additionalInfo);
        // Set after fromServerCode returns. The argument may be null.
        error.exception = exception;
        String fileName = UrlHelper.getFileName(response);
        // The exception text gets its two leading newlines only when an exception exists.
        // Otherwise the operation line is followed directly by the blank line and the request
        // line.
        String exceptionMessage = exception != null ? "\n\n" + exception.getMessage() : "";
        // Example: operation parse keys, POST to file sync, HTTP 200 and no exception gives
        // Unexpected server response:, then parse keys, then POST sync, HTTP 200 and the Undefined
        // and unexpected-response codes in hex.
        error.errorMessage = String.format(Locale.US, "Unexpected server response:\n\n%s%s\n\n%s %s\nHTTP %d\nTRFramework Error: %X\nTRServer Error: %X",
                operation,
                exceptionMessage,
                response.getRequest().getMethod(),
                fileName,
                response.getStatusCode(),
                TRFrameworkError.TRFrameworkErrorUndefined.intVal(),
                defaultError.getCode());
        return error;
    }

    // endregion Error from Server

    // region Error from Device

    /**
     * constructor for underlying device error. Frameworks error mapping logic is incorporated into this logic
     *
     * @param errorCode internal code for the device failure
     * @return error
     */
    public static TRError fromDeviceErrorCode(int errorCode) {

        // A zero code yields null rather than an error object.
        TRError error = null;
        if (errorCode != 0) {
            TRFrameworkError frameworkError = TRError.frameworkErrorFromCode(errorCode);
            // The override runs after the mapping. 36908 is not listed in frameworkErrorFromCode,
            // so without it the code would fall into the 36864 to 37119 range and become
            // UndefinedDeviceFailure.
            if (errorCode == 36908) {
                frameworkError = TRFrameworkError.TRFrameworkErrorHostCommandNotSupported;
            }
            HashMap<String, String> additionalInfo = new HashMap<>();
            // The raw code is kept as a decimal string, so the constructor's message ends with its
            // uppercase hex form.
            additionalInfo.put(kTRFrameworkUnderlyingErrorCodeKey, String.valueOf(errorCode));
            error = new TRError(frameworkError, additionalInfo);
        }

        return error;
    }

    /**
     * constructor for undefined opening payload processing error.
     *
     * @return error
     */
    public static TRError fromUnderlyingErrorCode(int errorCode) {

        // Same as fromDeviceErrorCode except that there is no 36908 override, so that code maps to
        // UndefinedDeviceFailure here.
        TRError error = null;
        if (errorCode != 0) {

            TRFrameworkError frameworkError = TRError.frameworkErrorFromCode(errorCode);
            HashMap<String, String> additionalInfo = new HashMap<>();
            additionalInfo.put(kTRFrameworkUnderlyingErrorCodeKey, String.valueOf(errorCode));
            error = new TRError(frameworkError, additionalInfo);
        }

        return error;
    }

    /**
     * @param serviceData service data
     * @return error
     */
    public static TRError fromKeyboxSession(BrokerSessionData serviceData) {

        // serviceData must be non-null. A zero resultCode yields null.
        TRError error = null;
        if (serviceData.resultCode != 0) {
            // For this code, a prebuilt error attached to the session is returned unchanged,
            // without the broker time entry. Only when none is attached is an error built. 39465
            // is not in the table and lies above 37119, so the built error is the generic
            // Undefined one.
            if (serviceData.resultCode == 39465) {

                if (serviceData.error != null) {

                    error = serviceData.error;
                } else {

                    TRFrameworkError frameworkError = TRError.frameworkErrorFromCode(serviceData.resultCode);
                    HashMap<String, String> additionalInfo = new HashMap<>();
                    additionalInfo.put(kTRFrameworkUnderlyingErrorCodeKey, String.valueOf(serviceData.resultCode));
                    additionalInfo.put(kTRFrameworkKeyboxSessionTimeKey, String.valueOf(serviceData.brokerTime));
                    error = new TRError(frameworkError, additionalInfo);
                }
            } else {

                // Every other nonzero code is mapped through the table and records both the raw
                // code and the broker time.
                TRFrameworkError frameworkError = TRError.frameworkErrorFromCode(serviceData.resultCode);
                HashMap<String, String> additionalInfo = new HashMap<>();
                additionalInfo.put(kTRFrameworkUnderlyingErrorCodeKey, String.valueOf(serviceData.resultCode));
                additionalInfo.put(kTRFrameworkKeyboxSessionTimeKey, String.valueOf(serviceData.brokerTime));
                error = new TRError(frameworkError, additionalInfo);
            }
        }

        return error;
    }

    // endregion Error from Device

    // region Framework Errors

    /**
     * constructor for invalid parameters error
     *
     * @param paramName  name of the parameter
     * @param paramValue the reason the parameter is invalid
     * @return error
     */
    public static TRError invalidParam(String paramName, String paramValue) {
        // Example: invalidParam("pin", "too short") gives the message Invalid param: pin, Reason:
        // too short, then a line with the domain and the InvalidParam code in hex. No
        // underlying-code line is added.
        HashMap<String, String> additionalInfo = new HashMap<>();
        additionalInfo.put(kTRFrameworkInvalidParamKey, paramName);
        additionalInfo.put(kTRFrameworkInvalidParamReasonKey, paramValue);
        TRError error = new TRError(TRFrameworkError.TRFrameworkErrorInvalidParam, additionalInfo);
        error.errorMessage = String.format(Locale.US, "Invalid param: %s, Reason: %s\n%s: 0x%X",
                paramName,
                paramValue,
                kTRFrameworkErrorDomain,
                TRFrameworkError.TRFrameworkErrorInvalidParam.intVal());
        // Replaces the generic Check parameters. text that the constructor set for this code.
        error.recoverySuggestion = "Check param " + paramName;
        return error;
    }

    /**
     * constructor for an API that should not be allowed
     *
     * @param api    name of the api method
     * @param reason the reason
     * @return error
     */
    public static TRError invalidApiCall(String api, String reason) {
        // The reason goes only to the suggestion and the additional info. The message names the
        // method and hex code; for example, api setPin gives Invalid API Call to method setPin.
        // followed by the domain line.
        HashMap<String, String> additionalInfo = new HashMap<>();
        additionalInfo.put(kTRFrameworkInvalidApiCallMethodKey, api);
        additionalInfo.put(kTRFrameworkInvalidApiCallReasonKey, reason);
        TRError error = new TRError(TRFrameworkError.TRFrameworkErrorInvalidApiCall, additionalInfo);
        error.errorMessage = String.format(Locale.US, "Invalid API Call to method %s.\n%s: 0x%X",
                api,
                kTRFrameworkErrorDomain,
                TRFrameworkError.TRFrameworkErrorInvalidApiCall.intVal());
        error.recoverySuggestion = reason;
        return error;
    }

    /**
     * the generic undefined error
     *
     * @param errorMessage error message
     * @param exception    the exception
     * @return error
     */
    public static TRError undefinedError(String errorMessage, Exception exception) {
        // The default message is overwritten unconditionally, so a null argument leaves the
        // message null. The suggestion stays the empty string that recoverySuggestionFor returns
        // for Undefined.
        TRError error = new TRError(TRFrameworkError.TRFrameworkErrorUndefined);
        error.errorMessage = errorMessage;
        error.exception = exception;
        return error;
    }

    // endregion Framework Errors

    /**
     * @param errorCode error code
     * @return the best fit TRFramework error for the device error
     */
    public static TRFrameworkError frameworkErrorFromCode(int errorCode) {
        // Listed codes win over the range test below; 37119, for example, is listed and maps to
        // DeviceCommunicationFailure. Unlisted 37000 lies in the range and becomes
        // UndefinedDeviceFailure, while 40000, 0 or a negative value becomes Undefined.
        switch (errorCode) {
            case 36880:
            case 36881:
            case 36904:
            case 36998:
            case 37119:
            case 39425:
            case 39426:
            case 39427:
            case 39430:
            case 39441:
            case 39442:
            case 39474:
            case 39475:
            case 39477:
                return TRFrameworkError.TRFrameworkErrorDeviceCommunicationFailure;

            case 36901:
            case 36930:
            case 36931:
            case 36934:
            case 39431:
            case 39432:
            case 39433:
            case 39435:
            case 39472:
            case 39473:
                return TRFrameworkError.TRFrameworkErrorAuthorizationInvalidated;

            case 36903:
            case 36939:
            case 36982:
                return TRFrameworkError.TRFrameworkErrorTimeValidationFailed;

            case 36929:
            case 36980:
            case 36981:
                return TRFrameworkError.TRFrameworkErrorBrokerLockout;

            case 36940:
                return TRFrameworkError.TRFrameworkErrorOpenDeviceCardDataNotAccepted;

            case 36977:
            case 36979:
                return TRFrameworkError.TRFrameworkErrorIncorrectPinCode;

            case 36978:
                return TRFrameworkError.TRFrameworkErrorIncorrectModuleCode;

            case 36983:
                return TRFrameworkError.TRFrameworkErrorIncorrectAccessCode;
            case 36986:
                return TRFrameworkError.TRFrameworkErrorAccessHourRestriction;
            case 36987:
                return TRFrameworkError.TRFrameworkErrorPrivacyModeEnabled;

            case 36992:
            case 37084:
            case 37104:
            case 37105:
            case 37106:
            case 37107:
            case 37108:
            case 37109:
            case 37110:
            case 37111:
            case 37112:
                return TRFrameworkError.TRFrameworkErrorBrokerMaintenanceRequired;

            case 39443:
            case 39459:
                return TRFrameworkError.TRFrameworkErrorDeviceCredentialsNotFound;
            case 39447:
                return TRFrameworkError.TRFrameworkErrorBTLEDisconnected;
            case 39457:
            case 39466:
            case 39468:
            case 39469:
            case 39470:
            case 39471:
            case 39476:
                return TRFrameworkError.TRFrameworkErrorDeviceConnectionFailure;
            case 39461:
                return TRFrameworkError.TRFrameworkErrorRemoteRtcUpdateDownloadFailed;
            case 39462:
                return TRFrameworkError.TRFrameworkErrorDeviceCommandPending;
            case 39464:
                return TRFrameworkError.TRFrameworkErrorDeviceActive;
            case 39678:
                return TRFrameworkError.TRFrameworkErrorUserCancelled;
            default:
                // remaining device codes in the range 0x9000 - 0x90FF
                if (errorCode >= 36864 && errorCode <= 37119) {
                    return TRFrameworkError.TRFrameworkErrorUndefinedDeviceFailure;
                } else {
                    return TRFrameworkError.TRFrameworkErrorUndefined;
                }
        }
    }

    /**
     * Determines the recovery suggestion for a given TRFramework error
     *
     * @param frameworkError the TRFramework error
     * @return the recovery suggestion
     */
    private static String recoverySuggestionFor(TRFrameworkError frameworkError) {
        // Codes without a case, such as Undefined, DeviceCommunicationFailure, SyncFailure or
        // InsufficientDiscoveryPermissions, get an empty string, never null. That is how the
        // constructor guarantees a non-null suggestion.
        switch (frameworkError) {
            case TRFrameworkErrorApiNotInitialized:
                return "Call TRFramework setAuthorizationCode to initialize the framework.";
            case TRFrameworkErrorAlreadyAuthorized:
                return "Call TRFramework removeAuthorization to reset the framework.";
            case TRFrameworkErrorSyncActive:
                return "Wait for the current sync to finish.";
            case TRFrameworkErrorDeviceActive:
                return "Wait for the device action to finish.";
            case TRFrameworkErrorOpenDeviceCardDataNotAccepted:
                return "Retry the operation or re-sync credentials.";
            case TRFrameworkErrorBTLEDisconnected:
                return "Try the device operation again.";
            case TRFrameworkErrorDeviceConnectionFailure:
                return "Try the device operation again.";
            case TRFrameworkErrorDeviceCredentialsNotFound:
                return "Re-sync credentials.";
            case TRFrameworkErrorBTLENotSupported:
                return "TRFramework will not work on this device.";
            case TRFrameworkErrorBTLEOff:
                return "Turn on Bluetooth and try again.";
            case TRFrameworkErrorTimeValidationFailed:
                return "Re-sync credentials and try again.  Then check broker time and/or credential access window.";
            case TRFrameworkErrorInvalidParam:
                return "Check parameters.";
            case TRFrameworkErrorAuthorizationInvalidated:
                return "Call removeAuthorization, generate a new auth code, and then call setAuthorizationCode.";
            case TRFrameworkErrorScanningTooFrequently:
                return "Scan will continue automatically when OS allows.";
            case TRFrameworkErrorSerialNumberDisabled:
                return "LSN has been disabled.  Re-enable and retry the sync.";
            case TRFrameworkErrorInitFailureIncorrectPassword:
                return "Check user pin code and try again.  If error persists, call [TRFramework resetSharedFramework] and re-authorize.";
            case TRFrameworkErrorIncorrectPinCode:
                return "Check user pin code and try again.";
            case TRFrameworkErrorIncorrectModuleCode:
                return "Check module code and try again.";
            case TRFrameworkErrorIncorrectAccessCode:
                return "Check access code and try again.";
            case TRFrameworkErrorPrivacyModeEnabled:
                return "Lock either has privacy mode enabled, or an out of shift payload was used.";
            case TRFrameworkErrorBrokerLockout:
                return "Wait 15 minutes and try again.";
            case TRFrameworkErrorBrokerMaintenanceRequired:
                return "Check the lock with a DKT to further diagnose the problem.";
            case TRFrameworkErrorServerTimeout:
                return "Check sync timeout interval and/or network connection.";
            case TRFrameworkErrorRemoteRtcUpdateDownloadFailed:
                return "Verify the server supports remote RTC update or check network connection.";
            case TRFrameworkErrorUndefinedDeviceFailure:
                return "Try the operation again. If the problem persists, contact developer support.";
            case TRFrameworkErrorHostCommandNotSupported:
                return "Check the firmware of the broker and upgrade if needed.";
            case TRFrameworkErrorDeviceCommandPending:
                return "Wait for the previous command to finish.";
            case TRFrameworkErrorBadPin:
                return "Pending Pin is invalid.";
            case TRFrameworkErrorLocationServicesDisabled:
                return "Turn on location services.";
            case TRFrameworkErrorAccessHourRestriction:
                return "Retry the operation during valid access hours";
            default:
                return "";
        }
    }

    /**
     * @return the error code
     */
    public TRFrameworkError getErrorCode() {
        return errorCode;
    }

    /**
     * @return the error message
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @return the recovery suggestion string, null if none
     */
    public String getRecoverySuggestion() {
        // Can still be null after setRecoverySuggestion(null), or after unparceling an error whose
        // suggestion was null.
        return recoverySuggestion;
    }

    /**
     * The exception if it is available
     *
     * @return the exception, null if none
     */
    public Exception getException() {
        return exception;
    }

    /**
     * @return the additional information, null if none
     */
    public HashMap<String, String> getAdditionalInfo() {
        // Returns the live map, so changes made through it alter this error and what writeToParcel
        // sends.
        return additionalInfo;
    }

    /**
     * Get an additional information string from the value at the given key
     *
     * @param key key of the additional information
     * @return the value, null if the value is missing
     */
    public String getAdditionalInfoString(String key) {
        // A null map or an absent key gives null, and so does a key stored with a null value.
        if (additionalInfo != null && additionalInfo.containsKey(key))
            return additionalInfo.get(key);
        else
            return null;
    }

    /**
     * Parse an additional information long from the value at the given key
     *
     * @param key key of the additional information
     * @return the parsed value, null if the value is missing or couldn't be parsed
     */
    public Long getAdditionalInfoLong(String key) {

        // Combines the string lookup with a parse whose fallback is null, so a missing key and an
        // unparsable value both come back null.
        return TextCodecUtils.parseLongOrDefault(getAdditionalInfoString(key), null);
    }

    /**
     * @return null, if key is not found, if the underlying error is not an unsigned long
     */
    public Long getUnderlyingError() {
        // Holds the raw device or session code, or the server code, depending on which factory
        // built the error. Errors built without that key return null.
        return getAdditionalInfoLong(kTRFrameworkUnderlyingErrorCodeKey);
    }

    /**
     * Get the required location permissions that the caller has to add.
     *
     * @return String of required permissions, if any
     */
    public String[] getRequiredPermissionsExtra() {
        // A missing entry gives an empty array, not null. With the value insufficientPermissions
        // wrote, such as the Bluetooth scan and connect names joined by a comma, split returns
        // those two names in order.
        String[] result = new String[0];
        String permissionsJoined = getAdditionalInfoString(kTRFrameworkRequiredLocationPermissionsKey);
        if (permissionsJoined != null) {
            result = permissionsJoined.split(",");
        }
        return result;
    }

    /**
     * @return true if the lock's lsn is disabled
     */
    public static boolean isSerialNumberDisabled(TRError trError) {
        // A null error is reported as not disabled.
        return (trError != null && trError.getErrorCode() == TRFrameworkError.TRFrameworkErrorSerialNumberDisabled);
    }

    /**
     * @return true if the server reported that the device exists already.
     */
    public boolean isDeviceExistsAlready() {
        // ErrorCode is present only when a server factory copied it from an extra map. Otherwise
        // the lookup is null and the comparison is false.
        return Strings.equalsNullSafe("DeviceExistsAlready", getAdditionalInfoString("ErrorCode"));
    }

    /**
     * @return true if the server reported that the firmware set was not found.
     */
    public boolean isFirmwareSetNotFound() {
        return Strings.equalsNullSafe("FirmwareSetNotFound", getAdditionalInfoString("ErrorCode"));
    }

    // region AuthorizationInvalidated

    /**
     * @param trError the error to check
     * @return true if the given error is an authorization invalidated error, false otherwise
     */
    public static boolean isAuthorizationInvalidated(TRError trError) {
        // A null error is reported as not invalidated.
        return (trError != null && trError.getErrorCode() == TRFrameworkError.TRFrameworkErrorAuthorizationInvalidated);
    }

    // endregion AuthorizationInvalidated

    public void setRecoverySuggestion(String suggestion) {
        // Accepts null, which then leaves getRecoverySuggestion returning null.
        recoverySuggestion = suggestion;
    }

    // region Bluetooth and scan permission checks

    /**
     * @return error if Bluetooth LE is not supported or is off, null otherwise.
     */
    public static TRError checkBluetoothSupport(Context context) {
        // The feature check runs first, so a device without BLE reports BTLENotSupported and its
        // adapter state is never read. Null means both checks passed.
        TRError error = null;
        if (!hasBluetoothLe(context)) {
            error = new TRError(TRFrameworkError.TRFrameworkErrorBTLENotSupported);
        } else if (!isBluetoothEnabled(context)) {
            error = new TRError(TRFrameworkError.TRFrameworkErrorBTLEOff);
        }
        return error;
    }

    /**
     * @return error info about permissions if any.
     */
    public static TRError checkLocationSupport(Context context, boolean runInBackground) {
        // API 31 (S) and later need only the Bluetooth scan and connect permissions, so neither
        // the location setting nor runInBackground is consulted there. Below that, a disabled
        // location setting is reported before any permission. API levels below 29 then take the
        // legacy check, and 29 and 30 take the fine-location check, with background location added
        // when requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return checkScanPermissions(context);
        } else if (!isLocationServicesEnabled(context)) {
            return new TRError(TRFrameworkError.TRFrameworkErrorLocationServicesDisabled);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return checkLegacyLocationPermissions(context);
        } else {
            return checkLocationPermissions(context, runInBackground);
        }
    }

    private static TRError checkScanPermissions(Context context) {
        // The list names both permissions even when only one is missing, so the caller receives
        // the full set to request.
        ArrayList<String> requiredPermissions = new ArrayList<>();
        requiredPermissions.add(Manifest.permission.BLUETOOTH_SCAN);
        requiredPermissions.add(Manifest.permission.BLUETOOTH_CONNECT);
        TRError result = null;
        boolean hasBluetoothScanPermissions = hasPermission(context, Manifest.permission.BLUETOOTH_SCAN);
        boolean hasBLuetoothConnectPermissions = hasPermission(context, Manifest.permission.BLUETOOTH_CONNECT);
        if (!hasBluetoothScanPermissions || !hasBLuetoothConnectPermissions) {
            result = insufficientPermissions("Calling app must have Manifest.permission.BLUETOOTH_SCAN and Manifest.permission.BLUETOOTH_CONNECT to scan for BLE on Android SDK S or greater (12.0 and above)", requiredPermissions);
        }
        return result;
    }

    // endregion

    // region Location permission checks

    private static TRError checkLocationPermissions(Context context, boolean runInBackground) {
        TRError toReturn = null;
        boolean requiredPermissionsSet = true;
        ArrayList<String> requiredPermissions = new ArrayList<>();
        requiredPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean hasFineLocationPermissions = hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        // Background scanning also needs ACCESS_BACKGROUND_LOCATION. Both permissions must be
        // granted, and both names are listed in the error.
        if (runInBackground) {
            boolean hasBackgroundLocationPermissions = hasPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            requiredPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            requiredPermissionsSet = hasFineLocationPermissions && hasBackgroundLocationPermissions;
            if (!requiredPermissionsSet) {
                toReturn = insufficientPermissions("Calling app must have Manifest.permission.ACCESS_FINE_LOCATION and Manifest.permission.ACCESS_BACKGROUND_LOCATION to scan for BLE in the background on Android SDK Q or greater (10.0 and above)", requiredPermissions);
            }
        } else {
            requiredPermissionsSet = hasFineLocationPermissions;
            if (!requiredPermissionsSet) {
                toReturn = insufficientPermissions("Calling app must have Manifest.permission.ACCESS_FINE_LOCATION to scan for BLE on Android SDK Q or greater (10.0 and above)", requiredPermissions);
            }
        }
        return toReturn;
    }

    private static TRError checkLegacyLocationPermissions(Context context) {
        TRError toReturn = null;
        boolean requiredPermissionsSet;
        ArrayList<String> requiredPermissions = new ArrayList<>();
        // Either location permission passes the legacy check, but both names are listed in the
        // error.
        requiredPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        requiredPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean hasFineLocationPermissions = hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        boolean hasCoarseLocationPermissions = hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        requiredPermissionsSet = hasFineLocationPermissions || hasCoarseLocationPermissions;
        if (!requiredPermissionsSet) {
            toReturn = insufficientPermissions("Calling app must have Manifest.permission.ACCESS_FINE_LOCATION or Manifest.permission.ACCESS_COARSE_LOCATION to scan for BLE on Android SDK O to P and above (8.0 - 9.0)", requiredPermissions);
        }
        return toReturn;
    }

    private static boolean isLocationServicesEnabled(Context context) {
        try {
            // Any mode other than LOCATION_MODE_OFF counts as enabled. A failure to read the
            // setting is logged and treated as disabled, so checkLocationSupport then returns
            // LocationServicesDisabled.
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Exception ex) {
            AppLogger.logErrorException(TRError.class, "isLocationServicesEnabled", ex);
        }
        return false;
    }

    private static TRError insufficientPermissions(String context, ArrayList<String> requiredPermissions) {
        // The parameter named context carries the explanatory text, which becomes the recovery
        // suggestion. The default message is built before additionalInfo is set, so it has no
        // underlying-code line.
        TRError toReturn = new TRError(TRFrameworkError.TRFrameworkErrorInsufficientDiscoveryPermissions);
        toReturn.setRecoverySuggestion(context);
        // A fresh map replaces any existing additional info. The permission names are joined with
        // commas so that getRequiredPermissionsExtra can split them.
        toReturn.additionalInfo = new HashMap<>();
        toReturn.additionalInfo.put(TRError.kTRFrameworkRequiredLocationPermissionsKey, Strings.joinList(requiredPermissions, ","));
        return toReturn;
    }

    private static boolean hasPermission(Context context, String permission) {
        return (ContextCompat.checkSelfPermission(context, permission)) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean hasBluetoothLe(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    private static boolean isBluetoothEnabled(Context context) {
        // A missing BluetoothManager or adapter counts as disabled, which checkBluetoothSupport
        // reports as BTLEOff.
        boolean bleEnabled = false;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager != null) {
            BluetoothAdapter adapter = manager.getAdapter();
            if (adapter != null)
                bleEnabled = adapter.isEnabled();
        }
        return bleEnabled;
    }
    // endregion

    // region Parcelable

    private static Bundle toBundle(HashMap<String, String> hashMap) {
        // A null map yields an empty bundle, so writeToParcel always writes a bundle. toMap turns
        // that empty bundle back into null.
        Bundle bundle = new Bundle();
        if (hashMap != null)
            for (String key : hashMap.keySet())
                bundle.putString(key, hashMap.get(key));
        return bundle;
    }

    private static HashMap<String, String> toMap(Bundle bundle) {
        HashMap<String, String> map = null;
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            // An empty bundle maps to null rather than to an empty map, so a null map stays null
            // across a round trip.
            if (keys.size() > 0) {
                map = new HashMap<>();
                for (String key : keys)
                    map.put(key, bundle.getString(key));
            }
        }
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly. errorCode travels as its int
        // value and is rebuilt with fromInt.
        dest.writeInt(errorCode.intVal());
        dest.writeSerializable(exception);
        dest.writeString(errorMessage);
        dest.writeString(recoverySuggestion);
        dest.writeBundle(toBundle(additionalInfo));
    }

    /**
     * Parcelable requires this public static field named CREATOR. createFromParcel delegates to
     * the private Parcel constructor.
     */
    public static final Creator<TRError> CREATOR = new Creator<TRError>() {
        @Override
        public TRError createFromParcel(Parcel in) {
            return new TRError(in);
        }

        @Override
        public TRError[] newArray(int size) {
            return new TRError[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    // endregion Parcelable

    /**
     * concatenate TRError details into an error message
     *
     * @return the formatted error message
     */
    private String formatErrorMessage() {
        // Example: with additional info holding "255", the result has three lines: the default
        // text for the code, TRFrameworkError: 0x followed by the code in uppercase hex, and
        // UnderlyingErrorCode: 0xFF.
        StringBuilder buffer = new StringBuilder();
        buffer.append(defaultMessage(errorCode));
        buffer.append("\nTRFrameworkError: 0x").append(Integer.toHexString(errorCode.intVal()).toUpperCase());
        if (additionalInfo != null && additionalInfo.containsKey(kTRFrameworkUnderlyingErrorCodeKey)) {
            String codeString = additionalInfo.get(kTRFrameworkUnderlyingErrorCodeKey);
            if (codeString != null) {
                // Long.MAX_VALUE marks a failed parse, so an unparsable string, or a code that
                // really equals Long.MAX_VALUE, adds no underlying line. A negative value such as
                // -1 prints as sixteen F digits.
                long longCode = TextCodecUtils.parseLongOrDefault(codeString, Long.MAX_VALUE);
                if (longCode != Long.MAX_VALUE)
                    buffer.append("\nUnderlyingErrorCode: 0x").append(Long.toHexString(longCode).toUpperCase());
            }
        }
        return buffer.toString();
    }

    /**
     * @param errorCode the error code
     * @return the default message for the error code
     */
    private static String defaultMessage(TRFrameworkError errorCode) {
        // Codes without a case fall back to a generated label, such as TRFrameworkError-0x1A when
        // intVal is 26, so every code gets some text.
        switch (errorCode) {

            case TRFrameworkErrorApiNotInitialized:
                return "An API method was used prior to initializing TRFramework with an authorization code.";
            case TRFrameworkErrorAlreadyAuthorized:
                return "Framework already authorized. You must remove authorizations to reset.";
            case TRFrameworkErrorSyncActive:
                return "A sync is already active.";
            case TRFrameworkErrorDeviceActive:
                return "A device operation is already active.";
            case TRFrameworkErrorOpenDeviceCardDataNotAccepted:
                return "Card Data not accepted by lock.";
            case TRFrameworkErrorDeviceCommunicationFailure:
                return "Device communication failure.";
            case TRFrameworkErrorSyncFailure:
                return "Sync failure.";
            case TRFrameworkErrorDeviceConnectionFailure:
                return "Device connection failure.";
            case TRFrameworkErrorDeviceCredentialsNotFound:
                return "Device credentials not found.";
            case TRFrameworkErrorDiscoveryCancelled:
                return "Discovery cancelled.";
            case TRFrameworkErrorBTLENotSupported:
                return "Bluetooth LE Not supported on this device.";
            case TRFrameworkErrorBTLEOff:
                return "Bluetooth is Off.";
            case TRFrameworkErrorBTLEDisconnected:
                return "BTLE Link Disconnected.";
            case TRFrameworkErrorTimeValidationFailed:
                return "Time validation failure.";
            case TRFrameworkErrorInvalidParam:
                return "Invalid Param.";
            case TRFrameworkErrorAuthorizationInvalidated:
                return "Authorization Invalidated.";
            case TRFrameworkErrorScanningTooFrequently:
                return "Scanning Too Frequently";
            case TRFrameworkErrorSerialNumberDisabled:
                return "LSN Disabled.";
            case TRFrameworkErrorInitFailureIncorrectPassword:
                return "Incorrect database password.";
            case TRFrameworkErrorIncorrectPinCode:
                return "Incorrect pin code.";
            case TRFrameworkErrorIncorrectModuleCode:
                return "Incorrect module code";
            case TRFrameworkErrorIncorrectAccessCode:
                return "Incorrect access code";
            case TRFrameworkErrorPrivacyModeEnabled:
                return "Open denied by host lock.";
            case TRFrameworkErrorBrokerLockout:
                return "Broker Lockout.";
            case TRFrameworkErrorBrokerMaintenanceRequired:
                return "Maintenance required.";
            case TRFrameworkErrorServerTimeout:
                return "Server call timed out.";
            case TRFrameworkErrorRemoteRtcUpdateDownloadFailed:
                return "Remote RTC Download Failed.";
            case TRFrameworkErrorUndefinedDeviceFailure:
                return "Undefined Device Error.";
            case TRFrameworkErrorHostCommandNotSupported:
                return "Host command passthru not supported by broker.";
            case TRFrameworkErrorUserCancelled:
                return "Operation cancelled";
            case TRFrameworkErrorDeviceCommandPending:
                return "Device Command Pending";
            case TRFrameworkErrorUndefined:
                return "Undefined Error.";
            case TRFrameworkErrorBadPin:
                return "Bad Pin";
            case TRFrameworkErrorLocationServicesDisabled:
                return "Location Services Disabled";
            case TRFrameworkErrorInsufficientDiscoveryPermissions:
                return "Insufficient Discovery Permissions";
            case TRFrameworkErrorLicenseNotFound:
                return "License exhausted for the owner";
            case TRFrameworkErrorTransferNotAllowed:
                return "Inventory transfers are not allowed";
            case TRFrameworkErrorAccessHourRestriction:
                return "Access hour restriction";
            default:
                return String.format(Locale.US, "TRFrameworkError-0x%X", errorCode.intVal());
        }
    }

    @NonNull
    @Override
    public String toString() {
        try {
            // Prints the framework code in uppercase hex before the message, such as 0x1A followed
            // by the text. A null message prints as null. Any exception while formatting, such as
            // one from a null errorCode, falls back to Object's toString.
            return String.format(Locale.US, "0x%X: %s", errorCode.intVal(), errorMessage == null ? "null" : errorMessage);
        } catch (Exception ex) {
            return super.toString();
        }
    }

}
