/*
 * Stand-in for the scanning SDK's native binding NativeBarcodeCountViewDefaults: the defaults the
 * native engine hands the count view for its buttons and texts. The engine is not on this host, so
 * the stand-in answers with the view's plain layout: the main controls shown, the optional ones
 * hidden, and English labels.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui;

public final class NativeBarcodeCountViewDefaults {
    private NativeBarcodeCountViewDefaults() {
    }

    public static boolean shouldShowToolbar() {
        return true;
    }

    public static boolean shouldShowListButton() {
        return true;
    }

    public static boolean shouldShowExitButton() {
        return true;
    }

    public static boolean shouldShowShutterButton() {
        return true;
    }

    public static boolean shouldShowFloatingShutterButton() {
        return false;
    }

    public static boolean shouldShowSingleScanButton() {
        return false;
    }

    public static boolean shouldShowStatusModeButton() {
        return false;
    }

    public static boolean shouldShowClearHighlightsButton() {
        return false;
    }

    public static boolean shouldShowUserGuidanceView() {
        return true;
    }

    public static boolean shouldShowListProgressBar() {
        return true;
    }

    public static boolean shouldShowScanAreaGuides() {
        return false;
    }

    public static boolean shouldShowHints() {
        return true;
    }

    public static boolean shouldDisableModeOnExitButtonTapped() {
        return true;
    }

    public static String clearHighlightsButtonText() {
        return "Clear Screen";
    }

    public static String clearHighlightsButtonContentDescription() {
        return "Clear screen";
    }

    public static String floatingShutterButtonContentDescription() {
        return "Scan";
    }

    public static String listButtonContentDescription() {
        return "List";
    }

    public static String singleScanButtonContentDescription() {
        return "Single scan";
    }

    public static String shutterButtonContentDescription() {
        return "Scan";
    }

    public static String statusModeButtonContentDescription() {
        return "Status mode";
    }
}
