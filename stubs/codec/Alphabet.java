// Guava's BaseEncoding.Alphabet (package-private there): a named table of digit characters.
package codec;

public final class Alphabet {
    public final String name;
    public final char[] chars;

    public Alphabet(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
    }
}
