// An outlined string concatenation (kept under the name of the class it was merged into).
package paths;

public class PathBuilder {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
