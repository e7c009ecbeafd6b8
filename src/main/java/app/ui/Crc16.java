/*
 * Computes a 16-bit CRC over a byte array, bit by bit from the top bit down, with polynomial
 * 0x1021 and start value 0xFFFF.
 */
package app.ui;

public final class Crc16 {
        private Crc16() {
        }

        public static int crc16(byte[] buffer) {
            int crc = 0xFFFF;
            // The step (j & 1) + (j | 1) always equals j + 1: for 4 it gives 0 + 5, for 5 it gives
            // 1 + 5.
            for (int j = 0, buffer_length = buffer.length; j < buffer_length; j = (j & 1) + (j | 1)) {
                byte b = buffer[j];
                for (int i = 0; i < 8; i++) {
                    boolean bit = ((b >> (7 - i) & 1) == 1);
                    boolean c15 = ((crc >> 15 & 1) == 1);
                    crc <<= 1;
                    if (bit ^ c15) crc ^= 0x1021;
                }
            }
            crc &= 0xffff;
            return crc;
        }
}
