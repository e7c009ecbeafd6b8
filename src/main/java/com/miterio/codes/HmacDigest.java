/*
 * HmacDigest keeps two MessageDigest instances of one algorithm. The constructor primes the inner
 * digest with the 64-byte key block XOR 0x36 and the outer digest with the block XOR 0x5C. update
 * feeds message bytes to the inner digest. finish hashes the inner result through the outer
 * digest; digest() resets each instance, so the pads primed at construction serve one finish.
 * Static prompt helpers run a ProgressPrinter thread while a line is read from standard input.
 */
package com.miterio.codes;

import app.ui.SeedHolder;
import textcodec.StringDecoder;
import app.ui.RandomSource2;
import app.ui.StringCursor;
import app.ui.CodeStrategy;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HmacDigest
{
    private String algorithm;
    private byte[] paddedKey;
    private int keyLength;
    private MessageDigest innerDigest;
    private MessageDigest outerDigest;

    /**
     * Leaves both digests null; update, finish and computeMac need the two-argument constructor.
     */
    public HmacDigest()
    {

    }

    public HmacDigest(String algorithm, byte[] key)
            throws NoSuchAlgorithmException
    {
        // An unknown algorithm name throws NoSuchAlgorithmException before any pad is built.
        this.innerDigest = MessageDigest.getInstance(algorithm);
        this.outerDigest = MessageDigest.getInstance(algorithm);

        innerDigest.getDigestLength();

        initPads(key);
    }

    public final void update(byte[] arr){
        innerDigest.update(arr);
    }

    public final byte[] finish()
    {
        // The inner hash covers the inner pad followed by all updated bytes, and it becomes the
        // outer digest's input after the outer pad.
        byte[] arr = innerDigest.digest();
        outerDigest.update(arr);
        return outerDigest.digest();
    }

    /**
     * The printer starts before the blocking read and is halted in finally, so it stops on a
     * normal line, on end of input (null) and on IOException (also null).
     */
    public static String promptLine(String prompt) {
        ProgressPrinter printer = new ProgressPrinter(prompt);
        printer.start();
        try {
            InputStreamReader isr = new InputStreamReader(System.in);
            BufferedReader br = new BufferedReader(isr);
            String result = br.readLine();
            return result;
        } catch (IOException e) {
            return null;
        } finally {
            printer.halt();
        }
    }

    private static String promptLineWithInterval(String prompt, int intervalMs) {
        ProgressPrinter printer = new ProgressPrinter(prompt);
        // setIntervalMs ignores values of zero or below, which keeps the 2 ms default.
        printer.setIntervalMs(intervalMs);
        printer.start();
        try {
            InputStreamReader isr = new InputStreamReader(System.in);
            BufferedReader br = new BufferedReader(isr);
            String result = br.readLine();
            return result;
        } catch (IOException e) {
            return null;
        } finally {
            printer.halt();
        }
    }

    private static String promptUser()
    {
        int k1 = RandomSource2.nextInt();
        // Since ~-32258 equals 0x7e01, k3 is the complement of k1 XOR 0x7e01, cut to 16 bits.
        short k3 = (short)((~-32258 & k1) | (~k1 & ~0x7e01));
        int[] buf = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int reference = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(reference);
            int constA = strategy.computeShift(reference);
            // constD is idx XOR k3, and each character is transform(shift - constD).
            int constD = (~idx & k3) | (~k3 & idx);
            buf[idx] = strategy.transform(constA - constD);
            idx++;
        }
        return promptLine(new String(buf, 0, idx));
    }

    private static String promptPassword()
    {
        // key is the seed XOR 0xb01, cut to 16 bits.
        short key = (short) (SeedHolder.getSeedInt() ^ 0xb01);
        int idx = 0;
        int limit = "".length();
        int[] result = new int[limit];
        StringCursor tracker = new StringCursor("");
        while (tracker.hasNext()) {
            int code = tracker.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int offset = strategy.computeShift(code);

            // (key & key) + (key | key) is 2 * key, and the table is read cyclically by idx mod
            // its length.
            int seed = StringDecoder.decodeTable[idx % StringDecoder.decodeTable.length]
                    ^ ((key & key) + (key | key) + idx);

            // (a & b) + (a | b) equals a + b, so this is seed + offset.
            result[idx] = strategy.transform((seed & offset) + (seed | offset));

            // The same identity makes this idx + 1.
            idx = ((idx & 1) + (idx | 1));
        }
        return promptLine(new String(result, 0, idx));
    }

    /**
     * The key is copied into a zeroed 64-byte block, so a 20-byte key fills bytes 0 to 19 and the
     * remaining pad bytes are exactly 0x36 or 0x5C.
     */
    private void initPads(byte[] key)
    {
        byte[] keyblock = new byte[64];

        int pos, keylen = key.length;

        // keys longer than 64 bytes are truncated
        System.arraycopy(key, 0, keyblock, 0, (keylen>64)?64:keylen);

        byte[] pad = new byte[64];

        // inner pad
        for (pos = 0 ; pos < 64 ; pos = (pos|1) + (pos&1))
        {
            // (~k & 0x36) | (~0x36 & k) is k XOR 0x36.
            pad[pos] = (byte) ((~keyblock[pos] & 0x36) | (~0x36 & keyblock[pos]));
        }
        innerDigest.update(pad);

        // outer pad
        for (pos = 0 ; pos < 64 ; pos++)
        {
            // (k | 0x5C) & (~k | ~0x5C) is k XOR 0x5C.
            pad[pos] = (byte) ((keyblock[pos] | 0x5C) & (~keyblock[pos] | ~0x5C));
        }
        outerDigest.update(pad);
    }

    /**
     * Any bytes passed to update earlier are included in the result together with text.
     */
    public final byte[] computeMac(byte[] text)
    {
        update(text);
        return finish();
    }
}
