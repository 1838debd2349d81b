// Short name for kotlin.jvm.functions.Function0 as a no-argument callback.
package actions;

public interface Callback extends kotlin.jvm.functions.Function0<Object> {
}
