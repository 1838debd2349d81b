// Short name for androidx.compose.ui.Alignment.Companion (hands on to it).
package app.core;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignment.Horizontal Default = Alignment.Companion.getStart();
}
