// Short name for androidx.compose.ui.graphics.vector.PathBuilder (hands on to it), merged with an
// outlined string concatenation.
package paths;

public class PathBuilder extends app.path.PathBuilder {
    public PathBuilder(int kind, byte unused) {
        super(kind, unused);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
