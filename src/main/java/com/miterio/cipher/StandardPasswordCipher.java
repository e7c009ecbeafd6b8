/*
 * Uses a DesSpec as its engine from construction, so init(passwd, salt, iterations) can derive a
 * key without first reading an engine id from encoded parameters. The transform and key-derivation
 * names are decoded up front and passed to PasswordCipher's protected constructor.
 */
package com.miterio.cipher;

import app.ui.CodeStrategy;
import app.ui.RandomSource;
import app.ui.SeedHolder;
import app.ui.StringCursor;

import java.security.NoSuchAlgorithmException;

public class StandardPasswordCipher extends PasswordCipher {
    protected StandardPasswordCipher() throws NoSuchAlgorithmException {
        this(decodeNames());
    }

    private StandardPasswordCipher(String[] names) throws NoSuchAlgorithmException {
        // names[0] is the transform and names[1] the key-derivation name; the engine is assigned
        // only after the superclass constructor has finished.
        super(names[0], names[1], 8, 8);
        this.engine = new DesSpec();
    }

    // Decodes the key derivation name first, then the transform name; returns them in constructor order.
    private static String[] decodeNames() {
        // Each name is produced by shifting every code point by twice its key plus its position:
        // the first loop subtracts that amount and the second adds it.
        short kdfKey = (short) (RandomSource.nextInt() ^ 0x2b4c);
        int[] kdfCodes = new int["".length()];
        StringCursor kdfCursor = new StringCursor("");
        int kdfLength = 0;
        while (kdfCursor.hasNext()) {
            int c = kdfCursor.next();
            CodeStrategy strategy = CodeStrategy.of(c);
            kdfCodes[kdfLength] = strategy.fromCode(strategy.toCode(c) - (kdfKey + kdfKey + kdfLength));
            kdfLength++;
        }
        String kdf = new String(kdfCodes, 0, kdfLength);

        short transformKey = (short) (SeedHolder.getSeed() ^ 0x7a83);
        int[] transformCodes = new int["".length()];
        StringCursor transformCursor = new StringCursor("");
        int transformLength = 0;
        while (transformCursor.hasNext()) {
            int c = transformCursor.next();
            CodeStrategy strategy = CodeStrategy.of(c);
            transformCodes[transformLength] = strategy.fromCode(transformKey + transformKey + transformLength + strategy.toCode(c));
            transformLength++;
        }
        String transform = new String(transformCodes, 0, transformLength);
        // The transform comes first, although it is decoded second.
        return new String[]{transform, kdf};
    }
}
