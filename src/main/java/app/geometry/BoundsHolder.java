/*
 * Carries a single Rect, fixed at construction, as a DeserializerAdapter value.
 */
package app.geometry;

import com.belritra.datacapture.core.common.geometry.Rect;

/** Bounding box holder */
public final class BoundsHolder implements DeserializerAdapter {
  public final Rect rect;
  public BoundsHolder(Rect rect) {
    this.rect = rect;
  }
}
