/*
 * Stand-in for org.wonday.pdf.PdfManager (react-native-pdf, npm only): the view manager of the
 * <Pdf> component, registered under "RNPDFPdfView", the name the library's JavaScript side uses.
 *
 * Only what this tree calls is here: the constructor taking the ReactApplicationContext that
 * ReactNativeModuleProvider uses, the name, and the view every ViewManager makes. The library's
 * view renders PDF pages with a PDF viewer library that is not in this build, so the view is an
 * empty FrameLayout; no @ReactProp setters are here, as nothing in this tree sets them.
 */
package org.wonday.pdf;

import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class PdfManager extends SimpleViewManager<FrameLayout> {

    public static final String REACT_CLASS = "RNPDFPdfView";

    // The context the app builds the manager with; kept as given, nothing in this tree reads it.
    private final ReactApplicationContext reactContext;

    public PdfManager(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new FrameLayout(reactContext);
    }
}
