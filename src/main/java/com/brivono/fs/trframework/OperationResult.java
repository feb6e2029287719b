package com.brivono.fs.trframework;

import java.util.HashMap;
import java.util.Locale;

class OperationResult  {
    private ResultCode code;
    private Exception exception = null;
    private final HashMap<String, String> details = new HashMap<>();

    /**
     * Creates an instance of OperationResult to report disconnection
     * @return The Operation result.
     */
    public static OperationResult disconnected()
    {
        return new OperationResult(ResultCode.Disconnected);
    }

    /**
     * Creates an instance of OperationResult to report an operation failure
     * @param methodName The method name that failed.
     * @return The OperationResult
     */
    public static OperationResult operationFailed(String methodName)
    {
        OperationResult result = new OperationResult(ResultCode.OperationFailed);
        // Only the method name is recorded, with no status detail.
        result.details.put("methodName", methodName);
        return result;
    }

    /**
     * Creates an instance of OperationResult to report a GATT failure
     * @param methodName The method name that failed
     * @param status The BluetoothGatt status code
     * @return The OperationResult or null if status is 0
     */
    public static OperationResult gattFailure(String methodName, int status)
    {
        // Status 0 is success, so callers get null, not a result, and must treat null as "no
        // failure".
        if (status == 0) return null;
        ResultCode resultCode = ResultCode.OperationFailed;
        // Only status 0x11 (17) maps to InsufficientResources. Every other nonzero status is
        // reported as OperationFailed.
        if (status == 0x11) resultCode = ResultCode.InsufficientResources;
        OperationResult result = new OperationResult(resultCode);
        result.details.put("methodName", methodName);
        // Stored in decimal, so status 0x85 is kept as "133".
        result.details.put("gattStatus", String.valueOf(status));

        return result;
    }

    /**
     * Public OperationResult constructor for ResultCode
     * @param code the ResultCode to report
     */
    public OperationResult(ResultCode code) {
        this.code = code;
    }

    /**
     * Creates an instance of OperationResult to report a missing connection.
     * @return The Operation result.
     */
    public static OperationResult notConnected() {
        return new OperationResult(ResultCode.NotConnected);
    }

    /**
     * Creates an instance of OperationResult to report a timeout
     * @return The OperationResult
     */
    public static OperationResult timeout() {
        return new OperationResult(ResultCode.Timeout);
    }

    /**
     * Returns the ResultCode
     * @return the ResultCode
     */
    public ResultCode getCode() {
        return code;
    }

    @Override
    public String toString() {
        try {
            Locale locale = Locale.US;
            // Any failure while building the text falls back to Object.toString(), so logging a
            // result never throws.
            return "code: " + Strings.toStringOrEmpty(code) + ", details: " + Strings.toStringOrEmpty(details) + ", ex: " + Strings.toStringOrEmpty(exception);
        } catch (Exception ex) {
            return super.toString();
        }
    }
}
