/*
 * RxJava function that turns the JSON string captured at construction into a DecodedResponse. It
 * builds a class name, creates that class through its public no-argument constructor and registers
 * it as a Gson type adapter factory. It then parses the JSON in two steps: first into
 * CaptchaRequest, then that request's value string into DecodedResponse.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class JsonDecodeFunction implements Function<String, DecodedResponse> {
    /**
     * This captured string is what apply parses; the input argument of apply is not read.
     */
    final String plainText;

    final QuickLoginRepository3 host;

    JsonDecodeFunction(final QuickLoginRepository3 host, final String plainText) {
        this.host = host;
        this.plainText = plainText;
    }

    @Override
    public DecodedResponse apply(String input) throws Exception {
        try {
            GsonBuilder builder = new GsonBuilder();
            // The two keys come from RandomSource3.nextInt3 XOR different constants, truncated to
            // short, and both take part in every character's value.
            short keyA = (short) (RandomSource3.nextInt3() ^ 0xffffbea6);
            short keyB = (short) (RandomSource3.nextInt3() ^ 0xffffd22d);
            int[] chars = new int[""
                    .length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                int value = keyA;
                int carry = index;
                // Adds index to keyA with bitwise carries, so value is keyA + index.
                while (carry != 0) {
                    int tmp = value ^ carry;
                    carry = (value & carry) << 1;
                    value = tmp;
                }
                // (value & shift) + (value | shift) equals value + shift, so each character's
                // strategy receives keyA + index + shift - keyB.
                chars[index] = strategy.transform((value & shift) + (value | shift) - keyB);
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            Class<?> clazz = Class.forName(new String(chars, 0, index));
            Class[] cs = new Class[0];
            Object[] os = new Object[0];
            // getConstructor with an empty array finds only a public no-argument constructor; if
            // none exists it throws NoSuchMethodException, which sneakyThrow passes on.
            Constructor<?> constructor = clazz.getConstructor(cs);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(os);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so that callers see the exception thrown by the
                // constructor itself.
                throw e.getCause();
            }
            // The instance must be a NullStringToEmptyAdapterFactory; any other class fails with a
            // ClassCastException.
            Gson gson = builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) instance).create();

            // The inner fromJson reads plainText as a CaptchaRequest, and the outer fromJson
            // parses that object's getValue string as a DecodedResponse using the same Gson.
            return gson.fromJson(gson.fromJson(plainText, CaptchaRequest.class).getValue()
                    , DecodedResponse.class);

        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
