// Short name for kotlin.jvm.functions.Function3 (hands on to it).
package app.core;

public interface ContentFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
