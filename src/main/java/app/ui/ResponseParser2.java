/*
 * Turns a plain response string into a FeatureStatusResponse in three reflective steps. First it
 * builds a crypt object from the ReflectiveSingletonFactory held by ServiceLocator. Next it calls
 * a one-argument method with the string to get a JsonObject. Last it parses that object with a
 * Gson carrying a NullStringToEmptyAdapterFactory. Each class and method name is rebuilt at run
 * time by keyed code-point loops before Class.forName or getMethod resolves it, and every failure
 * leaves apply unchanged through rethrow$.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class ResponseParser2 implements Function<String, FeatureStatusResponse> {

    final FeatureStatusRepository owner;

    /**
     * The presenter is kept in owner, but apply never reads it.
     */
    ResponseParser2(final FeatureStatusRepository presenter) {
        this.owner = presenter;
    }

    @Override
    public FeatureStatusResponse apply(String plain) throws Exception {
        try {
            // A different type stored under factoryKey fails this cast with ClassCastException,
            // which is rethrown like every other failure.
            ReflectiveSingletonFactory reflectiveSingletonFactory =
                    (ReflectiveSingletonFactory) ServiceLocator.find(ServiceKeys.factoryKey);
            // Class and method names below are decoded at runtime and resolved by reflection.
            int cryptKey = NonceProvider.value();
            // This expression is cryptKey XOR the constant, written as (a | b) & (~a | ~b).
            short cryptShift = (short) ((cryptKey | 0xffff97d4) & (~cryptKey | ~-26668));
            int[] cryptChars = new int["".length()];
            CodePointReader cryptReader = new CodePointReader("");
            int cryptLength = 0;
            while (cryptReader.hasNext()) {
                int codePoint = cryptReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // doubled starts at the shift, and each of the two loops adds the shift once more,
                // so it ends at three times the shift. For example, a shift of 4 gives 12.
                int doubled = cryptShift;
                int carry = cryptShift;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                int extraCarry = cryptShift;
                while (extraCarry != 0) {
                    int partial = doubled ^ extraCarry;
                    extraCarry = (doubled & extraCarry) << 1;
                    doubled = partial;
                }
                // (a & b) + (a | b) equals a + b, so total is three times the shift plus the
                // position, for example 12 + 2 = 14 at position 2. The loop below then adds the
                // code.
                int total = (doubled & cryptLength) + (doubled | cryptLength);
                while (code != 0) {
                    int partial = total ^ code;
                    code = (total & code) << 1;
                    total = partial;
                }
                cryptChars[cryptLength] = codec.fromCode(total);
                // Adding 1 through the same carry loop advances cryptLength by one.
                int step = 1;
                while (step != 0) {
                    int partial = cryptLength ^ step;
                    step = (cryptLength & step) << 1;
                    cryptLength = partial;
                }
            }
            // Class.forName throws ClassNotFoundException when the rebuilt name matches no class.
            Class<?> cryptClass = Class.forName(new String(cryptChars, 0, cryptLength));
            Class[] constructorTypes = new Class[1];
            int typeKey = KeyProvider.value();
            short typeShift = (short) ((typeKey | 0xfffffe08) & (~typeKey | ~-504));
            int[] typeChars = new int["".length()];
            CodePointReader typeReader = new CodePointReader("");
            int typeLength = 0;
            while (typeReader.hasNext()) {
                int codePoint = typeReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // Each position also takes a key from CipherTable.keys. The modulo wraps the
                // index, so positions past the table's end reuse it from the start.
                short tableKey = CipherTable.keys[typeLength % CipherTable.keys.length];
                // offset is the shift plus the position, and the code point then drops by tableKey
                // XOR offset.
                int offset = (typeShift & typeLength) + (typeShift | typeLength);
                typeChars[typeLength] = codec.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
                int step = 1;
                while (step != 0) {
                    int partial = typeLength ^ step;
                    step = (typeLength & step) << 1;
                    typeLength = partial;
                }
            }
            // The constructor's single parameter type is this rebuilt class, and the factory from
            // ServiceLocator is its argument.
            constructorTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] constructorArguments = {reflectiveSingletonFactory};
            Constructor<?> constructor = cryptClass.getConstructor(constructorTypes);
            Object responseCrypt;
            try {
                constructor.setAccessible(true);
                responseCrypt = constructor.newInstance(constructorArguments);
            } catch (InvocationTargetException e) {
                // Unwrapping passes on the constructor's own exception rather than the reflection
                // wrapper.
                throw e.getCause();
            }
            // The method is looked up on a class named through CipherTable.decode, keyed with
            // OffsetProvider XOR a constant. Method.invoke then requires responseCrypt to be an
            // instance of that class, or it throws IllegalArgumentException.
            Class<?> decoderClass = Class.forName(CipherTable.decode("", (short) (OffsetProvider.value() ^ 0x2ef9)));
            Class[] methodTypes = new Class[1];
            int argumentKey = SaltProvider.value();
            short argumentShift = (short) (~-23015 & argumentKey | ~argumentKey & ~0x59e6);
            int[] argumentChars = new int["".length()];
            CodePointReader argumentReader = new CodePointReader("");
            int argumentLength = 0;
            while (argumentReader.hasNext()) {
                int codePoint = argumentReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // The same carry-loop addition is used here: each code point is reduced by the
                // shift plus its position.
                int offset = argumentShift;
                int carry = argumentLength;
                while (carry != 0) {
                    int partial = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = partial;
                }
                argumentChars[argumentLength] = codec.fromCode(code - offset);
                int step = 1;
                while (step != 0) {
                    int partial = argumentLength ^ step;
                    step = (argumentLength & step) << 1;
                    argumentLength = partial;
                }
            }
            methodTypes[0] = Class.forName(new String(argumentChars, 0, argumentLength));
            // The plain string is the only argument, matching the single parameter type built
            // above.
            Object[] methodArguments = {plain};
            int nameKey = ShiftProvider.value();
            short nameShift = (short) (~31223 & nameKey | ~nameKey & 0x79f7);
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Subtracts nameShift XOR position from each code point, and this loop advances
                // the length with a plain ++.
                nameChars[nameLength] = codec.fromCode(codec.toCode(codePoint) - ((nameShift | nameLength) & (~nameShift | ~nameLength)));
                nameLength++;
            }
            Method method = decoderClass.getMethod(new String(nameChars, 0, nameLength), methodTypes);
            Object decoded;
            try {
                method.setAccessible(true);
                decoded = method.invoke(responseCrypt, methodArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast expects the invoked method to return a Gson JsonObject, and any other
            // result fails with ClassCastException.
            JsonObject jsonObject = (JsonObject) decoded;
            GsonBuilder gsonBuilder = new GsonBuilder();
            // The adapter factory class is looked up by name and built through its public
            // no-argument constructor.
            Class<?> adapterClass = Class.forName(WordDecoder.unmask("",
                    (short) (NonceProvider.value() ^ 0xffffef6a)));
            Class[] adapterTypes = new Class[0];
            Object[] adapterArguments = new Object[0];
            Constructor<?> adapterConstructor = adapterClass.getConstructor(adapterTypes);
            Object fieldTypeAdapter;
            try {
                adapterConstructor.setAccessible(true);
                fieldTypeAdapter = adapterConstructor.newInstance(adapterArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Registering the factory before create lets it take part in parsing
            // FeatureStatusResponse. A new Gson is built on every apply call.
            return gsonBuilder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) fieldTypeAdapter).create()
                    .fromJson(jsonObject, FeatureStatusResponse.class);
        } catch (Throwable undeclared$) {
            // The original throwable is rethrown without wrapping, so a subscriber's onError
            // receives the real cause.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
