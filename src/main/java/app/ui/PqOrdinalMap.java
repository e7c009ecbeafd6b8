/*
 * Lookup table from PqCipher ordinal to a small case number. SPHINCS_PLUS_SHA_128S maps to 1,
 * SPHINCS_PLUS_SHAKE_128S to 2 and SPHINCS_PLUS_SHA_256S to 3, and every other constant stays 0.
 * Each assignment catches NoSuchFieldError, so a constant missing from the loaded PqCipher leaves
 * its slot at 0 instead of failing class initialisation.
 */
package app.ui;

class PqOrdinalMap {
    static final int[] $SwitchMap$app$ui$PqCipher = new int[PqCipher.values().length];

    static {
        try {
            $SwitchMap$app$ui$PqCipher[PqCipher.SPHINCS_PLUS_SHA_128S.ordinal()] = 1;
        } catch (final NoSuchFieldError ignore) {}
        try {
            $SwitchMap$app$ui$PqCipher[PqCipher.SPHINCS_PLUS_SHAKE_128S.ordinal()] = 2;
        } catch (final NoSuchFieldError ignore) {}
        try {
            $SwitchMap$app$ui$PqCipher[PqCipher.SPHINCS_PLUS_SHA_256S.ordinal()] = 3;
        } catch (final NoSuchFieldError ignore) {}
    }
}
