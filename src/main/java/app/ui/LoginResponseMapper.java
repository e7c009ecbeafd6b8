/*
 * Map step applied to a login response. It stores the token and the remember choice in the
 * presenter's model. If an action is pending, it starts a sync and runs a check obtained by
 * reflection; otherwise it completes the login. It returns the same LoginTokenData, and it
 * rethrows any failure unchanged, including reflective lookup errors and the invoked method's own
 * exception.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class LoginResponseMapper implements Function<LoginTokenData, LoginTokenData> {
    final LoginPresenter owner;
    final boolean remember;

    LoginResponseMapper(final LoginPresenter owner, final boolean remember) {
        this.owner = owner;
        this.remember = remember;
    }

    @Override
    public LoginTokenData apply(LoginTokenData loginTokenData) throws Exception {
        try {
            // Token and remember flag are stored on both branches, before the pending-action
            // decision.
            owner.model.saveToken(loginTokenData.getToken());

            owner.model.setRemember(remember);

            if (loginTokenData.hasPendingAction()) {
                owner.model.startSync();

                // Salt XOR a constant, truncated to 16 bits.
                short classKey = (short) (CipherSalt.key() ^ 0x6717);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // (k&k)+(k|k) equals 2k, so sum begins at twice the key.
                    int sum = (classKey & classKey) + (classKey | classKey);
                    int carry = classKey;
                    // adds the key once more bit by bit
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Subtracts sum plus index, since (a&b)+(a|b) is a+b. With key 1 at index 2,
                    // sum is 3, so 3+2=5 is removed.
                    classChars[classLength] = codec.encode(decoded - ((sum & classLength) + (sum | classLength)));
                    // (n&1)+(n|1) is n+1.
                    classLength = (classLength & 1) + (classLength | 1);
                }
                Class<?> checkerClass = Class.forName(new String(classChars, 0, classLength));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                int keySeed = CipherSeed.key();
                // The seed XOR the constant, by the (a|b)&(~a|~b) identity.
                short methodKey = (short) ((keySeed | 0xffffd77e) & (~keySeed | ~-10370));
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    int sum = methodKey;
                    int carry = methodLength;
                    // The carry loop adds the index to methodKey, so sum is key plus position.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    methodChars[methodLength] = codec.encode(decoded - sum);
                    methodLength = (methodLength & 1) + (methodLength | 1);
                }
                Method declaredMethod = checkerClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
                Object checker;
                try {
                    declaredMethod.setAccessible(true);
                    // Invoked with a null receiver and no arguments, so the found method must be
                    // static; its result must be a ConnectivityChecker for the cast below.
                    checker = declaredMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so callers see the method's own exception.
                    throw e.getCause();
                }
                ((ConnectivityChecker) checker).check();
            } else {
                owner.model.completeLogin();
            }

            return loginTokenData;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
