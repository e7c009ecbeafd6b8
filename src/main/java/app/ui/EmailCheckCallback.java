/*
 * Reacts to a Boolean result for a SettingFragment: true launches ActivityLauncher4 with the host
 * context and the presenter's title, while false reflectively calls a static method with the host
 * context, an empty string and the R.string.empty_or_more_email_error_hint text, then subscribes
 * to the Observable it returns. The class, the three parameter types and the method name for that
 * call are each built at run time from input text and seed-derived keys. Any throwable, including
 * the NullPointerException from unboxing a null Boolean, leaves onReceiveValue unwrapped.
 */
package app.ui;

import android.content.Context;
import android.webkit.ValueCallback;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

class EmailCheckCallback implements ValueCallback<Boolean> {
    final SettingFragment fragment;

    EmailCheckCallback(final SettingFragment settingFragment) {
        fragment = settingFragment;
    }

    @Override
    public void onReceiveValue(Boolean isEmailEmptyOrMatched) {
        try {
            if (isEmailEmptyOrMatched.booleanValue()) {
                new ActivityLauncher4(null).launchWithExtra(fragment.hostContext, SettingFragment.getPresenter(fragment).getTitle());
            } else {
                Context context = fragment.hostContext;
                String string = fragment.getString(R.string.empty_or_more_email_error_hint);

                int seed = RandomSource3.nextInt3();
                // (a | b) & (~a | ~b) equals a ^ b, so key is the seed XORed with the constant and
                // then cut to 16 bits by the short cast.
                short key = (short) ((seed | 0xfffff9b3) & (~seed | ~-1613));
                // The output is sized by the input's char count, which is enough because each code
                // point fills one slot and takes at least one char.
                int[] classCodes = new int["".length()];
                CodePointIterator classIterator = new CodePointIterator("");
                int classIndex = 0;
                while (classIterator.hasNext()) {
                    int codePoint = classIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toInt(codePoint);
                    int offset = key;
                    int carry = classIndex;
                    // The carry loop adds classIndex to key without using +; for example, 5 and 3
                    // give partial 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then
                    // 8, so offset ends as 8.
                    while (carry != 0) {
                        int partial = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = partial;
                    }
                    classCodes[classIndex] = transform.fromInt(value - offset);
                    // (i & 1) + (i | 1) equals i + 1: i=2 gives 0+3=3, and i=3 gives 1+3=4.
                    classIndex = (classIndex & 1) + (classIndex | 1);
                }
                Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));

                Class[] parameterTypes = new Class[3];
                int seed2 = BitMixer.getSeedInt();
                short key2 = (short) ((seed2 | 0xffffd90d) & (~seed2 | ~-9971));
                int[] firstCodes = new int["".length()];
                CodePointIterator firstIterator = new CodePointIterator("");
                int firstIndex = 0;
                while (firstIterator.hasNext()) {
                    int codePoint = firstIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    // The two AND-NOT terms form firstIndex XOR key2, and that value is subtracted
                    // from each code point.
                    firstCodes[firstIndex] = transform.fromInt(transform.toInt(codePoint) - (~firstIndex & key2 | ~key2 & firstIndex));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = firstIndex ^ increment;
                        increment = (firstIndex & increment) << 1;
                        firstIndex = partial;
                    }
                }
                parameterTypes[0] = Class.forName(new String(firstCodes, 0, firstIndex));

                short key3 = (short) (BitMixer.getSeedInt() ^ 0xffff8a10);
                int[] secondCodes = new int["".length()];
                CodePointIterator secondIterator = new CodePointIterator("");
                int secondIndex = 0;
                while (secondIterator.hasNext()) {
                    int codePoint = secondIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toInt(codePoint);
                    // By operator precedence this is the table entry XOR (2 * key3 + secondIndex),
                    // since x & x and x | x are both x; the loop below then adds value to it.
                    int mixed = StringDecoder.decodeTable[secondIndex % StringDecoder.decodeTable.length] ^ (key3 & key3) + (key3 | key3) + secondIndex;
                    while (value != 0) {
                        int partial = mixed ^ value;
                        value = (mixed & value) << 1;
                        mixed = partial;
                    }
                    secondCodes[secondIndex] = transform.fromInt(mixed);
                    secondIndex++;
                }
                parameterTypes[1] = Class.forName(new String(secondCodes, 0, secondIndex));
                parameterTypes[2] = Class.forName(StringDecoder.unscramble("", (short) (SeedHolder.getSeedInt() ^ 0x7b66)));

                // The argument order has to line up with parameterTypes: the host context, an
                // empty string and the resolved error hint.
                Object[] arguments = {context, "", string};
                Method declaredMethod = targetClass.getDeclaredMethod(SimpleDecoder.unmask("", (short) (SeedSource.getSeedInt() ^ 0xffff9dcc)), parameterTypes);
                Object result;
                try {
                    declaredMethod.setAccessible(true);
                    // A null receiver works only for a static method; the target's own exception
                    // is unwrapped from InvocationTargetException and rethrown.
                    result = declaredMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ((Observable) result).subscribe();
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
