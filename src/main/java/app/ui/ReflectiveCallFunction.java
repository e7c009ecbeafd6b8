/*
 * Rx mapping step that takes an AccountsResponse and returns the Observable from a one-argument
 * method on the owning ApiClient. The method is found reflectively from a class name, a parameter
 * type name and a method name, all built at runtime. Reflection failures and exceptions thrown by
 * the target leave unchanged through rethrow.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveCallFunction implements Function<AccountsResponse, ObservableSource<AccountsResponse>> {
    final ApiClient owner;

    ReflectiveCallFunction(final ApiClient outer) {
        this.owner = outer;
    }

    @Override
    public ObservableSource<AccountsResponse> apply(AccountsResponse balanceAndAgreementResponse) throws Exception {
        try {
            // The owning ApiClient is the receiver, so the method found below must be declared on
            // its class or inherited by it.
            ApiClient target = owner;
            // Class, parameter type and method name are decoded at runtime and invoked by reflection.
            short key = (short) (SeededRandom.nextInt() ^ 0xffff9794);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                // Starts from key ^ index, then the carry loop adds the strategy shift.
                int value = key ^ index;
                while (shift != 0) {
                    int sum = value ^ shift;
                    shift = (value & shift) << 1;
                    value = sum;
                }
                chars[index] = strategy.transform(value);
                index++;
            }
            Class<?> clazz = Class.forName(new String(chars, 0, index));
            Class[] paramTypes = new Class[1];
            int r1 = SecureRandomSource.nextInt2();
            short mask1 = (short) ((r1 | 0x3b38) & (~r1 | ~15160));
            int r2 = SecureRandomSource.nextInt2();
            short mask2 = (short) ((r2 | 0x823) & (~r2 | ~2083));
            int[] chars2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                // The carry loop makes a equal mask1 + index2. d then adds the shift using (x & y)
                // + (x | y) = x + y, and mask2 is added the same way.
                int a = mask1;
                int b = index2;
                while (b != 0) {
                    int c = a ^ b;
                    b = (a & b) << 1;
                    a = c;
                }
                int d = (a & shift) + (a | shift);
                chars2[index2] = strategy.transform((d & mask2) + (d | mask2));
                index2 = (index2 & 1) + (index2 | 1);
            }
            paramTypes[0] = Class.forName(new String(chars2, 0, index2));
            // The response is passed on unchanged as the single argument.
            Object[] args = {balanceAndAgreementResponse};
            int r3 = SeedGenerator.getSeedInt();
            // getMethod sees only public methods, and paramTypes requires exactly one parameter of
            // the built type.
            Method method = clazz.getMethod(ArchiveScanner.decodeWithKeys("", (short) ((r3 | 0x4137) & (~r3 | ~16695)), (short) (SeedGenerator.getSeedInt() ^ 0xa70)), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(target, args);
            } catch (InvocationTargetException e) {
                // Unwraps the exception so the target's own exception, not the reflective wrapper,
                // reaches rethrow.
                throw e.getCause();
            }
            // This is an unchecked cast, so a result that is not an Observable fails here with
            // ClassCastException.
            return (Observable) result;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Throws any Throwable without declaring it: T is inferred as RuntimeException, and the erased
     * cast leaves the object untouched.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
