/*
 * Maps a String to a PreFixedDeposit as an RxJava Function. It calls a one-argument method on the
 * owner's FixedDepositApi by reflection. The class, the parameter type and the method name are all
 * resolved by name at run time. The invoked method's exceptions are unwrapped and rethrown
 * unchanged.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;

class PreFixedDepositMapper2 implements Function<String, PreFixedDeposit> {
    final FixedDepositPresenter2 owner;

    PreFixedDepositMapper2(final FixedDepositPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public PreFixedDeposit apply(final String s) throws Exception {
        try {
            // Read from the owner on each apply call, so the current model is used as the
            // receiver.
            final FixedDepositApi api = this.owner.model;
            final int classSeedSource = SeededRandom.nextInt();
            final short classSeed = (short)(~-31259 & classSeedSource | ~classSeedSource & ~0x7a1a);
            final int[] classChars = new int["".length()];
            final CodePointCursor cursor = new CodePointCursor("");
            int classLength = 0;
            while (cursor.hasNext()) {
                final int codePoint = cursor.next();
                final CharShift shift = CharShift.forCodePoint(codePoint);
                // Each code point of the class name is shifted up by three times the seed plus its
                // index.
                classChars[classLength] = shift.fromOffset(classSeed + classSeed + classSeed + classLength + shift.toOffset(codePoint));
                classLength++;
            }
            final Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
            // The single parameter type is also loaded by name. getMethod below must find a method
            // whose one parameter is exactly that class.
            final Class[] array = { Class.forName(StringCursor.decodeStringC("", (short)(SecureRandomSource.nextInt2() ^ 0x3A8B))) };
            final Object[] array2 = { s };
            final int nextInt = SeededRandom.nextInt();
            // getMethod finds public methods only, including inherited ones, so the target must be
            // public on targetClass.
            final Method declaredMethod = targetClass.getMethod(StringDecoder.decryptSecond("", (short)((nextInt | 0xffffc58f) & (~nextInt | ~-14961))), (Class<?>[])array);
            try {
                declaredMethod.setAccessible(true);
                // The input string is the only argument. The result is cast to PreFixedDeposit,
                // and any other type throws ClassCastException.
                return (PreFixedDeposit)declaredMethod.invoke(api, array2);
            }
            catch (InvocationTargetException ex) {
                // Unwraps InvocationTargetException so the API method's own exception reaches the
                // stream.
                throw ex.getCause();
            }
        }
        catch (Throwable throwable) {
            // Everything, including checked exceptions and ClassNotFoundException, is rethrown
            // unchanged through rethrow$.
            throw rethrow$(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
        throw (T)t;
    }
}
