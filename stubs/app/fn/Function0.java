// Short name for kotlin.jvm.functions.Function0 (hands on to it).
package app.fn;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
