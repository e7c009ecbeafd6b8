/*
 * Turns a PaymentData result into a display string held in summary. onResult finds a formatter
 * class and a one-parameter static method by names decoded at run time, calls it with the actual
 * pay amount, and appends a derived suffix to the returned text. Other results leave summary as it
 * was, and failures propagate unchanged through sneakyThrow. getSummary returns the empty string
 * until a PaymentData has been handled.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.data.PaymentData;

public class PaymentSummaryRenderer extends ViewPresenter {
    private String summary = "";

    public PaymentSummaryRenderer(RemoteInvokable view) {
        super(view);
    }

    public String getSummary() {
        return this.summary;
    }

    @Override
    public void onResult(Object contentModel) {
        try {
            // Any other type, including null, skips the update silently.
            if (contentModel instanceof PaymentData) {
                StringBuilder sb = new StringBuilder();
                BigDecimal actualPayAmount = ((PaymentData) contentModel).getActualPayAmount();
                short classKey = (short) (RandomSource.nextInt() ^ 0x7cc0);
                int classSeed = RandomSource.nextInt();
                // Class.forName throws ClassNotFoundException if the decoded name does not
                // resolve, and the outer catch rethrows it.
                Class<?> formatterClass = Class.forName(CommonUtils.decodeText("", classKey,
                        (short) ((classSeed | 0x79bf) & (~classSeed | ~31167))));
                // With one parameter type, the lookup finds only a method taking exactly one
                // argument of the decoded type.
                Class[] parameterTypes = new Class[1];
                int typeSeed = BitMixer.getSeedInt();
                short typeKey = (short) (~24856 & typeSeed | ~typeSeed & 0x6118);
                short typeOffset = (short) (BitMixer.getSeedInt() ^ 0xafc);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int i = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    int value = strategy.toIndex(codePoint);
                    // sum starts at typeKey, the first loop adds the position i and the second
                    // adds the code point index; typeOffset is subtracted before mapping back.
                    int sum = typeKey;
                    int carry = i;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codePoints[i] = strategy.fromIndex(sum - typeOffset);
                    int one = 1;
                    while (one != 0) {
                        int partial = i ^ one;
                        one = (i & one) << 1;
                        i = partial;
                    }
                }
                // The decoded string is resolved as the class of the method's single parameter.
                parameterTypes[0] = Class.forName(new String(codePoints, 0, i));
                Object[] arguments = {actualPayAmount};
                int methodSeed = SeedGenerator.getSeedInt();
                // getDeclaredMethod finds only methods declared on that class itself, non-public
                // ones included, which is why setAccessible is called before invoking.
                Method method = formatterClass.getDeclaredMethod(StorageLocator.decodeMethodName("",
                        (short) ((methodSeed | 0x306b) & (~methodSeed | ~12395))), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    // The null receiver requires a static method; Method.invoke throws
                    // NullPointerException for an instance method.
                    result = method.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the exception thrown inside the formatter so callers see it rather
                    // than an InvocationTargetException.
                    throw e.getCause();
                }
                // The result must be a String, otherwise the cast throws ClassCastException.
                StringBuilder builder = sb.append((String) result);
                short suffixKey = (short) (SeedIntProvider.getSeedInt() ^ 0xffffe01b);
                int[] suffixCodePoints = new int["".length()];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int j = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.nextCodePoint();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    int value = strategy.toIndex(codePoint);
                    short mask = KeyTable.keys[j % KeyTable.keys.length];
                    // offset is suffixKey + j; each index is reduced by offset XOR the key-table
                    // entry at j.
                    int offset = (suffixKey & j) + (suffixKey | j);
                    suffixCodePoints[j] = strategy.fromIndex(value - (~offset & mask | ~mask & offset));
                    j++;
                }
                this.summary = builder.append(new String(suffixCodePoints, 0, j)).toString();
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without declaring it; sneakyThrow
            // never returns, so this throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the throwable leaves as it
        // is.
        throw (T) thrown;
    }
}
