/*
 * Stand-in for the scanning SDK's pick overlay draw-data factory (renamed package tracking): keeps
 * what it makes draw data from: the context, the elements provider, the mapper from a tracked
 * quadrilateral to view coordinates and the drawing settings.
 */
package tracking;

import android.content.Context;
import app.diagnostics.DiagnosticsHelper;
import kotlin.jvm.functions.Function1;

public final class DrawDataFactory {
    public final Context context;
    public final DiagnosticsHelper elementsProvider;
    public final Function1<?, ?> quadrilateralMapper;
    public final DrawSettings drawSettings;

    public DrawDataFactory(Context context, DiagnosticsHelper elementsProvider, Function1<?, ?> quadrilateralMapper,
            DrawSettings drawSettings) {
        this.context = context;
        this.elementsProvider = elementsProvider;
        this.quadrilateralMapper = quadrilateralMapper;
        this.drawSettings = drawSettings;
    }
}
