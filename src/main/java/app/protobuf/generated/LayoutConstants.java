package app.protobuf.generated;

import com.bravemex.protobuf.C_2;

/**
 * One recorded event, as EventBatch's repeated events field holds it. The first commit names no field
 * of it, so it carries none.
 */
public final class LayoutConstants extends C_2 {
    private static final LayoutConstants DEFAULT_INSTANCE = new LayoutConstants();

    static {
        C_2.q(LayoutConstants.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object k(int method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LayoutConstants();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException("method " + method);
        }
    }
}
