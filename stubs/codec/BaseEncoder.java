// Guava's BaseEncoding.StandardBaseEncoding (package-private there): an alphabet and an optional padding character.
package codec;

public abstract class BaseEncoder {
    public final Alphabet alphabet;
    public final Character paddingChar;

    public BaseEncoder(Alphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }
}
