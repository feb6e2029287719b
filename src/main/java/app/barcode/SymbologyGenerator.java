package app.barcode;

import capture.CaptureContext;
import com.belritra.datacapture.barcode.internal.module.generator.NativeBarcodeGeneratorSymbology;

/**
 * Barcode generator for a given symbology.
 */
public final class SymbologyGenerator extends BaseSymbologyGenerator {

  public SymbologyGenerator(CaptureContext context, NativeBarcodeGeneratorSymbology symbology) {
    super(context, symbology);
  }
}
