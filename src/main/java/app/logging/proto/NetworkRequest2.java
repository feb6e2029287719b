/*
 * A message with eight numbered fields, read by getters and written by static setters that take
 * the instance to change. The shared DEFAULT_INSTANCE is the base for newBuilder and for cases 2
 * and 4 of k. The k method maps its argument through LayoutMode.ordinalOf and MethodSwitchMap to
 * one of seven cases.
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

public final class NetworkRequest2 extends C_2 {
    public NetworkRequest2() {
    }

    public final String getReqId()
    {
        return this.reqId_;
    }

    /**
     * Falls back to BodyProto.getDefaultInstance when body_ is null, as it is before any setBody
     * call or after setBody with null.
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
     * Stores the result of FormatUtils.getNumber for the argument, not the argument itself.
     */
    public static void setMethod(NetworkRequest2 request, int method) {
        request.method_ = FormatUtils.getNumber(method);
    }

    public static final void setBody(NetworkRequest2 request, BodyProto value) {
        request.body_ = value;
    }

    /**
     * The check throws NullPointerException before the assignment, so a rejected call leaves
     * reqId_ as it was; setUrl behaves the same way.
     */
    public static final void setReqId(NetworkRequest2 request, String value) {
        // rejects null
        value.getClass();
        request.reqId_ = value;
    }

    public static final void setUrl(NetworkRequest2 request, String value) {
        // rejects null
        value.getClass();
        request.url_ = value;
    }

    /**
     * Replaces headers_ with headers.c() when its a flag is false, then returns whatever headers_
     * holds afterwards, so callers get this message's own field.
     */
    public static X_2 mutableHeaders(NetworkRequest2 request) {
        X_2 headers = request.headers_;
        if (!headers.a) {
            request.headers_ = headers.c();
        }

        return request.headers_;
    }

    public static final NetworkRequestBuilder newBuilder() {
        return (NetworkRequestBuilder) DEFAULT_INSTANCE.i();
    }

    /**
     * Initialized before the static block runs, since static initializers execute in textual
     * order, so C_2.q receives a non-null instance.
     */
    private static final NetworkRequest2 DEFAULT_INSTANCE = new NetworkRequest2();
    private static volatile g0_2 PARSER;

    /**
     * Field numbers 1 to 8 match the order of field names in the list built by case 3 of k.
     */
    public static final int REQID_FIELD_NUMBER = 1;

    public static final int URL_FIELD_NUMBER = 2;

    public static final int HEADERS_FIELD_NUMBER = 3;

    public static final int BODY_FIELD_NUMBER = 4;

    public static final int METHOD_FIELD_NUMBER = 5;

    public static final int REFERRER_FIELD_NUMBER = 6;

    public static final int MODE_FIELD_NUMBER = 7;

    public static final int CREDENTIALS_FIELD_NUMBER = 8;

    static {
        C_2.q(NetworkRequest2.class, DEFAULT_INSTANCE);
    }

    private String reqId_ = "";

    private String url_ = "";

    private X_2 headers_ = X_2.b;

    private BodyProto body_;
    private int method_;

    private String referrer_ = "";

    private String mode_ = "";

    private String credentials_ = "";

    /**
     * Example: an argument whose ordinal is 4 maps to case 2 and yields a new
     * NetworkRequestBuilder over DEFAULT_INSTANCE.
     */
    @Override
    public final Object k(int method) {
        switch (MethodSwitchMap.$EnumSwitchMapping$0[LayoutMode.ordinalOf(method)]) {
            case 1:
                return new NetworkRequest2();
            case 2:
                return new NetworkRequestBuilder(DEFAULT_INSTANCE);
            case 3: {
                Object[] fields = new Object[]{"reqId_", "url_", "headers_", HeaderEntryDefault.DEFAULT, "body_", "method_", "referrer_", "mode_", "credentials_"};
                return new k0_2(DEFAULT_INSTANCE, "", fields);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking: the volatile field is read without a lock, then
                // rechecked under the class lock, so only one B_2 is ever stored.
                g0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkRequest2.class) {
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
            default:
                throw new UnsupportedOperationException();
        }
    }


}
