// R8 outline: concatenation of three strings.
package urls;

public final class UrlBuilder {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
