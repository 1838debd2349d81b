// Short name for foundation text's TextFieldPreparedSelection as the delete commands read it (text, packed selection, word and line offsets).
package selection;

import java.text.BreakIterator;

public final class TextState {
    public final Value value;
    public final long selection;

    public TextState(String text, long selection) {
        this.value = new Value(text);
        this.selection = selection;
    }

    private int cursor() {
        return (int) (selection & 0xffffffffL);
    }

    public Integer previousWordOffset() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(value.text);
        int offset = words.preceding(cursor());
        return offset == BreakIterator.DONE ? null : offset;
    }

    public Integer nextWordOffset() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(value.text);
        int offset = words.following(cursor());
        return offset == BreakIterator.DONE ? null : offset;
    }

    public Integer previousLineOffset() {
        int cursor = cursor();
        return cursor == 0 ? null : value.text.lastIndexOf('\n', cursor - 1) + 1;
    }

    public Integer nextLineOffset() {
        int cursor = cursor();
        int end = value.text.indexOf('\n', cursor);
        return cursor == value.text.length() ? null : end < 0 ? value.text.length() : end;
    }

    public static final class Value {
        public final String text;

        Value(String text) {
            this.text = text;
        }
    }
}
