/*
 * Handles a click in the balance detail pop-up by calling methods that are looked up by name at
 * runtime. It first calls a static no-argument method on a class whose name and method name are
 * both decoded. Next it calls a public no-argument method, also found by decoded names, on the
 * ApiService singleton, which must return a boolean. A true result calls
 * BalanceDetailPopup.invokeTarget(host), and a false result calls host.finish(). Any failure,
 * including an exception thrown inside an invoked method, leaves onClick unchanged and unwrapped.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener31 implements View.OnClickListener {
    final BalanceDetailPopup host;
    ReflectiveClickListener31(final BalanceDetailPopup host){
        this.host = host;
    }
    @Override
    public void onClick(View view)  {
        try {
            int seed = RandomSource.nextInt();
            int seed1 = RandomSource.nextInt();
            // If the decoded name does not resolve, Class.forName throws ClassNotFoundException,
            // which reaches the outer catch.
            Class<?> clazz = Class.forName(SystemUtils.decodeWithOffset("", (short) ((seed | 0x1a90) & (~seed | ~6800)), (short) (~23910 & seed1 | ~seed1 & 0x5d66)));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int shiftSeed = ShiftSeed.getSeedInt();
            short shift = (short) (~25636 & shiftSeed | ~shiftSeed & 0x6424);
            // decode the static method name at runtime
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int offset = (shift & shift) + (shift | shift);
                int carry = shift;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                codePoints[length] = codec.fromValue((offset & length) + (offset | length) + value);
                // (length & 1) + (length | 1) equals length + 1, so length counts the code points
                // written so far.
                length = (length & 1) + (length | 1);
            }
            // getDeclaredMethod also finds non-public methods but not inherited ones, and
            // setAccessible lets a private one be called. The null receiver works only because the
            // method is static.
            Method method = clazz.getDeclaredMethod(new String(codePoints, 0, length), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch (InvocationTargetException ite) {
                // Throwing the cause means callers see the method's own exception rather than the
                // reflection wrapper.
                throw ite.getCause();
            }

            ApiService service = (ApiService) ReflectiveSingletonFactory.create(ServiceKeys.apiService);
            int xorSeed = XorSeed.getSeedInt();
            short key = (short) ((xorSeed | 0xffffa927) & (~xorSeed | ~-22233));
            // decode the class name at runtime
            int[] classCodePoints = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // classLength serves both as the write index and as the position fed into the key
                // arithmetic, so it must increase only after the code point is stored.
                classCodePoints[classLength] = codec.fromValue(codec.toValue(codePoint) - (StringDecoder.keyTable[classLength % StringDecoder.keyTable.length] ^ (key & classLength) + (key | classLength)));
                int carry = 1;
                while (carry != 0) {
                    int sum = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = sum;
                }
            }
            Class<?> clazz2 = Class.forName(new String(classCodePoints, 0, classLength));
            Class[] paramTypes2 = new Class[0];
            Object[] args2 = new Object[0];
            short key2 = (short) (SeedHolder.getSeedInt() ^ 0xffffa272);
            // decode the instance method name at runtime
            int[] methodCodePoints = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int offset = key2;
                int carry = key2;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                int total = (offset & key2) + (offset | key2);
                int carry2 = methodLength;
                while (carry2 != 0) {
                    int sum = total ^ carry2;
                    carry2 = (total & carry2) << 1;
                    total = sum;
                }
                methodCodePoints[methodLength] = codec.fromValue(value - total);
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            // Unlike getDeclaredMethod, getMethod finds only public methods, inherited ones
            // included.
            Method method2 = clazz2.getMethod(new String(methodCodePoints, 0, methodLength), paramTypes2);
            Object result;
            try {
                method2.setAccessible(true);
                // The method is invoked on service, so service must be an instance of clazz2,
                // otherwise invoke throws IllegalArgumentException.
                result = method2.invoke(service, args2);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }

            // The cast unboxes the result, so a null return throws NullPointerException and a
            // non-Boolean return throws ClassCastException.
            if ((boolean) result) {
                BalanceDetailPopup.invokeTarget(host);
            } else {
                host.finish();
            }
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails. A checked exception therefore leaves onClick
        // undeclared, and the RuntimeException return type lets the caller write throw rethrow(e).
        throw (T) thrown;
    }
}
