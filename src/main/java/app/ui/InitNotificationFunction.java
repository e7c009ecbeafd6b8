/*
 * Maps an API response to the needInitNotification flag given at construction. When the response
 * result code is 0, it first reflectively calls a static no-argument accessor to get a DataManager
 * and calls initData on it. The class and method names are rebuilt from encoded text using keys
 * derived from shared static values.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class InitNotificationFunction implements Function<EncryptedApiResponse, Boolean> {
    final NotificationPresenter owner;
    final boolean needInitNotification;

    InitNotificationFunction(final NotificationPresenter owner, final boolean needInitNotification) {
        this.owner = owner;
        this.needInitNotification = needInitNotification;
    }

    @Override
    public Boolean apply(EncryptedApiResponse response) throws Exception {
        try {
            // Any other result code skips initialisation, but the flag is still returned.
            if (response.getResult().getCode() == 0) {
                // The target class and its static accessor are resolved by names decoded at runtime.
                short key = (short) (StringKey.get() ^ 0xffffe227);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.toCode(codePoint);
                    // The carry loop adds key to itself, so sum ends as 2 × key.
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each decoded character is its code minus 2 × key plus its position; at
                    // position 3 the subtraction is 2 × key + 3.
                    chars[length] = codec.fromCode(code - (sum + length));
                    // (n & 1) + (n | 1) equals n + 1; for n = 2 that is 0 + 3 = 3.
                    length = (length & 1) + (length | 1);
                }
                Class<?> managerClass = Class.forName(new String(chars, 0, length));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                short methodKey = (short) (StringSalt.get() ^ 0x4615);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.toCode(codePoint);
                    int doubled = methodKey + methodKey;
                    int offset = (doubled & methodLength) + (doubled | methodLength);
                    // (offset & code) + (offset | code) equals offset + code, so method-name
                    // characters are shifted up by 2 × methodKey plus their position.
                    methodChars[methodLength] = codec.fromCode((offset & code) + (offset | code));
                    methodLength = (methodLength & 1) + (methodLength | 1);
                }
                Method getter = managerClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
                Object instance;
                try {
                    getter.setAccessible(true);
                    instance = getter.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    // The wrapper is unwrapped so the accessor's own exception is what propagates.
                    throw e.getCause();
                }
                ((DataManager) instance).initData();
            }
            return needInitNotification;
        } catch (Throwable throwable) {
            // Every Throwable, including checked ones, is rethrown unchanged without a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared. It never
     * returns normally, and its RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
