package app.ui;

import dalvik.system.VMDebug;

/**
 * Runs a startup sequence of helper steps followed by a tamper check. Unless
 * SecurityUtils2.isUntrustedEnvironment() returns true, the check queries three detectors. It then
 * passes a decoded target name and a decoded argument to SystemUtils.invokeMethod, and the keys
 * used to decode both depend on whether any detector fired.
 */
public class SecurityChecks {

    /**
     * Steps run in a fixed order: wrapping GlobalState2.scale, logging when the counter flag is
     * enabled, running expired tasks, updating GlobalState.counter, and finally runTamperChecks.
     */
    public static void runStartupChecks() throws Exception {
        FloatUtils.wrapPositive(GlobalState2.scale);
        boolean flag = ResourceUtils.isEnabled(SharedValues2.counter);
        if (flag) {
            FloatUtils.logFloat(-1);
        }

        TaskLeaseRegistry.runExpiredTasks();

        if (SharedValues2.label != null) {
            GlobalState.counter = SharedState.lastMessage.hashCode();
        }

        runTamperChecks();
    }

    public static boolean isDebuggerConnected() {
        // Reads the VM's debugger state through the platform-internal dalvik VMDebug class.
        return VMDebug.isDebuggerConnected();
    }

    public static void runTamperChecks() {
        if (SecurityUtils2.isUntrustedEnvironment()) {
            return;
        }

        // The || operators short-circuit, so a later detector runs only when every earlier one
        // returned false.
        boolean detected = RuntimeUtils.probeClass()
                || SystemUtils.runBooleanCheck()
                || ByteUtils.isFeatureEnabled();

        if (detected) {
            int mixed = 0x11b744d1 ^ 0x35a7dafa;
            int maskSeed = KeyMask.value();
            // Of the form (~C & s) | (~s & C), which equals maskSeed XOR the constant. The same
            // pattern is used below.
            int mask = ~-1496657148 & maskSeed | ~maskSeed & 0xa6cad304;
            short offset = (short) (KeySalt.value() ^ (~-605088002 & mixed | ~mixed & 0xdbef16fe));
            int salt = KeySalt.value();
            // shift is mask XOR salt. It is added to every character only in this branch.
            short shift = (short) (~mask & salt | ~salt & mask);
            // Decode the first argument one code point at a time.
            int[] codePoints = new int["".length()];
            EncodedText text = new EncodedText("");
            int index = 0;
            while (text.hasMore()) {
                int codePoint = text.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // Each character is offset by its position plus offset and shift, so the decoded
                // name depends on all three key values.
                codePoints[index] = codec.encode(offset + index + decoded + shift);
                index++;
            }
            String target = new String(codePoints, 0, index);
            int mixedPad = 0x489ba699 ^ 0x79c833de;
            int padKey = KeySeed.value() ^ (0x2b274e0a | 0xa5b2235d) & (~723996170 | ~-1515052195);
            short firstKey = (short) (KeyPad.value() ^ (~827572046 & mixedPad | ~mixedPad & 0x3153bf4e));
            int pad = KeyPad.value();
            // The argument is decoded with firstKey, and pad XOR padKey is the second key.
            SystemUtils.invokeMethod(target, TextDecoder.decode("", firstKey, (short) ((pad | padKey) & (~pad | ~padKey))));
        } else {
            int shiftSeed = KeyShift.value();
            int mixed = (0x36380712 | 0x74aa991b) & (~909641490 | ~1957337371);
            int mask = ~mixed & shiftSeed | ~shiftSeed & mixed;
            int ring = KeyRing.value();
            // (a | b) & (~a | ~b) is a XOR b, so offset is ring XOR mask.
            short offset = (short) ((ring | mask) & (~ring | ~mask));
            // Decode the first argument one code point at a time.
            int[] codePoints = new int["".length()];
            EncodedText text = new EncodedText("");
            int index = 0;
            while (text.hasMore()) {
                int codePoint = text.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // Unlike the detected branch, only offset and the position are added here.
                codePoints[index] = codec.encode(offset + index + decoded);
                index++;
            }
            String target = new String(codePoints, 0, index);
            int mixedTable = (0x5e6130a3 | 0x46cc0dd1) & (~1583427747 | ~1187778001);
            int tableKey = (mixedTable | 0xe752db92) & (~mixedTable | ~-414000238);
            int table = KeyTable.value();
            // Decoded with two keys, each derived from KeyTable XOR a fixed mixed value.
            SystemUtils.invokeMethod(target,
                    StringDecoder.decode("", (short) ((table | tableKey) & (~table | ~tableKey)),
                            (short) (KeyTable.value() ^ (0x32e235d7 | 0xcd1ddbef) & (~853685719 | ~-853681169))));
        }

    }

}
