// Short name for foundation text's StringHelpers break lookups (hands on to java.text.BreakIterator).
package textfield;

import java.text.BreakIterator;

import breaks.BreakFinder;

public final class TextOffsets {
    public static BreakFinder currentBreakFinder() {
        return new BreakFinder(BreakIterator.getCharacterInstance());
    }

    public static int nextBoundary(int offset, String text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        return iterator.following(offset);
    }
}
