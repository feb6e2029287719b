/*
 * Stand-in for the scanning SDK's coordinate mapper (renamed package coordinates): maps a
 * quadrilateral in frame coordinates to view coordinates.
 */
package coordinates;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public interface CoordinateMapper {
    Quadrilateral mapFrameQuadrilateralToView(Quadrilateral quadrilateral);
}
