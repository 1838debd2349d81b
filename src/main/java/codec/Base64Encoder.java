/*
 * Base64 form of BaseEncoder: it passes the alphabet and padding character up, then requires
 * exactly 64 alphabet characters.
 */
package codec;

import app.core.h_2;

public final class Base64Encoder extends BaseEncoder {
    public Base64Encoder(Alphabet alphabet, Character paddingChar) {
        super(alphabet, paddingChar);

        if (alphabet.chars.length != 64) {
            // An alphabet of any other size is rejected.
            h_2.o();
            throw null;
        }
    }

    public Base64Encoder(String name, String alphabetChars) {
        // Builds the alphabet from the string's characters and pads with '='.
        this(new Alphabet(name, alphabetChars.toCharArray()), Character.valueOf('='));
    }
}
