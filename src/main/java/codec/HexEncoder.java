package codec;

import app.core.h_2;

/**
 * Maps each byte value to two digit characters through one table lookup per digit. The alphabet
 * must have exactly 16 characters.
 */
public final class HexEncoder extends BaseEncoder {
    public final char[] hexChars;

    public HexEncoder(Alphabet alphabet) {
        super(alphabet, null);

        char[] chars = alphabet.chars;
        if (chars.length != 16) {
            // An alphabet of any other size is rejected.
            h_2.o();
            throw null;
        }

        hexChars = new char[512];
        // The first 256 entries hold the high digit of each byte, the next 256 the low digit.
        for (int i = 0; i < 256; i++) {
            // For byte 0xA7 (167), entry 167 holds chars[10] and entry 0x1A7 holds chars[7].
            hexChars[i] = chars[i >>> 4];
            hexChars[i | 0x100] = chars[i & 0x0F];
        }
    }
}
