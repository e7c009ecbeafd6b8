package app.ui;

/** The constants that PqOrdinalMap maps to switch cases. */
enum PqCipher {
    SPHINCS_PLUS_SHA_128S, SPHINCS_PLUS_SHAKE_128S, SPHINCS_PLUS_SHA_256S
}
