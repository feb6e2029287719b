/*
 * Binds a generator to one symbology. The constructor hands the capture context and the native
 * symbology to SharedStatement, which supplies all behaviour.
 */
package app.barcode;

import app.context.DataCaptureContext;
import com.belritra.datacapture.barcode.internal.module.generator.NativeBarcodeGeneratorSymbology;

/**
 * Barcode generator for a given symbology.
 */
public final class SymbologyGenerator extends SharedStatement {

  public SymbologyGenerator(DataCaptureContext context, NativeBarcodeGeneratorSymbology symbology) {
    super(context, symbology);
  }
}
