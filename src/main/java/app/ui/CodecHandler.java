/*
 * Declares a block-oriented cipher contract: reset, a block size, and encrypt or decrypt from an
 * input array and offset into an output array and offset, each returning an int.
 */
package app.ui;

public interface CodecHandler {

    void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int blockSize();

    int encrypt(
            byte[] in,
            int inOff,
            byte[] out,
            int outOff)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int decrypt(
            byte[] in,
            int inOff,
            byte[] out,
            int outOff)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
