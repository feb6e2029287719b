/*
 * A message with twenty numbered fields, structured like NetworkRequest2: getters, static setters
 * that take the instance, a shared DEFAULT_INSTANCE and a k method dispatching through
 * MethodSwitchMap. Setters store values without range checks; the string setters reject null,
 * while setBody and the numeric and boolean setters accept any value. getMethodCode turns the
 * stored method number into a code from 1 to 10.
 */
package app.logging.proto;

import app.animation.LayoutMode;

import com.bravemex.protobuf.B_2;
import com.bravemex.protobuf.C_2;
import com.bravemex.protobuf.X_2;
import com.bravemex.protobuf.g0_2;
import com.bravemex.protobuf.k0_2;

import formatting.FormatUtils;
import payload.BodyProto;

public final class NetworkResponse extends C_2 {
    public NetworkResponse() {
    }

    // maps the stored method number to its code; unknown values give 10
    public final int getMethodCode()
    {
        int number;
        switch(this.method_) {
            case 0:
                number = 1;
                break;
            case 1:
                number = 2;
                break;
            case 2:
                number = 3;
                break;
            case 3:
                number = 4;
                break;
            case 4:
                number = 5;
                break;
            case 5:
                number = 6;
                break;
            case 6:
                number = 7;
                break;
            case 7:
                number = 8;
                break;
            case 8:
                number = 9;
                break;
            default:
                number = 0;
                break;
        }

        // Example: method_ 4 gives 5, while method_ 12 hits the default, whose 0 becomes 10 here;
        // values 0 to 8 give 1 to 9, so 10 only comes from the default.
        return number == 0 ? 10 : number;
    }

    public final String getReqId() {
        return this.reqId_;
    }

    public final int getStatus()
    {
        return this.status_;
    }

    public final String getUrl()
    {
        return this.url_;
    }

    public final double getDuration()
    {
        return this.duration_;
    }

    /**
     * Falls back to BodyProto.getDefaultInstance whenever body_ is null.
     */
    public final BodyProto getBody()
    {
        BodyProto body = this.body_;
        if (body == null) {
            body = BodyProto.getDefaultInstance();
        }

        return body;
    }

    /**
     * Resets the flag to false; no method in this class sets it to true.
     */
    public static void clearIsGraphqlError(NetworkResponse response) {
        response.isGraphqlError_ = false;
    }

   /**
    * The cast requires DEFAULT_INSTANCE.i() to return a NetworkResponseBuilder.
    */
   public static NetworkResponseBuilder newBuilder() {

        return (NetworkResponseBuilder)DEFAULT_INSTANCE.i();
    }

   /**
    * Any double is stored as given, negative values included.
    */
   public static void setDuration(NetworkResponse response, double value) {
       response.duration_ = value;
    }

    /**
     * The status is stored as given, with no range check.
     */
    public static void setStatus(NetworkResponse response, int value) {
        response.status_ = value;
    }

    /**
     * Accepts null, unlike the string setters; getBody then falls back to the default instance.
     */
    public static void setBody(NetworkResponse response, BodyProto value) {
        response.body_ = value;
    }

    /**
     * A null value throws NullPointerException before the assignment and leaves the previous id;
     * setOperationName, setOperationType and setUrl behave the same way.
     */
    public static void setReqId(NetworkResponse response, String value) {
        // rejects null
        value.getClass();
        response.reqId_ = value;
    }

    /**
     * Sets skipAnalyticsIngestion_ directly; forceIngest_ has no setter in this class.
     */
    public static void setSkipAnalyticsIngestion(NetworkResponse response, boolean value) {
        response.skipAnalyticsIngestion_ = value;
    }

    public static void setOperationName(NetworkResponse response, String value) {
        // rejects null
        value.getClass();
        response.operationName_ = value;
    }

    public static void setOperationType(NetworkResponse response, String value) {
        // rejects null
        value.getClass();
        response.operationType_ = value;
    }

    /**
     * Stores FormatUtils.getNumber(method), the value getMethodCode later maps through its switch.
     */
    public static void setMethod(NetworkResponse response, int method) {
        response.method_ = FormatUtils.getNumber(method);
    }

    /**
     * The count is stored as given, so zero and negative values are kept.
     */
    public static void setCount(NetworkResponse response, int value) {
        response.count_ = value;
    }

    public static void setUrl(NetworkResponse response, String value) {
        // rejects null
        value.getClass();
        response.url_ = value;
    }

    /**
     * Replaces headers_ with headers.c() when its a flag is false, then returns whatever headers_
     * holds afterwards.
     */
    public static X_2 mutableHeaders(NetworkResponse response) {
        X_2 headers = response.headers_;
        if (!headers.a) {
            response.headers_ = headers.c();
        }

        return response.headers_;
    }

    /**
     * Field numbers run from 1 to 20 without gaps.
     */
    public static final int REQID_FIELD_NUMBER = 1;

    public static final int STATUS_FIELD_NUMBER = 2;

    public static final int HEADERS_FIELD_NUMBER = 3;

    public static final int BODY_FIELD_NUMBER = 4;

    public static final int URL_FIELD_NUMBER = 5;

    public static final int COUNT_FIELD_NUMBER = 6;

    public static final int RELEASE_FIELD_NUMBER = 7;

    public static final int BROWSERUSERAGENT_FIELD_NUMBER = 8;

    public static final int USERNAME_FIELD_NUMBER = 9;

    public static final int USEREMAIL_FIELD_NUMBER = 10;

    public static final int IP_FIELD_NUMBER = 11;

    public static final int METHOD_FIELD_NUMBER = 12;

    public static final int DURATION_FIELD_NUMBER = 13;

    public static final int OPERATIONNAME_FIELD_NUMBER = 14;

    public static final int OPERATIONTYPE_FIELD_NUMBER = 15;

    public static final int BROWSERHREF_FIELD_NUMBER = 16;

    public static final int SKIPANALYTICSINGESTION_FIELD_NUMBER = 17;

    public static final int FORCEINGEST_FIELD_NUMBER = 18;

    public static final int RESPONSETYPE_FIELD_NUMBER = 19;

    public static final int ISGRAPHQLERROR_FIELD_NUMBER = 20;

    /**
     * Created before the static block at the end of the class runs, as static initializers execute
     * in textual order.
     */
    private static final NetworkResponse DEFAULT_INSTANCE = new NetworkResponse();

    /**
     * Volatile so that a value stored under the lock in case 5 of k is visible to threads that
     * read it without the lock.
     */
    private static volatile g0_2 PARSER;

    private String reqId_ = "";

    private int status_;

    private X_2 headers_ = X_2.b;

    private BodyProto body_;

    private String url_ = "";

    private int count_;

    private String release_ = "";

    private String browserUseragent_ = "";

    private String userName_ = "";

    private String userEmail_ = "";

    private String ip_ = "";
    /**
     * Holds the converted number from setMethod; getMethodCode reads it.
     */
    private int method_;

    private double duration_;

    private String operationName_ = "";

    private String operationType_ = "";

    private String browserHref_ = "";
    private boolean skipAnalyticsIngestion_;
    private boolean forceIngest_;
    private int responseType_;
    private boolean isGraphqlError_;

    /**
     * Example: an ordinal of 2 maps to case 3 and returns a k0_2 built from DEFAULT_INSTANCE and
     * the field list.
     */
    @Override
    public final Object k(int method) {
        switch (MethodSwitchMap.$EnumSwitchMapping$0[LayoutMode.ordinalOf(method)]) {
            case 1:
                return new NetworkResponse();
            case 2:
                return new NetworkResponseBuilder(DEFAULT_INSTANCE);
            case 3: {
                Object[] fields = new Object[]{"reqId_", "status_", "headers_", ResponseHeaderEntryDefault.DEFAULT, "body_", "url_", "count_",
                        "release_", "browserUseragent_", "userName_", "userEmail_", "", "method_", "duration_", "operationName_",
                        "operationType_", "browserHref_", "skipAnalyticsIngestion_", "forceIngest_", "responseType_", "isGraphqlError_"};
                return new k0_2(DEFAULT_INSTANCE, "", fields);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking: read without a lock, then rechecked under the class
                // lock, so only one B_2 is stored.
                g0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new B_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            // Ordinals whose MethodSwitchMap slot was left at 0 land here and throw
            // UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Passes DEFAULT_INSTANCE, already created by its field initializer, to C_2.q when the
        // class initializes.
        C_2.q(NetworkResponse.class, DEFAULT_INSTANCE);
    }
}
