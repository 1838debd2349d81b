// Short name for foundation's TextContextMenuTextClassificationItem (internal; its index and TextClassification, read from the real item).
package data;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuTextClassificationItem {
    public final int index;
    public final TextClassification textClassification;

    public TextContextMenuTextClassificationItem(androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem item) {
        this.index = item.getIndex();
        this.textClassification = item.getTextClassification();
    }
}
