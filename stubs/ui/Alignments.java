// Short name for androidx.compose.ui.Alignment.Companion (hands on to it).
package ui;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
}
