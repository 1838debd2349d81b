// Short name for foundation's TextContextMenuTextClassificationItem (its action index and TextClassification, read from the real item).
package menuitems;

import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem;

public final class ClassificationItem {
    public final int actionIndex;
    public final TextClassification classification;

    public ClassificationItem(TextContextMenuTextClassificationItem item) {
        this.actionIndex = item.getIndex();
        this.classification = item.getTextClassification();
    }
}
