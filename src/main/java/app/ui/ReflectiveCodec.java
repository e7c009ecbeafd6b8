/*
 * Decodes whole byte arrays or a given slice and measures a length from bytes; decoding can fail
 * with reflection exceptions.
 */
package app.ui;

public interface ReflectiveCodec {
   byte[] decodeRange(byte[] data, int offset, int length) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

   int measureLength(byte[] data);

   byte[] decodeBytes(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
