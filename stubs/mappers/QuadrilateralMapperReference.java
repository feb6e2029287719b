/*
 * Stand-in for a bound function reference of the scanning SDK (renamed package mappers): the
 * receiver's mapFrameQuadrilateralToView as a one-argument function. kind tells the pick view's
 * uses (indicators 0, highlights 1) apart.
 */
package mappers;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import coordinates.CoordinateMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

@SuppressWarnings("rawtypes")
public class QuadrilateralMapperReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public QuadrilateralMapperReference(int arity, Object receiver, Class<?> owner, String name,
            String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object quadrilateral) {
        return ((CoordinateMapper) getBoundReceiver()).mapFrameQuadrilateralToView((Quadrilateral) quadrilateral);
    }
}
