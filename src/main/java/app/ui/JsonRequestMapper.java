/*
 * Applied to a plain response string. It gets the presenter's model and reflectively calls a
 * one-argument model method that parses the string into a JsonObject. It then builds a Gson
 * instance with an adapter factory created reflectively, and stores the resulting ResponseModel2
 * in presenter.callback. Finally it passes that callback's payload, the fixed data and the trade
 * data to a three-argument model method, also resolved reflectively, and returns the Observable it
 * yields. Each class and method name is rebuilt at run time from code points, shifted by keys from
 * KeySalt, KeyMask, KeyOffset, KeyShift and KeyTable.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class JsonRequestMapper implements io.reactivex.rxjava3.functions.Function<String, Observable<String>> {
    /**
     * This presenter supplies the model, and its callback field is written during apply.
     */
    final app.ui.TradePresenter presenter;

    final FixedData fixedData;

    final app.ui.VerifyInfo tradeData;

    JsonRequestMapper(final app.ui.TradePresenter tradePresenter, final FixedData fixedData, final app.ui.VerifyInfo tradeData) {
        super();
        this.presenter = tradePresenter;
        this.fixedData = fixedData;
        this.tradeData = tradeData;
    }

    @Override
    public Observable<String> apply(String plain) throws Exception {
        try {
            FixedDataApi api = app.ui.TradePresenter.accessModel(presenter);

            // Parse the plain response through the model's reflectively resolved method.
            int saltSeed = KeySalt.value();
            // (a | b) & (~a | ~b) equals a ^ b. For example, a=5 (0101) and b=3 (0011) give 0111 &
            // 1110 = 0110 = 6 = 5^3. So classKey is saltSeed ^ 0x7941, truncated to a short.
            short classKey = (short) ((saltSeed | 0x7941) & (~saltSeed | ~31041));
            // The array is sized by the string's char count. That is never fewer than its code
            // points, and the index grows by one per code point.
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                // CharCodec picks a mapping per code point, from code point to value and back.
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int doubledKey = classKey + classKey;
                // (a & b) + (a | b) equals a + b. For example, a=6 and b=3 give 2+7=9. So each
                // output is value + 2*classKey + index.
                classChars[classLength] = codec.toCodePoint((doubledKey & classLength) + (doubledKey | classLength) + value);
                // This carry loop adds 1 to classLength bit by bit, the same as classLength++.
                int carry = 1;
                while (carry != 0) {
                    int sum = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = sum;
                }
            }
            Class<?> apiClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[1];
            int maskSeed = KeyMask.value();
            // This is the XOR identity again, since 0xffffbcd9 is -17191, so paramKey is maskSeed
            // ^ 0xffffbcd9.
            short paramKey = (short) ((maskSeed | 0xffffbcd9) & (~maskSeed | ~-17191));
            int maskSeedStep = KeyMask.value();
            // ~-5090 is 0x13e1, so this is (K & x) | (~x & ~K), which equals ~(x ^ K).
            short paramStep = (short) (~-5090 & maskSeedStep | ~maskSeedStep & ~0x13e1);
            int[] paramChars = new int["".length()];
            CodePointReader paramReader = new CodePointReader("");
            int paramLength = 0;
            while (paramReader.hasNext()) {
                int codePoint = paramReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // The table entry cycles with the index, modulo the table length.
                short tableKey = KeyTable.ENTRIES[paramLength % KeyTable.ENTRIES.length];
                int stepped = paramLength * paramStep;
                int offset = (stepped & paramKey) + (stepped | paramKey);
                // (~o & t) | (~t & o) equals o ^ t. So each output is value - ((index*paramStep +
                // paramKey) ^ tableKey).
                paramChars[paramLength] = codec.toCodePoint(value - (~offset & tableKey | ~tableKey & offset));
                paramLength++;
            }
            parameterTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
            Object[] arguments = {plain};
            int offsetSeed = KeyOffset.value();
            short methodKey = (short) ((offsetSeed | 0x473b) & (~offsetSeed | ~18235));
            short methodStep = (short) (KeyOffset.value() ^ 0x3e09);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short tableKey = KeyTable.ENTRIES[methodLength % KeyTable.ENTRIES.length];
                // (m & m) + (m | m) is 2*methodKey. The loop below then adds index*methodStep with
                // bitwise carries.
                int mixed = (methodKey & methodKey) + (methodKey | methodKey);
                int stepped = methodLength * methodStep;
                while (stepped != 0) {
                    int sum = mixed ^ stepped;
                    stepped = (mixed & stepped) << 1;
                    mixed = sum;
                }
                int offset = ~mixed & tableKey | ~tableKey & mixed;
                // Each output is ((2*methodKey + index*methodStep) ^ tableKey) + value.
                methodChars[methodLength] = codec.toCodePoint((offset & value) + (offset | value));
                int carry = 1;
                while (carry != 0) {
                    int sum = methodLength ^ carry;
                    carry = (methodLength & carry) << 1;
                    methodLength = sum;
                }
            }
            // getMethod finds only public methods, with exactly these parameter types.
            Method parseMethod = apiClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object parsed;
            try {
                parseMethod.setAccessible(true);
                parsed = parseMethod.invoke(api, arguments);
            } catch (InvocationTargetException e) {
                // The exception is unwrapped, so callers see the invoked method's own exception
                // rather than the reflection wrapper.
                throw e.getCause();
            }
            // If the parse result is not a JsonObject, this cast throws ClassCastException.
            JsonObject object = (JsonObject) parsed;

            com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
            short factoryKey = (short) (KeyOffset.value() ^ 0x4206);
            int factorySeed = KeyOffset.value();
            // factoryKey is KeyOffset ^ 0x4206, and factoryShift is factorySeed ^ 0x5f78, by the
            // same identity (24440 is 0x5f78).
            short factoryShift = (short) ((factorySeed | 0x5f78) & (~factorySeed | ~24440));
            int[] factoryChars = new int["".length()];
            CodePointReader factoryReader = new CodePointReader("");
            int factoryLength = 0;
            while (factoryReader.hasNext()) {
                int codePoint = factoryReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each output is value - (factoryKey + index) - factoryShift.
                factoryChars[factoryLength] = codec.toCodePoint(codec.toValue(codePoint) - ((factoryKey & factoryLength) + (factoryKey | factoryLength)) - factoryShift);
                factoryLength++;
            }
            Class<?> factoryClass = Class.forName(new String(factoryChars, 0, factoryLength));
            Class[] noTypes = new Class[0];
            Object[] noArguments = new Object[0];
            // The resolved class must have a public no-argument constructor.
            Constructor<?> constructor = factoryClass.getConstructor(noTypes);
            Object factory;
            try {
                constructor.setAccessible(true);
                factory = constructor.newInstance(noArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast requires the created object to be a NullStringToEmptyAdapterFactory. Gson
            // then uses it for the fromJson below.
            Gson gson = builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create();

            // The callback is stored on the presenter before its payload is read, so the presenter
            // sees this response too.
            presenter.callback = gson.fromJson(object, app.ui.ResponseModel2.class);

            FixedDataApi model = app.ui.TradePresenter.accessModel(presenter);
            String payload = presenter.callback.getPayload();
            FixedData f = this.fixedData;
            VerifyInfo item = this.tradeData;

            // Forward the parsed payload to the model's reflectively resolved request method.
            Class<?> modelClass = Class.forName(StringCipher.decodeWithPair("", (short) (KeyShift.value() ^ 0xfffff2fa),
                    (short) (KeyShift.value() ^ 0xffffe55f)));
            // This order must match requestArguments: payload, then fixed data, then trade data.
            Class[] requestTypes = new Class[3];
            requestTypes[0] = Class.forName(StringCipher.decodeWithKey("", (short) (KeySalt.value() ^ 0x3f6a)));
            int offsetSeedForData = KeyOffset.value();
            // 6375 is 0x18e7, so the first key is offsetSeedForData ^ 0x18e7.
            requestTypes[1] = Class.forName(ShiftCipher.decode("",
                    (short) (~6375 & offsetSeedForData | ~offsetSeedForData & 0x18e7), (short) (KeyOffset.value() ^ 0xcb)));
            int tradeSeed = KeyMask.value();
            // ~-27623 is 0x6be6, so tradeKey is ~(tradeSeed ^ 0x6be6). In the same way, tradeStep
            // is ~(tradeSeedStep ^ 0x5753).
            short tradeKey = (short) (~-27623 & tradeSeed | ~tradeSeed & ~0x6be6);
            int tradeSeedStep = KeyMask.value();
            short tradeStep = (short) (~-22356 & tradeSeedStep | ~tradeSeedStep & ~0x5753);
            int[] tradeChars = new int["".length()];
            CodePointReader tradeReader = new CodePointReader("");
            int tradeLength = 0;
            while (tradeReader.hasNext()) {
                int codePoint = tradeReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int stepped = tradeLength * tradeStep;
                // Each output is (tradeKey ^ index*tradeStep) + value.
                tradeChars[tradeLength] = codec.toCodePoint((~tradeKey & stepped | ~stepped & tradeKey) + value);
                tradeLength++;
            }
            requestTypes[2] = Class.forName(new String(tradeChars, 0, tradeLength));
            Object[] requestArguments = {payload, f, item};
            int methodSeed = KeySalt.value();
            // 11123 is 0x2b73, so the key is methodSeed ^ 0x2b73.
            Method requestMethod = modelClass.getMethod(MaskCipher.decode("", (short) (~11123 & methodSeed | ~methodSeed & 0x2b73)), requestTypes);
            Object result;
            try {
                requestMethod.setAccessible(true);
                result = requestMethod.invoke(model, requestArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // If the method returns anything other than an Observable, this cast throws.
            return (Observable) result;
        } catch (Throwable t) {
            // Checked exceptions and errors from any step leave apply unwrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
