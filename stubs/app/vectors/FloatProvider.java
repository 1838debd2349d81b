// Readable name for a float-producing callback (hands on to kotlin.jvm.functions.Function0).
package app.vectors;

import kotlin.jvm.functions.Function0;

public interface FloatProvider extends Function0<Object> {
    default Object get() {
        return invoke();
    }
}
