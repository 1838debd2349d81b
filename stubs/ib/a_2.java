// Short name for kotlin.jvm.functions.Function0 (hands on to it).
package ib;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
