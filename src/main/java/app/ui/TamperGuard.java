/*
 * Runs a series of environment checks, then calls one of two static targets through
 * SystemUtils.invokeMethod, chosen by whether any check fired. Each target's class and method
 * names are rebuilt from seed-derived keys. runAllChecks runs the auxiliary calls first and calls
 * checkEnvironment last. checkEnvironment makes no call at all when
 * SecurityUtils2.isUntrustedEnvironment() is true.
 */
package app.ui;

import dalvik.system.VMDebug;

public class TamperGuard {
     public static void runAllChecks() throws Exception {
        // The argument is scale minus itself, which is 0 for any finite value. The stored value is
        // the integer part of scale modulo 13, so 27.5 stores 1.
        if (StorageLocator.isAboveThreshold(GlobalState2.scale - GlobalState2.scale)) { FloatUtils.storeValue(new Float(GlobalState2.scale).intValue() % 13); }
        TaskLeaseRegistry.runExpiredTasks();
        FloatUtils.wrapPositive(GlobalState2.scale);
        // (0 & ~0) + (0 | 0xffffffff) evaluates to -1.
        if (ResourceUtils.isEnabled(SharedState3.sharedValue)) FloatUtils.logFloat((0 & ~0) + (0 | 0xffffffff));
        checkEnvironment();
    }

    public static boolean isDebuggerAttached() {
        // Returns what VMDebug reports about an attached debugger.
        return VMDebug.isDebuggerConnected();
    }

    public static void checkEnvironment() {
        if (SecurityUtils2.isUntrustedEnvironment()) return;
        // || short-circuits, so each later check runs only when all earlier ones returned false.
        boolean detected = (TamperCheck.checkJni() || RuntimeUtils.invokeStaticCheck() || RuntimeUtils.isEnabled());

        if (detected) { // Trigger Warning Modal
            // decode the target class name
            short classKey = (short) (SeedHolder.getSeedInt() ^ (0x4d817f40 | 0x4d8108db) & (~1300332352 | ~1300302043));
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharShifter shifter = CharShifter.forChar(ch);
                int value = shifter.toValue(ch);
                // (k & k) + (k | k) is 2k, so shift starts at three times the key. The loop adds
                // the position, and the character value is added afterward.
                int shift = (classKey & classKey) + (classKey | classKey) + classKey;
                int carry = classLength;
                // add the position by carry propagation
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                classChars[classLength] = shifter.fromValue(shift + value);
                classLength++;
            }
            String encodedClassName = new String(classChars, 0, classLength);

            // decode the target method name
            int patchSeed = HandlePatchOfferUtils.nextInt();
            // mask is the XOR of two constants. maskedSeed is patchSeed XOR mask, and methodKey is
            // that value XOR bankSeed.
            int mask = 0x7421bd94 ^ 0x65e0488b;
            int maskedSeed = ~mask & patchSeed | ~patchSeed & mask;
            int bankSeed = SeedBank.getSeedInt();
            short methodKey = (short) ((bankSeed | maskedSeed) & (~bankSeed | ~maskedSeed));
            int[] methodChars = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharShifter shifter = CharShifter.forChar(ch);
                int value = shifter.toValue(ch);
                short tableKey = HandleVersionUtils.keys[methodLength % HandleVersionUtils.keys.length];
                int shift = methodKey;
                int carry = methodLength;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // Subtracts (methodKey + position) XOR the cyclic table key from each character
                // value.
                methodChars[methodLength] = shifter.fromValue(value - (~shift & tableKey | ~tableKey & shift));
                methodLength++;
            }
            // Same dispatch as the other branch; only the rebuilt names differ.
            SystemUtils.invokeMethod(encodedClassName, new String(methodChars, 0, methodLength));
        } else {
            int seed = SeedHolder.getSeedInt();
            int classMask = (seed | 0x716aef1b) & (~seed | ~1902833435);
            int cacheSeed = SeedCache.getSeedInt();
            // The class name comes from HandleVersionUtils with a key of cacheSeed XOR classMask.
            String encodedClassName = HandleVersionUtils.obfuscate("", (short) ((cacheSeed | classMask) & (~cacheSeed | ~classMask)));
            int resultSeed = HandleResultUtils.nextInt() ^ (~-645008179 & 0x2b539e9 | ~45431273 & 0xd98df4cd);
            int randomSeed = SeededRandom.nextInt();
            short methodKey = (short) ((randomSeed | resultSeed) & (~randomSeed | ~resultSeed));
            int[] methodChars = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharShifter shifter = CharShifter.forChar(ch);
                // Subtracts the key plus the position from each value. The index then steps by 1,
                // using (n & 1) + (n | 1) = n + 1.
                methodChars[methodLength] = shifter.fromValue(shifter.toValue(ch) - (methodKey + methodLength));
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            SystemUtils.invokeMethod(encodedClassName, new String(methodChars, 0, methodLength));
        }
    }
}
