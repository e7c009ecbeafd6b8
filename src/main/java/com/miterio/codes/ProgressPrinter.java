/*
 * ProgressPrinter is a thread that prints a prefix and a message, then redraws them with a
 * two-code spinner suffix until halt is called or it is interrupted. After each redraw it writes
 * two backspace bytes, so the cursor steps back over the suffix. After the loop it prints the
 * prefix, then one rebuilt string for each message character, then a rebuilt tail. HmacDigest
 * starts it before a blocking read and halts it afterwards.
 */
package com.miterio.codes;

import textcodec.RandomSource;
import app.ui.SeedHolder;
import app.ui.SeededRandom;
import textcodec.DualKeyDecoder;
import app.ui.StringCursor;
import app.ui.CodeStrategy;

import java.io.PrintStream;

final class ProgressPrinter extends Thread {
    /**
     * Sleep between redraws, in milliseconds.
     */
    private int intervalMs = 2;
    private String message;
    /**
     * Set by halt from the caller's thread and checked by run on each pass.
     */
    private boolean stopped;

    ProgressPrinter(String msg) {
        this.message = msg;
        this.stopped = false;
    }

    public final void halt() {
        this.stopped = true;
    }

    /**
     * Values of zero or below are ignored, which keeps the current interval.
     */
    public final void setIntervalMs(int intervalX) {
        if (intervalX > 0) {
            this.intervalMs = intervalX;
        }
    }

    @Override
    public final void run() {
        int seed = RandomSource.nextInt();
        String prefix = DualKeyDecoder.decode("<", (short) ((~16735 & seed) | (~seed & 0x415f)),
                (short) (RandomSource.nextInt() ^ 0x64a9));
        System.out.print(prefix + message);

        // stopped is checked after the flush and before the sleep, so the thread exits within
        // about one interval after halt.
        while (true) {
            System.out.flush();
            if (stopped) {
                break;
            }
            try {
                Thread.sleep(intervalMs);
            } catch (InterruptedException e) {
                // An interrupt during sleep ends the loop by the same exit path as halt.
                break;
            }

            PrintStream out = System.out;
            StringBuilder line = new StringBuilder(prefix).append(message);
            // decode the spinner suffix
            int n1 = SeedHolder.getSeedInt();
            // Because 15934 is 0x3e3e, spinKey is n1 XOR 0x3e3e, cut to 16 bits.
            short spinKey = (short) ((~15934 & n1) | (~n1 & 0x3e3e));
            int[] code = new int[",-".length()];
            StringCursor es = new StringCursor(",-");
            int pos = 0;
            while (es.hasNext()) {
                int codec = es.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codec);
                int crypt = strategy.computeShift(codec);
                // mixed is spinKey XOR pos, and the code becomes transform(mixed + crypt).
                int mixed = (spinKey | pos) & (~spinKey | ~pos);
                code[pos] = strategy.transform((mixed & crypt) + (mixed | crypt));
                pos++;
            }
            out.print(line.append(new String(code, 0, pos)).toString());

            // step back over the spinner characters
            System.out.write(0b1000);
            System.out.write(0b1000);
        }
        System.out.print(prefix);

        // Builds and prints one string for each message character, with fresh keys drawn from
        // RandomSource each time.
        for (int i = 0; i < message.length(); i++) {
            PrintStream out = System.out;
            short m2 = (short) (RandomSource.nextInt() ^ 0x6d90);
            int m1 = RandomSource.nextInt();
            short m3 = (short) ((~20650 & m1) | (~m1 & 0x50aa));
            int[] code = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int codec = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codec);
                // Multiplication binds before XOR, so the key term is (pos * m3) XOR m2.
                code[pos] = strategy.transform((pos * m3 ^ m2) + strategy.computeShift(codec));
                pos = (pos & 1) + (pos | 1);
            }
            out.print(new String(code, 0, pos));
        }

        PrintStream out = System.out;
        int f1 = SeededRandom.nextInt();
        // tailKey is f1 XOR 0xfffff75e and tailAdd is f2 XOR 0xffffe453, each cut to 16 bits.
        short tailKey = (short) ((f1 | 0xfffff75e) & (~f1 | ~0xfffff75e));
        int f2 = SeededRandom.nextInt();
        short tailAdd = (short) ((f2 | 0xffffe453) & (~f2 | ~0xffffe453));
        int[] code = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int codec = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codec);
            int crypt = strategy.computeShift(codec);
            int p = (tailKey & pos) + (tailKey | pos);
            // p is tailKey + pos, so the value is transform(tailKey + pos + crypt + tailAdd).
            code[pos] = strategy.transform((p & crypt) + (p | crypt) + tailAdd);
            pos++;
        }
        out.print(new String(code, 0, pos));
    }
}
