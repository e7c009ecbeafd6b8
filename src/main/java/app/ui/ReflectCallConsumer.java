/*
 * Handles a login trigger from LoginFragment. It disables the login button and reads the password,
 * captcha and remember-me state. It then calls a presenter method found by reflection, passing
 * those three values. Class and method names are rebuilt from key-transformed code points, and two
 * parameter types are resolved through SystemUtils and StorageLocator. Any exception, including
 * the invoked method's own, is rethrown unchanged.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectCallConsumer implements Consumer<Object> {
    final LoginFragment owner;

    ReflectCallConsumer(final LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {
        try {
            // This consumer never re-enables the button, even on failure, so re-enabling is left
            // to other code.
            owner.loginButton.setEnabled(false);

            LoginPresenter presenter = owner.presenter;

            final String password = owner.passwordEdit.getText().toString();

            final String captchaCode = owner.captchaEdit.getText().toString();

            final boolean rememberMe = owner.rememberMeCheckBox.isChecked();

            int keySeed = CipherSeed.key();
            // XOR of the seed and a constant, kept to 16 bits.
            short classKey = (short) ((keySeed | 0xffffa53a) & (~keySeed | ~-23238));
            int stepSeed = CipherSeed.key();
            short classStep = (short) ((stepSeed | 0xffffbbb8) & (~stepSeed | ~-17480));
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // The per-character shift is index*classStep XOR classKey. At index 0 the product
                // is 0, so exactly classKey is subtracted.
                int step = classLength * classStep;
                classChars[classLength] = codec.encode(decoded - ((step | classKey) & (~step | ~classKey)));
                // (n&1)+(n|1) is n+1.
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> presenterClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[3];
            int firstSeed = CipherSeed.key();
            int secondSeed = CipherSeed.key();
            parameterTypes[0] = Class.forName(SystemUtils.decodeWithOffset("", (short) (~-10689 & firstSeed | ~firstSeed & ~0x29c0),
                    (short) ((secondSeed | 0xffffec79) & (~secondSeed | ~-4999))));
            int saltSeed = CipherSalt.key();
            parameterTypes[1] = Class.forName(StorageLocator.decodeMethodName("", (short) ((saltSeed | 0x4afb) & (~saltSeed | ~19195))));
            // The third parameter matches the remember-me value, which is autoboxed in arguments
            // and unboxed by invoke.
            parameterTypes[2] = boolean.class;
            // Position must match parameterTypes: password, captcha code, then remember-me.
            Object[] arguments = {password, captchaCode, rememberMe};
            int methodSeed = CipherSalt.key();
            short methodKey = (short) ((methodSeed | 0xefb) & (~methodSeed | ~3835));
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // Table entries are reused cyclically. An index equal to the table length maps
                // back to entry 0.
                short tableKey = KeyTable.values[methodLength % KeyTable.values.length];
                int sum = methodKey;
                int carry = methodLength;
                // adds the index to the key bit by bit
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Subtracts tableKey XOR (methodKey plus index), the sum coming from the carry
                // loop above.
                methodChars[methodLength] = codec.encode(decoded - (tableKey ^ sum));
                methodLength++;
            }
            // getMethod finds only public methods, inherited ones included, unlike the
            // getDeclaredMethod lookups used elsewhere.
            final Method method = presenterClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            try {
                method.setAccessible(true);
                // Called on the fragment's presenter instance, not statically.
                method.invoke(presenter, arguments);
                return;
            } catch (InvocationTargetException e) {
                // Rethrows the presenter method's own exception instead of the reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
