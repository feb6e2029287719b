package app.pdf.layout;

/**
 * How PdfPageLayout scales the pages to the screen, by ordinal: to its width, to its height, or
 * within both.
 */
public enum FitMode {
  WIDTH,
  HEIGHT,
  BOTH
}
