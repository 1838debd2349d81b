// Short name for kotlin.jvm.functions.Function2 (hands on to it).
package ib;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
