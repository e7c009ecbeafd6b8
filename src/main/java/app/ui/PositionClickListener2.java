/*
 * Item click listener for an announcement list row. On each click it first calls a static
 * no-argument method by reflection, with the class and method names built at call time from
 * provider keys and a shared table. It then hands the row position to the item click listener held
 * by the owning adapter. Any throwable is rethrown unchecked out of onClick.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class PositionClickListener2 implements View.OnClickListener {

    final AnnouncementListAdapter owner;
    /**
     * Fixed when the listener is created, so a click reports this position even if the row has
     * since moved.
     */
    final int position;

    PositionClickListener2(final AnnouncementListAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // The key depends on SaltProvider's value at click time XOR the constant.
            short key = (short) (SaltProvider.value() ^ 0x151c);
            // Decodes the obfuscated class name one code point at a time.
            int[] classNameCodes = new int["".length()];
            CodePointReader classNameReader = new CodePointReader("");
            int classNameLength = 0;
            while (classNameReader.hasNext()) {
                int codePoint = classNameReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int sum = key;
                int addend = key;
                // Carry-loop addition of key to itself, so sum becomes 2 * key.
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int indexAddend = classNameLength;
                // Adds the index, so sum is 2 * key + index; with key 3 and index 2 that is 6 + 2
                // = 8.
                while (indexAddend != 0) {
                    int partial = sum ^ indexAddend;
                    indexAddend = (sum & indexAddend) << 1;
                    sum = partial;
                }
                // The character's value is added last, after the doubled key and the index.
                classNameCodes[classNameLength] = mapper.fromValue(sum + value);
                int carry = 1;
                // Increments by one with carries: from 3 the steps give 2 carry 2, then 0 carry 4,
                // then 4.
                while (carry != 0) {
                    int partial = classNameLength ^ carry;
                    carry = (classNameLength & carry) << 1;
                    classNameLength = partial;
                }
            }
            Class<?> hookClass = Class.forName(new String(classNameCodes, 0, classNameLength));
            Class[] hookTypes = new Class[0];
            Object[] hookArgs = new Object[0];
            int keySeed = KeyProvider.value();
            // -8006 is 0xffffe0ba, so the expression is the seed XOR that constant; the step below
            // follows the same form with -26106.
            short methodKey = (short) ((keySeed | 0xffffe0ba) & (~keySeed | ~-8006));
            int stepSeed = KeyProvider.value();
            short methodStep = (short) ((stepSeed | 0xffff9a06) & (~stepSeed | ~-26106));
            int[] methodNameCodes = new int["".length()];
            CodePointReader methodNameReader = new CodePointReader("");
            int methodNameLength = 0;
            while (methodNameReader.hasNext()) {
                int codePoint = methodNameReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short tableKey = DecodeTable.table[methodNameLength % DecodeTable.table.length];
                int offset = methodNameLength * methodStep;
                int addend = methodKey;
                // Adds methodKey to index * methodStep with carries, so offset = index * step +
                // key.
                while (addend != 0) {
                    int partial = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = partial;
                }
                // (t | o) & (~t | ~o) is t XOR o, so each value is reduced by the table key XOR
                // offset.
                methodNameCodes[methodNameLength] = mapper.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
                methodNameLength = (methodNameLength & 1) + (methodNameLength | 1);
            }
            Method declaredMethod = hookClass.getDeclaredMethod(new String(methodNameCodes, 0, methodNameLength), hookTypes);
            try {
                declaredMethod.setAccessible(true);
                // Passing null as receiver requires the found method to be static.
                declaredMethod.invoke(null, hookArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Runs only after the reflective call returns normally, so an exception from that call
            // means no item click is delivered.
            AnnouncementListAdapter.getItemClickListener(owner).invokeReflective(position);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
