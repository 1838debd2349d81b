/*
 * Reports a failed operation by its number, keeping two value lists and an index list for the
 * message and the original exception as its cause. getMessage walks an OperationTrace sequence
 * built from this exception and keeps at most its first 50 lines. It lays them out under a header
 * using a '|' margin that trimMargin strips.
 */
package app.core;

import containers.IndexList;
import containers.ValueList;
import lists.CollectionsKt;
import java.util.Iterator;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.sequences.SequencesKt;

public final class OperationFailedException extends RuntimeException {
    public final ValueList first;
    public final ValueList second;
    public final IndexList indices;
    public final int opNumber;

    public OperationFailedException(ValueList first, ValueList second, IndexList indices, int opNumber, Exception cause) {
        super(cause);
        this.first = first;
        this.second = second;
        this.indices = indices;
        this.opNumber = opNumber;
    }

    @Override
    public final String getMessage() {
        StringBuilder sb = new StringBuilder("\n            |Failed to execute op number ");
        sb.append(this.opNumber);
        sb.append(":\n            |");
        // The sequence is drained fully into a list before the 50-line cut is applied.
        Iterator iterator = SequencesKt.iterator(new OperationTrace(this, null));
        List lines;
        if (!iterator.hasNext()) {
            lines = kotlin.collections.CollectionsKt.emptyList();
        } else {
            Object firstLine = iterator.next();
            if (!iterator.hasNext()) {
                lines = kotlin.collections.CollectionsKt.listOf(firstLine);
            } else {
                ArrayList list = new ArrayList<>();
                list.add(firstLine);
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
                lines = list;
            }
        }
        sb.append(CollectionsKt.joinToString(CollectionsKt.take(50, lines), "\n", null, null, null, 62));
        sb.append("\n            ");
        // trimMargin removes the indentation up to each '|' and drops the first and last lines
        // when blank, so the message starts with "Failed to execute op number".
        return StringsKt.trimMargin(sb.toString(), "|");
    }
}
