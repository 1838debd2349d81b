// Short name for kotlin.sequences.SequencesKt asSequence/toList (hands on to them).
package collections;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public final class CollectionUtils {
    public static <T> Sequence<T> asIterable(Iterator<? extends T> iterator) {
        return (Sequence<T>) kotlin.sequences.SequencesKt.asSequence(iterator);
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return (List<T>) kotlin.sequences.SequencesKt.toList(sequence);
    }
}
