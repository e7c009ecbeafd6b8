/*
 * Turns each available-balance update into the one-line summary shown by the list-selection
 * screen. When the observed money value and its currency type are present, the balance is
 * formatted by a static method found through reflection. A label is then fetched from the
 * fragment's context by resource id through a second reflected method. The label, a decoded
 * separator, the formatted amount, the separator again and the currency string are joined and
 * pushed into the view model's summary. Any throwable, checked or not, leaves onChanged unwrapped
 * through rethrow$.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;

class BalanceObserver2 implements Observer<BalanceAndAgreementResponse.AccountBean.MoneyBean> {
    /**
     * The enclosing fragment; supplies the context for the label and the view model that receives
     * the summary.
     */
    final ListSelectionFragment this$0;

    BalanceObserver2(final ListSelectionFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onChanged(BalanceAndAgreementResponse.AccountBean.MoneyBean moneyBean) {
        try {
            // A null value, or one without a currency type, is skipped silently and the previous
            // summary stays in place.
            if (moneyBean != null && moneyBean.getCurrencyEnumType() != null) {
                String currency = moneyBean.getCurrencyEnumType().getCurrencyString();
                BigDecimal availableBalance = moneyBean.getAvailableBalance();
                // decode the name of the class that formats the balance
                short classKey = (short) (BitMixer.getSeedInt() ^ 0xffff8d26);
                int classSeed = BitMixer.getSeedInt();
                // (s | c) & (~s | ~c) equals s ^ c, so the step is the seed XORed with a constant,
                // cut to 16 bits.
                short classStep = (short) ((classSeed | 0xfffff887) & (~classSeed | ~-1913));
                // One int per character code; new String(int[], 0, n) below reads these values as
                // Unicode code points.
                int[] classChars = new int["".length()];
                CharIterator classIterator = new CharIterator("");
                int classIndex = 0;
                while (classIterator.hasNext()) {
                    int code = classIterator.next();
                    CharCodec codec = CharCodec.forCode(code);
                    int shift = codec.computeShift(code);
                    int offset = classKey;
                    int carry = classIndex;
                    // Carry-propagating addition: XOR adds without carries and AND shifted left
                    // moves the carries, so offset ends as key + index. For 3 and 5 the pairs go
                    // (6,2), (4,4), (0,8), (8,0), giving 8.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Each character is its codec shift minus (key + index), plus the step, then
                    // mapped back by the codec's transform.
                    int value = shift - offset;
                    int addend = classStep;
                    while (addend != 0) {
                        int sum = value ^ addend;
                        addend = (value & addend) << 1;
                        value = sum;
                    }
                    classChars[classIndex] = codec.transform(value);
                    int increment = 1;
                    // The same addition loop with 1 just advances the index, which also ends as
                    // the character count used to build the string.
                    while (increment != 0) {
                        int next = classIndex ^ increment;
                        increment = (classIndex & increment) << 1;
                        classIndex = next;
                    }
                }
                // Class.forName throws ClassNotFoundException if the decoded name does not
                // resolve; the exception escapes through rethrow$.
                Class<?> formatterClass = Class.forName(new String(classChars, 0, classIndex));
                // The formatter is found by one parameter type whose name
                // SystemUtils.decodeWithKey decodes. invoke later requires the BigDecimal argument
                // to fit that type.
                Class[] paramTypes = new Class[1];
                int paramSeed = RandomSource3.nextInt3();
                paramTypes[0] = Class.forName(SystemUtils.decodeWithKey("", (short) ((paramSeed | 0xffffa0ed) & (~paramSeed | ~-24339))));
                Object[] formatArgs = {availableBalance};
                short methodKey = (short) (BitMixer.getSeedInt() ^ 0xffffc600);
                int methodSeed = BitMixer.getSeedInt();
                // getDeclaredMethod finds only methods declared on that class itself, private ones
                // included, so setAccessible is called before invoking.
                Method m = formatterClass.getDeclaredMethod(StringDecoder.decode("", methodKey, (short) (~-893 & methodSeed | ~methodSeed & ~0x37c)),
                        paramTypes);
                Object formatted;
                try {
                    m.setAccessible(true);
                    // The null receiver means the method must be static. Its result is cast to
                    // String below, so a non-String return throws ClassCastException.
                    formatted = m.invoke(null, formatArgs);
                } catch (InvocationTargetException ex) {
                    // Unwraps the exception thrown inside the reflected method, so callers see the
                    // real cause and not the reflection wrapper.
                    throw ex.getCause();
                }
                String balance = (String) formatted;
                StringBuilder tvText = new StringBuilder();
                Context context = this.this$0.getContext();
                int contextSeed = SeededRandom.nextInt();
                int contextSeed2 = SeededRandom.nextInt();
                Class<?> contextClass = Class.forName(SystemUtils.decodeWithKeys("",
                        (short) ((contextSeed | 0xffffd9d2) & (~contextSeed | ~-9774)), (short) (~-6532 & contextSeed2 | ~contextSeed2 & ~0x1983)));
                // The label getter is chosen by a single int parameter and is called with the
                // string resource id.
                Class[] stringParamTypes = {int.class};
                Object[] stringArgs = {R.string.transfer_avaliable};
                int getterSeed = SeededRandom.nextInt();
                // getMethod, unlike getDeclaredMethod, searches public methods including inherited
                // ones, so this method may be declared on a superclass of the decoded class.
                Method getter = contextClass.getMethod(TextDecoder.decode("",
                        (short) ((getterSeed | 0xffff94bc) & (~getterSeed | ~-27460))), stringParamTypes);
                Object text;
                try {
                    getter.setAccessible(true);
                    text = getter.invoke(context, stringArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                StringBuilder withLabel = tvText.append((String) text);
                // decode the separator placed between label, amount and currency
                int separatorSeed = SeedProvider.nextInt();
                short separatorKey = (short) ((separatorSeed | 0x76f1) & (~separatorSeed | ~30449));
                int separatorSeed2 = SeedProvider.nextInt();
                short separatorStep = (short) ((separatorSeed2 | 0x7df1) & (~separatorSeed2 | ~32241));
                int[] separatorChars = new int["".length()];
                CharIterator separatorIterator = new CharIterator("");
                int separatorIndex = 0;
                while (separatorIterator.hasNext()) {
                    int code = separatorIterator.next();
                    CharCodec codec = CharCodec.forCode(code);
                    // Java precedence makes this (index * step) ^ key. With index 2, step 3 and
                    // key 5, the codec shift is reduced by 6 ^ 5 = 3.
                    separatorChars[separatorIndex] = codec.transform(codec.computeShift(code) - (separatorIndex * separatorStep ^ separatorKey));
                    int increment = 1;
                    while (increment != 0) {
                        int next = separatorIndex ^ increment;
                        increment = (separatorIndex & increment) << 1;
                        separatorIndex = next;
                    }
                }
                String separator = new String(separatorChars, 0, separatorIndex);
                // The same separator string goes in twice (label, separator, amount, separator,
                // currency), and the joined text replaces the view model's summary value.
                String summary = withLabel.append(separator).append(balance).append(separator).append(currency).toString();
                ((TransferViewModel8) this.this$0.viewModel).summary.setValue(summary);
            }
        } catch (Throwable undeclared$) {
            // The generic helper lets a checked throwable pass out of onChanged, which declares
            // none, without wrapping it.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so the original throwable is thrown as is. The
     * RuntimeException return type only allows the form throw rethrow$(...); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
