// Short name for kotlin.jvm.functions.Function0 (hands on to it, as ib.a_2 does).
package functions;

public interface Function0<R> extends ib.a_2<R> {
}
