// Short name for a character break finder (hands on to java.text.BreakIterator).
package breaks;

import java.text.BreakIterator;

public final class BreakFinder {
    private final BreakIterator iterator;

    public BreakFinder(BreakIterator iterator) {
        this.iterator = iterator;
    }

    public int preceding(String text, int offset) {
        iterator.setText(text);
        return iterator.preceding(offset + 1);
    }
}
