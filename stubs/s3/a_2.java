// R8 outline class; b is the outlined string concatenation.
package s3;

public final class a_2 {
    public static String b(String first, String second) {
        return first + second;
    }
}
