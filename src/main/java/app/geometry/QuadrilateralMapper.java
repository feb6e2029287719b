package app.geometry;

/**
 * Maps a location (a quadrilateral in frame coordinates) to the quadrilateral it covers on screen.
 */
public interface QuadrilateralMapper {
    Object invoke(Object location);
}
