/*
 * Stand-in for the scanning SDK's count overlay layer (renamed package overlays): a view drawing
 * each item's outline, filled and stroked with its brush.
 */
package overlays;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import app.style.Brush;
import clusterlayer.ClusterLayerInfo;
import java.util.ArrayList;
import java.util.List;

public class IndicatorLayer extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<ClusterLayerInfo> infos = new ArrayList<>();

    public IndicatorLayer(Context context) {
        super(context);
    }

    public List<ClusterLayerInfo> getInfos() {
        return infos;
    }

    /** Takes effect on the next draw; call invalidate() to redraw. */
    public void setInfos(List<ClusterLayerInfo> infos) {
        this.infos = infos;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ClusterLayerInfo info : infos) {
            Brush brush = info.getBrush();
            if (brush == null) {
                continue;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(brush.fillColor);
            canvas.drawPath(info.getPath(), paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(brush.strokeColor);
            paint.setStrokeWidth(brush.strokeWidth);
            canvas.drawPath(info.getPath(), paint);
        }
    }
}
