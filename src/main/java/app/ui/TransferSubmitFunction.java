/*
 * Acts as an RxJava function step of a transfer flow. For the incoming string it calls a
 * one-argument method on the client's TransferApi by reflection and casts the result to a
 * JsonObject. It maps that JSON to ResponseModel2 with a Gson built around a
 * NullStringToEmptyAdapterFactory constructed by reflection, and stores the result on the owning
 * ApiClient. It then reads the session token from the client's account cache and calls a
 * three-argument method by reflection with the token, the transfer data and the verify info. It
 * returns the Observable that call produces. All class, method and type names are built at call
 * time from provider keys, and any throwable is rethrown unchecked.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.InternationalTransferData;

class TransferSubmitFunction implements Function<String, Observable<String>> {

    /**
     * Supplies the TransferApi, the stored response and the account cache through ApiClient's
     * static accessors.
     */
    final ApiClient owner;
    final InternationalTransferData transferData;
    final VerifyInfo tradeData;

    TransferSubmitFunction(final ApiClient owner, final InternationalTransferData transferData, final VerifyInfo tradeData) {
        this.owner = owner;
        this.transferData = transferData;
        this.tradeData = tradeData;
    }

    @Override
    public Observable<String> apply(String plain) throws Exception {
        try {
            TransferApi api = ApiClient.getTransferApi(owner);
            short apiKey = (short) (SaltProvider.value() ^ 0x77db);
            int apiSeed = SaltProvider.value();
            // ~24090 & s | ~s & 0x5e1a is the seed XOR 0x5e1a, because 0x5e1a equals 24090.
            Class<?> apiClass = Class.forName(StringDecoder.decode("", apiKey, (short) (~24090 & apiSeed | ~apiSeed & 0x5e1a)));
            Class[] parseTypes = {Class.forName(TextDecoder.decode("", (short) (SeedProvider.value() ^ 0x77e6),
                    (short) (SeedProvider.value() ^ 0x5821)))};
            Object[] parseArgs = {plain};
            // The provider value is XORed as an int and then cut to 16 bits by the short cast, so
            // only the low half of each constant matters.
            Method parseMethod = apiClass.getMethod(NameDecoder.decode("", (short) (KeyProvider.value() ^ 0xffff999f),
                    (short) (KeyProvider.value() ^ 0xfffffcd1)), parseTypes);
            Object parsed;
            try {
                parseMethod.setAccessible(true);
                // The receiver is the TransferApi fetched at the start, and the incoming string is
                // its only argument.
                parsed = parseMethod.invoke(api, parseArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Throws ClassCastException if the parse call returns anything other than a
            // JsonObject.
            JsonObject response = (JsonObject) parsed;
            GsonBuilder builder = new GsonBuilder();
            short factoryKey = (short) (SeedProvider.value() ^ 0x49e6);
            int factorySeed = SeedProvider.value();
            Class<?> factoryClass = Class.forName(ClassNameDecoder.decode("",
                    factoryKey, (short) ((factorySeed | 0x2b49) & (~factorySeed | ~11081))));
            Class[] factoryTypes = new Class[0];
            Object[] factoryArgs = new Object[0];
            // getConstructor finds only a public no-argument constructor and throws
            // NoSuchMethodException otherwise.
            Constructor<?> constructor = factoryClass.getConstructor(factoryTypes);
            Object factory;
            try {
                constructor.setAccessible(true);
                factory = constructor.newInstance(factoryArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast checks the reflectively built object is the expected factory, and the
            // registered factory applies only to this Gson instance.
            Gson gson = builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create();
            // The parsed response is stored on the owner before the session token is read below.
            ApiClient.storeResponse(owner, gson.fromJson(response, ResponseModel2.class));
            TransferApi transferApi = ApiClient.getTransferApi(owner);
            String sessionToken = ApiClient.getAccountCache(owner).getSessionToken();
            InternationalTransferData transferData = this.transferData;
            VerifyInfo tradeData = this.tradeData;
            int classSeed = SeedProvider.value();
            // 0x5488 equals 21640, so the key is the seed XOR 0x5488.
            short classKey = (short) (~21640 & classSeed | ~classSeed & 0x5488);
            // Decodes the obfuscated class name one code point at a time.
            int[] classNameCodes = new int["".length()];
            CodePointReader classNameReader = new CodePointReader("");
            int classNameLength = 0;
            while (classNameReader.hasNext()) {
                int codePoint = classNameReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int sum = classKey ^ classNameLength;
                // Carry-loop addition, so each character becomes (key XOR index) + value; with 6
                // and 3: 5 carry 4, 1 carry 8, then 9.
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                classNameCodes[classNameLength] = mapper.fromValue(sum);
                classNameLength++;
            }
            Class<?> submitClass = Class.forName(new String(classNameCodes, 0, classNameLength));
            Class[] submitTypes = new Class[3];
            short firstTypeKey = (short) (MaskProvider.value() ^ 0x1891);
            int firstTypeSeed = MaskProvider.value();
            // 30455 is 0x76f7, so (s | c) & (~s | ~c) is the seed XOR 0x76f7.
            submitTypes[0] = Class.forName(TypeNameDecoder.decode("", firstTypeKey, (short) ((firstTypeSeed | 0x76f7) & (~firstTypeSeed | ~30455))));
            int secondTypeSeed = KeyProvider.value();
            // ~-16290 is 0x3fa1, so the key is the complement of (seed XOR 0x3fa1).
            short secondTypeKey = (short) (~-16290 & secondTypeSeed | ~secondTypeSeed & ~0x3fa1);
            short secondTypeStep = (short) (KeyProvider.value() ^ 0xffffacba);
            int[] typeNameCodes = new int[""
                    .length()];
            CodePointReader typeNameReader = new CodePointReader("");
            int typeNameLength = 0;
            while (typeNameReader.hasNext()) {
                int codePoint = typeNameReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int offset = typeNameLength * secondTypeStep;
                // (~k & o | ~o & k) is k XOR o, so each value gains secondTypeKey XOR (index *
                // step).
                typeNameCodes[typeNameLength] = mapper.fromValue((~secondTypeKey & offset | ~offset & secondTypeKey) + value);
                int carry = 1;
                // Increments typeNameLength by one through carries instead of using ++.
                while (carry != 0) {
                    int partial = typeNameLength ^ carry;
                    carry = (typeNameLength & carry) << 1;
                    typeNameLength = partial;
                }
            }
            submitTypes[1] = Class.forName(new String(typeNameCodes, 0, typeNameLength));
            int thirdTypeSeed = NonceProvider.value();
            // 19231 is 0x4b1f and -19231 is 0xffffb4e1, so the key is the seed XOR that constant.
            submitTypes[2] = Class.forName(TextDecoder.decodeSingle("", (short) ((thirdTypeSeed | 0xffffb4e1) & (~thirdTypeSeed | ~-19231))));
            // The argument order has to match submitTypes, or getMethod picks another overload or
            // invoke rejects the arguments.
            Object[] submitArgs = {sessionToken, transferData, tradeData};
            int methodSeed = PadProvider.value();
            // ~-17989 is 0x4644, so methodKey is the complement of (seed XOR 0x4644); methodStep
            // is the seed XOR 0xffffd250.
            short methodKey = (short) (~-17989 & methodSeed | ~methodSeed & ~0x4644);
            int stepSeed = PadProvider.value();
            short methodStep = (short) ((stepSeed | 0xffffd250) & (~stepSeed | ~-11696));
            int[] methodNameCodes = new int["".length()];
            CodePointReader methodNameReader = new CodePointReader("");
            int methodNameLength = 0;
            while (methodNameReader.hasNext()) {
                int codePoint = methodNameReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int offset = methodNameLength * methodStep;
                // Each value is reduced by methodKey XOR (index * methodStep).
                methodNameCodes[methodNameLength] = mapper.fromValue(value - (~methodKey & offset | ~offset & methodKey));
                methodNameLength = (methodNameLength & 1) + (methodNameLength | 1);
            }
            Method submitMethod = submitClass.getMethod(new String(methodNameCodes, 0, methodNameLength), submitTypes);
            Object submitted;
            try {
                submitMethod.setAccessible(true);
                // The submit call uses the TransferApi fetched after the response was stored.
                submitted = submitMethod.invoke(transferApi, submitArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A raw cast; the element type is erased, so only the Observable type itself is
            // checked here.
            return (Observable) submitted;
        } catch (Throwable throwable) {
            // Lets checked reflection exceptions escape apply, so they reach the stream as errors.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
