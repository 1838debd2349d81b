// Short name for androidx.compose.ui.graphics.vector.PathBuilder (hands on to it).
package path;

public class PathBuilder extends app.path.PathBuilder {
    public PathBuilder(int kind, byte unused) {
        super(kind, unused);
    }
}
