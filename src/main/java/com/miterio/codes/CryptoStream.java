/*
 * CryptoStream wraps an ArmorReader, which it fills in the constructor by calling read. It then
 * forwards readiness checks and data requests to that reader. encrypt turns a string into bytes
 * and hands them to the reader's decrypt method.
 */
package com.miterio.codes;

import com.miterio.error.ValidationException;
import com.miterio.core.WrappedRuntimeException;

import app.ui.SecureRandomSource;
import textcodec.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class CryptoStream {
    private ArmorReader store;

    private CryptoStream(InputStream is) throws ValidationException, IOException {
        this.store = new ArmorReader(is);
        store.read();
    }

    /**
     * IOException from read is wrapped in WrappedRuntimeException, so ValidationException is the
     * only checked exception callers see.
     */
    public CryptoStream(String src) throws ValidationException {
        this.store = new ArmorReader(src);
        try {
            store.read();
        } catch (IOException e) {
            throw new WrappedRuntimeException(e);
        }
    }

    public final void encrypt(String src) throws NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        {
            // getBytes() with no charset uses the JVM default, so the same string can give
            // different bytes on different platforms.
            byte[] dst = src
                    .getBytes();
            applyCipher(dst);
        }
    }

    private void applyCipher(byte[] data)
            throws NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        store.decrypt(data);
    }

    /**
     * Trims the input, prepends decoded text while the tracked length is odd, then parses each
     * two-character pair as base 16; for example, "0a1f" gives i = 4, two bytes, 0x0a (10) and
     * 0x1f (31). Any non-hex pair throws NumberFormatException.
     */
    private static byte[] hexToBytes(String s) {

        int j,i;
        s = s.trim();
        // left-pad odd-length input to a whole number of bytes
        for (i = s.length(); i % 2 != 0; i ++) s = StringDecoder.decryptThird("",
                (short)(SecureRandomSource.nextInt2() ^ 0x268e))+s;
        // i tracks the length as if each prepended piece adds one character; halving it gives the
        // byte count.
        byte[] out = new byte[i /= 2];
        for (j = 0; j < i; j++)
            out[j] = (byte)Integer.parseInt(s.substring(j * 2, (j + 1) * 2), 16);
        return out;
    }

    private String getSecret() {
        return store.label;
    }

    public final boolean isReady() {

        return store.hasEncryption();
    }

    public final byte[] getData() {
        return store.getData();
    }
}
