// Short name for androidx.compose.ui.Alignment.Companion (hands on to it).
package app.layout;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
}
