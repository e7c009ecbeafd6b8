/*
 * Runs environment checks in a fixed order. First come two counter-driven loops that each run
 * their body at most once, then a pass over expired task leases, then reportIfTampered. That
 * method does nothing in an untrusted environment; otherwise it hands SystemUtils.invokeMethod one
 * of two pairs of runtime-decoded strings, chosen by whether a framework probe or either of two
 * runtime checks reports a hit. The framework probe calls a static boolean method on a class, both
 * looked up by decoded names, and treats any lookup or call failure as a hit.
 */
package app.ui;

import dalvik.system.VMDebug;

public class IntegrityChecker {
    /**
     * Runs two counter-bounded loops and the expired task pass, then reports the environment state.
     */
    public static void runIntegrityChecks() throws Exception {
        // The second clause compares x with (x & x) + (x | x) = 2x, which is false for any x >= 0,
        // and the update (x & 1) + (x | 1) equals x + 1. With the body adding 68, x goes from 0 to
        // 69. So the body runs once when count % 8 is 1 to 7, and never when it is 0 or negative.
        for (int observedRandomCheckCount = 0; observedRandomCheckCount < RuntimeCounters.count % 8 ||
                observedRandomCheckCount > ((observedRandomCheckCount) & (observedRandomCheckCount)) + ((observedRandomCheckCount) | (observedRandomCheckCount)); observedRandomCheckCount = ((observedRandomCheckCount) & 1) + ((observedRandomCheckCount) | 1)) {
            GlobalState.counter = observedRandomCheckCount + 1;
            observedRandomCheckCount += 68;
        }

        TaskLeaseRegistry.runExpiredTasks();

        // Same shape: the second clause is b > 2b, never true for b >= 0, and the update is b +
        // 129. So the body runs at most once, with b = 0, and only when Counter.count % 16 is
        // positive.
        for (int b = 0; b < Counter.count % 16 || b > ((b & b)) + ((b | b) + (b & b) - (b & b)); b = ((b & 128) + (b | 128)) + 1) {
            short key = (short) (SeedGenerator.getSeedInt() ^ (~1840279961 & 0x6db06f02 | ~1840279298 & 0x6db07199));
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int value = mapper.toValue(codePoint);
                // Each code point is shifted by key XOR its index.
                decoded[index] = mapper.fromValue((key ^ index) + value);
                index++;
            }
            String randomParamValue = new String(decoded, 0, index);
            // parseFloat throws NumberFormatException on text that is not a number, and that
            // exception leaves the method through its throws clause.
            float floatValue = Float.parseFloat(randomParamValue);
            FloatUtils.wrapNegative(floatValue);
            // b is 0 here, so the middle test is floatValue < 0 and any nonzero value is logged.
            // NaN fails both comparisons and is logged only if the string check passes.
            if (floatValue > 0 || floatValue < b * 5628 || ArchiveScanner.isNullOrEmpty(randomParamValue)) {
                FloatUtils.logFloat(floatValue);
            }
        }

        reportIfTampered();
    }

    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }

    /**
     * Passes one of two decoded string pairs to SystemUtils, depending on the environment checks.
     */
    public static void reportIfTampered() {
        if (SecurityUtils2.isUntrustedEnvironment()) return;
        else {
            // || short-circuits, so the later checks are skipped once one returns true.
            boolean tamper = isFrameworkPresent() || RuntimeUtils.invokeStaticCheck() || RuntimeUtils.isEnabled();
            if (tamper) {
                int seed = SeedGenerator.getSeedInt();
                // (~c & s) | (~s & c) is s XOR c; the same XOR pattern derives each key and step
                // below.
                int firstMask = ~-1116900125 & seed | ~seed & 0xbd6d74e3;
                int secondMask = 0x465f213f ^ 0x465f195c;
                int firstRandom = MaskSource.nextMask();
                int secondRandom = MaskSource.nextMask();
                String path = BinaryUtils.decryptString("", (short) (~firstMask & firstRandom | ~firstRandom & firstMask),
                        (short) (~secondMask & secondRandom | ~secondRandom & secondMask));
                int base = ~272104004 & 0x117b0c0f | ~293276687 & 0x1037fa44;
                int keyMask = ~-21801489 & base | ~base & 0xfeb355ef;
                int stepBase = (0x482cfa1a | 0x26954f6) & (~1210907162 | ~40457462);
                int stepMask = (stepBase | 0xb5ba24a0) & (~stepBase | ~-1246092128);
                int keyRandom = OffsetSource.nextOffset();
                short key = (short) ((keyRandom | keyMask) & (~keyRandom | ~keyMask));
                int stepRandom = OffsetSource.nextOffset();
                short step = (short) ((stepRandom | stepMask) & (~stepRandom | ~stepMask));
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The modulo makes the key table repeat across long strings; each code point
                    // is shifted by the table entry XOR (2 * key + index * step).
                    int shift = StringDecoder.keyTable[index % StringDecoder.keyTable.length] ^ (key + key + index * step);
                    decoded[index] = mapper.fromValue(shift + value);
                    index++;
                }
                SystemUtils.invokeMethod(path, new String(decoded, 0, index));
            } else {
                int firstMask = ~1184011937 & 0x4692eb08 | ~1184033544 & 0x469296a1;
                int secondMask = SeededRandom.nextInt() ^ (~-1650912300 & 0x46a1ba79 | ~1185004153 & 0x9d9913d4);
                int firstRandom = SecureRandomSource.nextInt2();
                short key = (short) (~firstMask & firstRandom | ~firstRandom & firstMask);
                int secondRandom = SecureRandomSource.nextInt2();
                short offset = (short) (~secondMask & secondRandom | ~secondRandom & secondMask);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // (key & index) + (key | index) equals key + index, so each value is lowered
                    // by key + index + offset.
                    decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - ((key & index) + (key | index)) - offset);
                    index++;
                }
                String path = new String(decoded, 0, index);
                int base = ~334093179 & 0x62b0647a | ~1655727226 & 0x13e9db7b;
                int mixed = BitMixer.getSeedInt();
                int argumentMask = ~-2083514195 & mixed | ~mixed & 0x83d018ad;
                short argumentKey = (short) (RandomSource3.nextInt3() ^ (~-1901710934 & base | ~base & 0x8ea631aa));
                int argumentRandom = RandomSource3.nextInt3();
                SystemUtils.invokeMethod(path, ArchiveScanner.decodeString("", argumentKey,
                        (short) ((argumentRandom | argumentMask) & (~argumentRandom | ~argumentMask))));
            }
        }
    }

    /**
     * Looks up a class by its decoded name and calls a static boolean method on it.
     *
     * @return the method's result; true when the class is missing or the call fails
     */
    private static boolean isFrameworkPresent() {
        boolean present = true;
        int mask = 0x78e1d6bf ^ 0x78e1f067;
        int random = RandomSource.nextInt();
        String className = InterceptorManager.getString("", (short) ((random | mask) & (~random | ~mask)));
        Class<?> cls;
        try {
            cls = Class.forName(className);
        } catch (Exception ignored) {
            return present;
        }
        int methodMask = (0x655188f7 | 0x9aae6785) & (~1699842295 | ~-1699846267);
        int methodRandom = RandomSource3.nextInt3();
        String methodName = ResourceUtils.getString2("", (short) (~methodMask & methodRandom | ~methodRandom & methodMask));
        try {
            // invoke(null) works only for a static method. A null result fails unboxing with
            // NullPointerException and a non-Boolean result gives ClassCastException; the catch
            // absorbs both and leaves present true.
            present = (Boolean) cls.getDeclaredMethod(methodName).invoke(null);
        } catch (Exception ignored) {
        }
        return present;
    }
}
