// Short name for androidx.compose.material3.ButtonDefaults: ContentPadding (hands on to it).
package material;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;

public final class ButtonStyles {

    public static final PaddingValues ContentPadding = ButtonDefaults.INSTANCE.getContentPadding();

    private ButtonStyles() {
    }
}
