package app.ui;

import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runs a check while holding a ReentrantLock read by reflection from a static field.
 * runGuardedCheck builds the owner class and field names at runtime and waits a bounded time for
 * the lock. If the lock is not acquired or the wait is interrupted, it returns false without
 * running anything. Holding the lock, it first calls isLicenseFileValid. If that returns false, it
 * invokes a static no-argument method found by reflection and returns that method's Boolean. The
 * lock is looked up again and unlocked on both the normal path and the failure path.
 */
public class LicenseGuard extends ReflectiveLockInjector {

    public static boolean runGuardedCheck() {
        // class and static field that hold the shared lock
        int ownerMask = ~495206872 & 0x1d845d55 | ~495213909 & 0x1d8441d8;
        // Each character is the code's CodeStrategy shift minus (ownerKey + index) XOR a
        // StringDecoder.decodeTable entry. The entry is chosen by index modulo the table length,
        // so the table repeats for longer names.
        int ownerSeed = SeedGenerator.getSeedInt();
        short ownerKey = (short) ((ownerSeed | ownerMask) & (~ownerSeed | ~ownerMask));
        int[] ownerChars = new int["".length()];
        StringCursor ownerCursor = new StringCursor("");
        int ownerIdx = 0;
        while (ownerCursor.hasNext()) {
            int code = ownerCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            short tableValue = StringDecoder.decodeTable[ownerIdx % StringDecoder.decodeTable.length];
            ownerChars[ownerIdx] = strategy.transform(shift - ((ownerKey + ownerIdx) ^ tableValue));
            ownerIdx++;
        }
        String ownerClass = new String(ownerChars, 0, ownerIdx);
        int fieldMask = ~356665399 & 0x15427d5f | ~356679007 & 0x15424837;
        int fieldSeed = KeySeed.getSeedInt();
        // The field name comes from StringDecoder.decodeString, with a key mixed from KeySeed and
        // a fixed mask.
        String lockField = StringDecoder.decodeString("", (short) ((fieldSeed | fieldMask) & (~fieldSeed | ~fieldMask)));
        Object lockObj = null;
        // Any reflection failure is swallowed and leaves lockObj null.
        try {
            Class<?> cls = Class.forName(ownerClass);
            Field field = cls.getDeclaredField(lockField);
            field.setAccessible(true);
            lockObj = field.get(null);
        } catch (Throwable t) {
        }

        ReentrantLock lock;
        try {
            // If lockObj stayed null, tryLock throws NullPointerException out of this method,
            // because only InterruptedException is caught. A non-lock object throws
            // ClassCastException the same way.
            lock = (ReentrantLock) lockObj;
            long timeoutMask = ~7588358132975227416L & 0x5729db4234301f8dL | ~6280792232734760845L & 0x694f4384606f5218L;
            // The timeout is a millisecond constant computed from masks. If the lock is not free
            // within it, false is returned and nothing is unlocked, because the lock was never
            // held.
            if (!lock.tryLock((timeoutMask | 0x3e6698c6545f4da7L) & (~timeoutMask | ~4496449255562497447L), TimeUnit.MILLISECONDS)) return false;
        } catch (InterruptedException ignored) {
            return false;
        }

        boolean result = false;
        try {
            // A true result from the file check short-circuits, so the reflective call runs only
            // when the check returns false.
            if (isLicenseFileValid()) {
                result = true;
            } else {
                int classMask = (0x1467ffce | 0x79efc9b5) & (~342360014 | ~2045757877);
                int classKey = (classMask | 0x9277ed40) & (~classMask | ~-1837634240);
                int classSeed = MixSeed.getSeedInt();
                String checkerClass = StringDecoder.decodeName("", (short) ((classSeed | classKey) & (~classSeed | ~classKey)));
                Class<?> cls = Class.forName(checkerClass);

                int methodMask = (0x701391c0 | 0x4cd2ebf) & (~1880330688 | ~80555711);
                short methodKey = (short) (MixSeed.getSeedInt() ^ (methodMask | 0x8b2106c8) & (~methodMask | ~-1960769848));
                int[] methodChars = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodIdx = 0;
                while (methodCursor.hasNext()) {
                    int code = methodCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    methodChars[methodIdx] = strategy.transform(strategy.computeShift(code) - (methodIdx ^ methodKey));
                    methodIdx++;
                }
                String methodName = new String(methodChars, 0, methodIdx);

                // No parameter types and a null receiver require the target to be a static,
                // no-argument method declared directly on that class.
                Method m = cls.getDeclaredMethod(methodName, new Class<?>[0]);
                Object value;
                try {
                    m.setAccessible(true);
                    value = m.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    // Rethrowing the cause sends the target's own exception into the catch below,
                    // which releases the lock.
                    throw e.getCause();
                }
                // Unboxing throws if the method returns null or a non-Boolean, and that also lands
                // in the catch below.
                result = (Boolean) value;
            }
        } catch (Throwable t) {
            // on failure the lock is looked up again and released
            int releaseMask = 0x58d76b93 ^ 0xa728946a;
            // result is always still false here, because every step in the try that can throw
            // comes before the assignment that would change it. The class name comes from
            // StorageLocator.decodeClassName with a MixSeed-derived key.
            int releaseSeed = MixSeed.getSeedInt();
            String releaseClass = StorageLocator.decodeClassName("", (short) (~releaseMask & releaseSeed | ~releaseSeed & releaseMask));
            int baseMask = ~1924830709 & 0x632727bc | ~1663510460 & 0x72ba95f5;
            int stepMask = 0xa2b36ef ^ 0x32b8fc47;
            int stepKey = (stepMask | 0x3893acc2) & (~stepMask | ~949202114);
            short baseKey = (short) (SeedGenerator.getSeedInt() ^ (baseMask | 0x119dea86) & (~baseMask | ~295561862));
            int stepSeed = SeedGenerator.getSeedInt();
            short step = (short) (~stepKey & stepSeed | ~stepSeed & stepKey);
            int[] releaseChars = new int["".length()];
            StringCursor releaseCursor = new StringCursor("");
            int releaseIdx = 0;
            while (releaseCursor.hasNext()) {
                int code = releaseCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                short tableValue = StringDecoder.decodeTable[releaseIdx % StringDecoder.decodeTable.length];
                // The offset grows linearly: index times step plus baseKey. It is XORed with the
                // cycling table entry and subtracted from the code's shift.
                int offset = releaseIdx * step + baseKey;
                releaseChars[releaseIdx] = strategy.transform(shift - (tableValue ^ offset));
                releaseIdx++;
            }
            String releaseField = new String(releaseChars, 0, releaseIdx);
            Object releaseObj = null;
            try {
                Class<?> cls = Class.forName(releaseClass);
                Field field = cls.getDeclaredField(releaseField);
                field.setAccessible(true);
                releaseObj = field.get(null);
            } catch (Throwable ignored) {
            }
            // As on acquire, a failed lookup leaves releaseObj null and unlock throws
            // NullPointerException. unlock also throws IllegalMonitorStateException if this thread
            // does not hold the resolved lock. Returning here keeps the release below from running
            // a second time.
            lock = (ReentrantLock) releaseObj;
            lock.unlock();
            return result;
        }

        // the lock is looked up again and released
        int releaseMask = (0x591d938f | 0xa6e2567c) & (~1495110543 | ~-1495116164);
        int releaseSeed = ShiftSeed.getSeedInt();
        short releaseKey = (short) (~releaseMask & releaseSeed | ~releaseSeed & releaseMask);
        int[] releaseChars = new int["".length()];
        StringCursor releaseCursor = new StringCursor("");
        int releaseIdx = 0;
        while (releaseCursor.hasNext()) {
            int code = releaseCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            short tableValue = StringDecoder.decodeTable[releaseIdx % StringDecoder.decodeTable.length];
            // Here the offset is twice releaseKey plus the index, XORed with the table entry and
            // added to the shift.
            int offset = releaseKey + releaseKey + releaseIdx;
            releaseChars[releaseIdx] = strategy.transform((tableValue ^ offset) + shift);
            releaseIdx++;
        }
        String releaseClass = new String(releaseChars, 0, releaseIdx);
        // The field name comes from StringDecoder.decodeKey, with a key from SeededRandom.nextInt
        // mixed with a fixed mask.
        String releaseField = StringDecoder.decodeKey("", (short) (SeededRandom.nextInt() ^ (~-1707000932 & 0x65be9b6b | ~1706990443 & 0x9a413b9c)));
        Object releaseObj = null;
        try {
            Class<?> cls = Class.forName(releaseClass);
            Field field = cls.getDeclaredField(releaseField);
            field.setAccessible(true);
            releaseObj = field.get(null);
        } catch (Throwable ignored) {
        }
        lock = (ReentrantLock) releaseObj;
        lock.unlock();
        return result;
    }

    /**
     * Returns false when the file cannot be opened, on any read, prefix, split or compare failure,
     * and at end of file. A matching line whose value equals the expected one is skipped and
     * scanning goes on. Only a mismatch followed by a clean close returns true.
     */
    private static boolean isLicenseFileValid() {
        int pathSeed = ~1887018259 & 0x5aa9a87a | ~1521068154 & 0x70799d13;
        int pathMask = (pathSeed | 0x2ad04190) & (~pathSeed | ~718291344);
        short pathKey = (short) (KeySeed.getSeedInt() ^ (0x239f8e4c | 0x239fca13) & (~597659212 | ~597674515));
        int keySeed = KeySeed.getSeedInt();
        // The path comes from PairDecoder.decode with two KeySeed-derived keys. The open mode is
        // built in the loop below from two more KeySeed values.
        String path = PairDecoder.decode("", pathKey, (short) ((keySeed | pathMask) & (~keySeed | ~pathMask)));

        int modeMask = (0x3b841c33 | 0x3b845010) & (~998513715 | ~998526992);
        short modeKey = (short) (KeySeed.getSeedInt() ^ (~741775061 & 0x2c36c6e3 | ~741787363 & 0x2c3696d5));
        int modeSeed = KeySeed.getSeedInt();
        short modeOffset = (short) ((modeSeed | modeMask) & (~modeSeed | ~modeMask));
        int[] modeChars = new int["".length()];
        StringCursor modeCursor = new StringCursor("");
        int modeIdx = 0;
        while (modeCursor.hasNext()) {
            int code = modeCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            modeChars[modeIdx] = strategy.transform(shift - (modeKey + modeIdx) - modeOffset);
            modeIdx++;
        }
        String mode = new String(modeChars, 0, modeIdx);

        RandomAccessFile raf;
        try {
            // A missing path or an invalid mode throws. Returning false here happens before the
            // try with the finally, so there is nothing to close.
            raf = new RandomAccessFile(path, mode);
        } catch (Throwable e) {
            return false;
        }
        try {
            while (true) {
                String line;
                try {
                    line = raf.readLine();
                } catch (Throwable e) {
                    break;
                }
                // readLine returns null at end of file, which ends the scan with false.
                if (line == null) break;

                // The prefix is rebuilt from OffsetSeed values on every line rather than computed
                // once.
                int prefixMask = ~1104460502 & 0x59f877e | ~94340990 & 0x41d4bad6;
                int offsetBase = (0x3b6ec730 | 0x5a67fb02) & (~997115696 | ~1516763906);
                int offsetMask = ~1628010784 & offsetBase | ~offsetBase & 0x61097920;
                short prefixKey = (short) (OffsetSeed.getSeedInt() ^ (~1145790778 & prefixMask | ~prefixMask & 0x444b613a));
                int offsetSeed = OffsetSeed.getSeedInt();
                short prefixOffset = (short) (~offsetMask & offsetSeed | ~offsetSeed & offsetMask);
                int[] prefixChars = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixIdx = 0;
                while (prefixCursor.hasNext()) {
                    int code = prefixCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    prefixChars[prefixIdx] = strategy.transform(strategy.computeShift(code) - (prefixKey + prefixIdx) + prefixOffset);
                    prefixIdx++;
                }
                String prefix = new String(prefixChars, 0, prefixIdx);

                boolean startsWith;
                try {
                    startsWith = line.startsWith(prefix);
                } catch (Throwable e) {
                    break;
                }
                if (startsWith) {
                    int separatorMask = ~1321650636 & 0x4ec6c95f | ~1321650527 & 0x4ec6c9cc;
                    int separatorSeed = PivotSeed.getSeedInt();
                    String separator = CharDecoder.decode("", (short) ((separatorSeed | separatorMask) & (~separatorSeed | ~separatorMask)));

                    String fileLic;
                    try {
                        // split treats separator as a regular expression. Any part count other
                        // than two stops the whole scan, not just this line.
                        String[] parts = line.split(separator);
                        if (parts.length != 2) break;
                        fileLic = parts[1];
                    } catch (Throwable e) {
                        break;
                    }

                    int expectedMask = ~-442441764 & 0x1a5f0a58 | ~442436184 & 0xe5a0dfdc;
                    int expectedKey = (0x60d69e4b | 0x14a60838) & (~1624677963 | ~346425400);
                    int expectedSeed = MixSeed.getSeedInt();
                    // The expected value comes from DualKeyDecoder.decode with two MixSeed-derived
                    // keys, and is built again for each matching line.
                    String expected = DualKeyDecoder.decode("", (short) ((expectedSeed | expectedMask) & (~expectedSeed | ~expectedMask)),
                            (short) (MixSeed.getSeedInt() ^ (expectedKey | 0x8b8f10b7) & (~expectedKey | ~-1953558345)));

                    boolean equals;
                    try {
                        equals = fileLic.equals(expected);
                    } catch (Throwable e) {
                        break;
                    }

                    // On a mismatch, an explicit close decides the result: true if it succeeds,
                    // false if it throws. The finally then closes raf again, which has no effect
                    // on an already closed RandomAccessFile.
                    if (!equals) {
                        try {
                            raf.close();
                        } catch (Throwable e) {
                            return false;
                        }
                        return true;
                    }
                }
            }
        } finally {
            try {
                // Close errors are ignored here so they never replace the value being returned.
                raf.close();
            } catch (Throwable e) {
            }
        }
        return false;
    }
}
