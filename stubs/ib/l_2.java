// Short name for kotlin.jvm.functions.Function1 (hands on to it).
package ib;

public interface l_2 extends kotlin.jvm.functions.Function1 {
}
