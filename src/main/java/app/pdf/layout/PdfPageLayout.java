/*
 * Sizes a primary and a secondary page for a screen, choosing by FitMode ordinal whether to scale
 * to the screen's b dimension, fit within both dimensions, or by default scale to its a dimension.
 * In each mode the second page is sized with the scale found for the first, so both share one
 * scale factor. The static helpers keep each Size's a-to-b ratio and floor the dimension they
 * derive.
 */
package app.pdf.layout;

import com.shockwave.pdfium.util.Size;

import geometry.ScaledSize;

public final class PdfPageLayout {
  public final FitMode fitMode;
  public final ScaledSize primarySize;
  public final ScaledSize secondarySize;
  public final boolean horizontal;
  public final Size screenSize;
  public float primaryScale;
  public float secondaryScale;

  public PdfPageLayout(FitMode fitMode,
      Size primaryPageSize,
      Size secondaryPageSize,
      Size screenSize,
      boolean horizontal) {
    this.fitMode = fitMode;
    this.screenSize = screenSize;
    this.horizontal = horizontal;
    // Branches on ordinal, so reordering the FitMode constants changes which branch runs.
    switch (fitMode.ordinal()) {
      case 1:
        // Scale both pages to the screen height.
        secondarySize = widthForHeight(secondaryPageSize, screenSize.b);
        secondaryScale = secondarySize.height / secondaryPageSize.b;
        primarySize = widthForHeight(primaryPageSize, primaryPageSize.b * secondaryScale);
        break;
      case 2:
        // Fit both pages within the screen width and height.
        ScaledSize initialSize = fitWithin(primaryPageSize, screenSize.a, screenSize.b);
        // This first fit only supplies a scale; the primary is refitted below to the secondary's
        // scaled height, still capped by screenSize.a.
        float initialScale = initialSize.width / (float) primaryPageSize.a;
        secondarySize =
            fitWithin(secondaryPageSize, secondaryPageSize.a * initialScale, screenSize.b);
        secondaryScale = secondarySize.height / secondaryPageSize.b;
        primarySize =
            fitWithin(primaryPageSize, screenSize.a, primaryPageSize.b * secondaryScale);
        primaryScale = primarySize.width / (float) primaryPageSize.a;
        break;
      default:
        // Scale both pages to the screen width.
        primarySize = heightForWidth(primaryPageSize, screenSize.a);
        primaryScale = primarySize.width / (float) primaryPageSize.a;
        secondarySize = heightForWidth(secondaryPageSize, secondaryPageSize.a * primaryScale);
    }
  }

  /**
   * E.g. a=600, b=800 into 1080 by 1920: ratio 0.75, checkH 1440 fits, giving 1080 by 1440; with h
   * 1200 the width becomes floor(0.75 * 1200) = 900.
   */
  public static ScaledSize fitWithin(Size size, float w, float h) {
    float ratio = (float) size.a / size.b;
    float checkH = (float) Math.floor(w / ratio);
    if (checkH > h) {
      w = (float) Math.floor(ratio * h);
    } else {
      h = checkH;
    }
    return new ScaledSize(w, h);
  }

  public static ScaledSize widthForHeight(Size size, float height) {
    float heightToWidth = size.b / (float) size.a;
    float widthAtHeight = (float) Math.floor(height / heightToWidth);
    return new ScaledSize(widthAtHeight, height);
  }

  /**
   * E.g. a=600, b=800 at width 1080 gives height floor(1080 / 0.75) = 1440.
   */
  public static ScaledSize heightForWidth(Size size, float width) {
    float ratio = (float) size.a / size.b;
    float heightAtWidth = (float) Math.floor(width / ratio);
    return new ScaledSize(width, heightAtWidth);
  }
}
