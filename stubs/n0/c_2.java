// R8-merged class in the n0 package whose library is not identified: a composable content taking a click
// handler (b) and the owner of a disposable effect; only the called member.
package n0;

public interface c_2 {
    void b(kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed);
}
