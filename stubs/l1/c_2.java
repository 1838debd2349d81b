// Short name for androidx.compose.runtime.saveable.SaverScope.
package l1;

public interface c_2 extends androidx.compose.runtime.saveable.SaverScope {
}
