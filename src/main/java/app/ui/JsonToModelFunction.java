/*
 * RxJava mapping function that turns a response string into a TransferSummary. It takes the
 * payload parser held by the ApiClient, finds a one-argument parse method on it by reflection, and
 * calls it to get a JsonObject. It then builds a Gson instance with a
 * NullStringToEmptyAdapterFactory, also created by reflection through its public no-argument
 * constructor, and deserializes the object. The class, parameter-type and method names are rebuilt
 * from seeded keys, and any failure is rethrown unchecked out of apply.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class JsonToModelFunction implements Function<String, TransferSummary> {
    /**
     * Source of the payload parser, read through the static accessor on ApiClient.
     */
    final ApiClient apiClient;

    JsonToModelFunction(final ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public TransferSummary apply(String string) throws Exception {
        try {
            JsonPayloadParser parser = ApiClient.getPayloadParser(this.apiClient);
            // The text is turned into a JsonObject by a parser method resolved by reflection.
            short offset = (short) (SeedSource.getSeedInt() ^ 0xffffebdc);
            int multiplierSeed = SeedSource.getSeedInt();
            // (~a & s | ~s & ~b), where ~b equals a, is s XOR a truncated to a short. The forms (s
            // | c) & (~s | ~c) used below are also s XOR c.
            short multiplier = (short) (~-9100 & multiplierSeed | ~multiplierSeed & ~0x238b);
            int[] classNameCodes = new int["".length()];
            CharIterator classNameChars = new CharIterator("");
            int classNameLength = 0;
            while (classNameChars.hasNext()) {
                int encoded = classNameChars.next();
                CharCodec codec = CharCodec.forChar(encoded);
                int code = codec.toCode(encoded);
                // The table key cycles through KeyedDecoder.keys by index modulo the table length.
                // With a four-entry table, index 5 uses keys[1].
                short tableKey = KeyedDecoder.keys[classNameLength % KeyedDecoder.keys.length];
                int step = classNameLength * multiplier + offset;
                // Subtracts the table key XORed with index*multiplier + offset. At index 0 that is
                // keys[0] ^ offset.
                classNameCodes[classNameLength] = codec.fromCode(code - (tableKey ^ step));
                classNameLength++;
            }
            Class<?> parserClass = Class.forName(new String(classNameCodes, 0, classNameLength));
            // The single parameter type is itself loaded by name, and it must match the parse
            // method's declared parameter exactly for the lookup to succeed.
            Class[] parameterTypes = new Class[1];
            int typeSeed = SaltSource.getSeedInt();
            parameterTypes[0] = Class.forName(TextDecoder.decodeClassName("", (short) (~-10770 & typeSeed | ~typeSeed & ~0x2a11),
                    (short) (SaltSource.getSeedInt() ^ 0xffffbb7f)));
            Object[] arguments = {string};
            int methodSeed = SeedGenerator.getSeedInt();
            int methodKeySeed = SeedGenerator.getSeedInt();
            // getMethod only finds public methods, but it includes inherited ones.
            Method parseMethod = parserClass.getMethod(ClassNameDecoder.decode("", (short) (~21098 & methodSeed | ~methodSeed & 0x526a),
                    (short) ((methodKeySeed | 0x78b5) & (~methodKeySeed | ~30901))), parameterTypes);
            Object parsed;
            try {
                parseMethod.setAccessible(true);
                // Invoked on the parser instance, so the parse method can be an instance method.
                parsed = parseMethod.invoke(parser, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // If the parse method returns anything other than a JsonObject, this cast throws
            // ClassCastException, which is rethrown below.
            JsonObject object = (JsonObject) parsed;
            GsonBuilder builder = new GsonBuilder();
            int factorySeed = SaltSource.getSeedInt();
            short factoryKey = (short) (~-29805 & factorySeed | ~factorySeed & ~0x746c);
            short factoryOffset = (short) (SaltSource.getSeedInt() ^ 0xffffd3b6);
            int[] factoryNameCodes = new int["".length()];
            CharIterator factoryNameChars = new CharIterator("");
            int factoryNameLength = 0;
            while (factoryNameChars.hasNext()) {
                int encoded = factoryNameChars.next();
                CharCodec codec = CharCodec.forChar(encoded);
                // For each character, subtracts factoryKey plus the index and then adds
                // factoryOffset. At index 0 the shift is factoryOffset - factoryKey.
                factoryNameCodes[factoryNameLength] = codec.fromCode(codec.toCode(encoded) - (factoryKey + factoryNameLength) + factoryOffset);
                factoryNameLength++;
            }
            Class<?> factoryClass = Class.forName(new String(factoryNameCodes, 0, factoryNameLength));
            Class[] constructorTypes = new Class[0];
            Object[] constructorArguments = new Object[0];
            // Requires a public no-argument constructor.
            Constructor<?> constructor = factoryClass.getConstructor(constructorTypes);
            Object factory;
            try {
                constructor.setAccessible(true);
                factory = constructor.newInstance(constructorArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A new Gson is built on every call. The factory must be registered before create() to
            // take part in deserializing TransferSummary.
            return builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create()
                    .fromJson(object, TransferSummary.class);
        } catch (Throwable undeclared) {
            // Passes checked exceptions out of apply unchanged instead of wrapping them.
            throw rethrow(undeclared);
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
