// Short name for androidx.activity's EdgeToEdgeBase. The library's own implementations are package-private;
// androidx.activity.EdgeToEdge.enable (called by SystemBarsUpdater) picks and runs the one for the SDK level.
package activity;

import android.view.Window;

public class EdgeToEdgeBase {

    // adjustLayoutInDisplayCutoutMode: already done by androidx.activity.EdgeToEdge.enable.
    public void a(Window window) {
    }
}
