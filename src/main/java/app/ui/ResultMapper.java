/*
 * RxJava mapping function that ignores its Integer input and returns the file-list observable of a
 * StatementService. That service comes from a static no-argument method whose class and method
 * names are decoded at call time and looked up by reflection. Exceptions of any kind escape as
 * unchecked throws.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ResultMapper implements Function<Integer, ObservableSource<String>> {

    final /* synthetic */ MainHomeViewModel resultSource;

    ResultMapper(final MainHomeViewModel viewModel) {
        this.resultSource = viewModel;
    }

    @Override
    public ObservableSource<String> apply(Integer method) throws Exception {
        try {
            int seed = PrimarySeed.get();
            short key = (short) ((seed | 0x6a71) & (~seed | ~27249));
            int[] chars = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int index = 0;
            while (stringCursor.hasNext()) {
                int originalChar = stringCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(originalChar);
                int decodedChar = strategy.computeShift(originalChar);
                // (key & key) + (key | key) + key equals 3*key, and the carry loop adds the index.
                // With key 2 and index 1, the offset is 7, which is subtracted from the shifted
                // code.
                int offset = (key & key) + (key | key) + key;
                int carry = index;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                chars[index] = strategy.transform(decodedChar - offset);
                index = (index & 1) + (index | 1);
            }
            Class<?> sourceClass = Class.forName(new String(chars, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] args = new Object[0];
            int seed2 = SecondarySeed.get();
            Method accessor = sourceClass.getDeclaredMethod(
                    StringDecoder.decryptFirst("", (short) ((seed2 | 0xffffe75d) & (~seed2 | ~-6307))), parameterTypes);
            Object result;
            try {
                accessor.setAccessible(true);
                // The null receiver requires a static method, and setAccessible allows a
                // non-public one.
                result = accessor.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the method's own exception reaches the outer
                // catch.
                throw e.getCause();
            }
            // The cast throws ClassCastException if the accessor returns another type, and a null
            // result gives a NullPointerException here.
            return ((StatementService) result).fetchFileList();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rethrows any Throwable unchecked so checked exceptions can leave apply as declared by the
     * cast type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T {
        throw (T) x;
    }
}
