/*
 * Stores a list of bank codes and then resets data state, in three steps in this order. First it
 * gets an AppDatabase through a reflectively found static no-argument accessor and inserts the
 * list. Next it gets an AppDatabase the same way and calls refresh on its bank code DAO. Last it
 * gets a DataManager the same way and sets its state to 0. Every class and method name is rebuilt
 * from encoded text with keys derived from shared static values, and any failure leaves run
 * unchecked.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.AppDatabase;

class SaveListRunnable implements Runnable {
    final OverseasBankCodeWriter owner;
    final List list;

    SaveListRunnable(final OverseasBankCodeWriter owner, final List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        try {
            // Instances are obtained through static accessors whose names are decoded at runtime.
            Class<?> databaseClass = Class.forName(TextDecoder.decode("", (short) (StringMask.get() ^ 0x435e)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method databaseGetter = databaseClass.getDeclaredMethod(TextCipher.decode("", (short) (StringKey.get() ^ 0xffffc05a)), parameterTypes);
            Object database;
            try {
                databaseGetter.setAccessible(true);
                database = databaseGetter.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // The accessor's own exception is propagated instead of the reflective wrapper.
                throw e.getCause();
            }
            ((AppDatabase) database).bankCodeDao().insertAll(list);
            short key = (short) (StringKey.get() ^ 0xffffaf87);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                // The carry loop computes key + key, so each character below is its code minus 2 ×
                // key plus its position.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (sum & length) + (sum | length) is sum + length; at position 4 the subtraction
                // is 2 × key + 4.
                chars[length] = codec.fromCode(code - ((sum & length) + (sum | length)));
                int increment = 1;
                // Adds 1 to length through xor and carry steps, which also advances the write
                // position.
                while (increment != 0) {
                    int next = length ^ increment;
                    increment = (length & increment) << 1;
                    length = next;
                }
            }
            Class<?> secondDatabaseClass = Class.forName(new String(chars, 0, length));
            Class[] secondParameterTypes = new Class[0];
            Object[] secondArguments = new Object[0];
            int seed = StringKey.get();
            // Because ~-12201 is 12200 (0x2FA8), this is the bitwise complement of seed XOR
            // 0x2FA8, cut to a short.
            short methodKey = (short) (~-12201 & seed | ~seed & ~0x2fa8);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                // (m & m) + (m | m) is 2 × m; adding methodLength gives the per-position offset.
                int doubled = (methodKey & methodKey) + (methodKey | methodKey);
                int offset = (doubled & methodLength) + (doubled | methodLength);
                // The carry loop adds code to offset, so each method-name character is code + 2 ×
                // methodKey + position.
                while (code != 0) {
                    int partial = offset ^ code;
                    code = (offset & code) << 1;
                    offset = partial;
                }
                methodChars[methodLength] = codec.fromCode(offset);
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            Method secondDatabaseGetter = secondDatabaseClass.getDeclaredMethod(new String(methodChars, 0, methodLength), secondParameterTypes);
            Object secondDatabase;
            try {
                secondDatabaseGetter.setAccessible(true);
                secondDatabase = secondDatabaseGetter.invoke(null, secondArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((AppDatabase) secondDatabase).bankCodeDao().refresh();
            int tableSeed = StringOffset.get();
            // ~-2178 is 2177 (0x881), so base is the complement of tableSeed XOR 0x881.
            short base = (short) (~-2178 & tableSeed | ~tableSeed & ~0x881);
            short step = (short) (StringOffset.get() ^ 0xffffd877);
            int[] managerChars = new int["".length()];
            CodePointReader managerReader = new CodePointReader("");
            int managerLength = 0;
            while (managerReader.hasNext()) {
                int codePoint = managerReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                // Keys cycle through KeyTable.keys by position, so the table must be non-empty
                // once any character is read.
                short tableKey = KeyTable.keys[managerLength % KeyTable.keys.length];
                // The mask grows linearly with position: position 2 uses 2 × step + base.
                int mask = managerLength * step + base;
                // (~mask & tableKey | ~tableKey & mask) is mask XOR tableKey, which is subtracted
                // from the character code.
                managerChars[managerLength] = codec.fromCode(code - (~mask & tableKey | ~tableKey & mask));
                int increment = 1;
                while (increment != 0) {
                    int next = managerLength ^ increment;
                    increment = (managerLength & increment) << 1;
                    managerLength = next;
                }
            }
            Class<?> managerClass = Class.forName(new String(managerChars, 0, managerLength));
            Class[] managerParameterTypes = new Class[0];
            Object[] managerArguments = new Object[0];
            int shiftSeed = StringShift.get();
            // The first key is the complement of shiftSeed XOR 0xB67, since 0xFFFFF498 is ~0xB67
            // and ~-2920 is 0xB67. The second key XORs the same shared value with a different
            // constant.
            Method managerGetter = managerClass.getDeclaredMethod(TextCipher.decodeKeyed("", (short) ((shiftSeed | 0xfffff498) & (~shiftSeed | ~-2920)),
                    (short) (StringShift.get() ^ 0xffffdbc1)), managerParameterTypes);
            Object manager;
            try {
                managerGetter.setAccessible(true);
                manager = managerGetter.invoke(null, managerArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((DataManager) manager).setState(0);
        } catch (Throwable throwable) {
            // Checked and unchecked throwables alike escape run unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave run, which cannot declare it. The
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
