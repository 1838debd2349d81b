// Short name for kotlin.jvm.functions.Function2 (hands on to it).
package ib;

public interface p_2 extends kotlin.jvm.functions.Function2 {
}
