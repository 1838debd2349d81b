// Short name for androidx.compose.ui.graphics.vector.PathBuilder (kind 4 of an R8-merged class;
// hands on to it).
package s6;

import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.ArrayList;

public class i_2 {
    public final PathBuilder builder = new PathBuilder();
    public final ArrayList b = (ArrayList) builder.getNodes();

    public i_2(int kind, byte unused) {
    }

    public void A(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveToRelative(x1, y1, x2, y2);
    }

    public void E(float y) {
        builder.verticalLineTo(y);
    }

    public void F(float dy) {
        builder.verticalLineToRelative(dy);
    }

    public void m() {
        builder.close();
    }

    public void p(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void q(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void t(float x) {
        builder.horizontalLineTo(x);
    }

    public void u(float dx) {
        builder.horizontalLineToRelative(dx);
    }

    public void v(float x, float y) {
        builder.lineTo(x, y);
    }

    public void w(float dx, float dy) {
        builder.lineToRelative(dx, dy);
    }

    public void x(float x, float y) {
        builder.moveTo(x, y);
    }

    public void z(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
    }
}
