// Short name for foundation text's text-classification helpers (hands on to the platform TextClassificationContext).
package r0;

import android.view.textclassifier.TextClassificationContext;

public final class n_2 {
    public static void y() {
    }

    public static TextClassificationContext.Builder h(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
