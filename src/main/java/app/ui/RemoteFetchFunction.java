/*
 * Used as an RxJava Function, it passes the response string to a check method on the presenter's
 * RemoteBankingApi model. It parses the returned JsonObject into a ResponseModel2 and stores that
 * on the presenter. It then calls a transfer method with the stored model's session token and the
 * fixed and trade data given at construction, and returns that method's Observable. Each class,
 * method and parameter type name is built at runtime from seed-keyed text and resolved by
 * reflection. Any throwable, including the cause behind a failed reflective call, is rethrown
 * unchanged.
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

import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class RemoteFetchFunction implements Function<String, Observable<String>> {
    final TransferPresenter2 owner;
    final FixedData fixedData;
    final VerifyInfo tradeData;

    RemoteFetchFunction(final TransferPresenter2 owner, final FixedData fixedData, final VerifyInfo tradeData) {
        this.owner = owner;
        this.fixedData = fixedData;
        this.tradeData = tradeData;
    }

    @Override
    public Observable<String> apply(String response) throws Exception {
        try {
            RemoteBankingApi model = TransferPresenter2.modelOf(owner);
            // Both keys come from the same seed XORed with different constants. Each code point's
            // mapper index is shifted by classKey plus classShift plus its position, then mapped
            // back.
            short classKey = (short) (MaskSeed.getSeedInt() ^ -5995);
            short classShift = (short) (MaskSeed.getSeedInt() ^ -20239);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                classChars[classLength] = mapper.fromIndex(classKey + classLength + mapper.toIndex(codePoint) + classShift);
                classLength++;
            }
            // If the built name does not resolve, ClassNotFoundException reaches the outer catch
            // and is rethrown as is.
            Class<?> modelClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[1];
            short typeKey = (short) (ShiftSeed.getSeedInt() ^ 0x339f);
            short typeStep = (short) (ShiftSeed.getSeedInt() ^ 10937);
            int[] typeChars = new int["".length()];
            CodePointReader typeReader = new CodePointReader("");
            int typeLength = 0;
            while (typeReader.hasNext()) {
                int codePoint = typeReader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // The shift here changes with position as (position times typeStep) XOR typeKey.
                // For example, position 2, step 3 and key 5 give 6 ^ 5 = 3.
                int mask = (typeLength * typeStep) ^ typeKey;
                typeChars[typeLength] = mapper.fromIndex(mask + mapper.toIndex(codePoint));
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            // The response string is the single argument and must match parameterTypes[0].
            Object[] arguments = {response};
            short methodKey = (short) (KeySeed.getSeedInt() ^ 0x7bb5);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                methodChars[methodLength] = mapper.fromIndex(methodKey + methodLength + mapper.toIndex(codePoint));
                methodLength++;
            }
            // getMethod finds public methods only, inherited ones included; a missing method
            // throws NoSuchMethodException.
            Method checkMethod = modelClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object checkResult;
            try {
                checkMethod.setAccessible(true);
                checkResult = checkMethod.invoke(model, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The check result must be a JsonObject; anything else fails here with
            // ClassCastException.
            JsonObject authObj = (JsonObject) checkResult;
            GsonBuilder gsonBuilder = new GsonBuilder();
            Class<?> factoryClass = Class.forName(PairedKeyDecoder.decode("",
                    (short) (OffsetSeed.getSeedInt() ^ 0xffff8132), (short) (OffsetSeed.getSeedInt() ^ 0xffff8b44)));
            Class[] noTypes = new Class[0];
            Object[] noArguments = new Object[0];
            Constructor<?> factoryConstructor = factoryClass.getConstructor(noTypes);
            Object factory;
            try {
                factoryConstructor.setAccessible(true);
                // Created through the public no-argument constructor; the cast on the next line
                // requires a NullStringToEmptyAdapterFactory instance.
                factory = factoryConstructor.newInstance(noArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Gson gson = gsonBuilder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create();

            // The session token two lines below is read back from this stored value, so this store
            // must come before disposableOf is called.
            TransferPresenter2.setDisposable(owner, gson.fromJson(authObj, ResponseModel2.class));

            RemoteBankingApi transferModel = TransferPresenter2.modelOf(owner);
            String sessionToken = TransferPresenter2.disposableOf(owner).getSessionToken();
            FixedData fixedData = this.fixedData;
            VerifyInfo tradeData = this.tradeData;
            short transferClassKey = (short) (KeySeed.getSeedInt() ^ 1362);
            short transferClassShift = (short) (KeySeed.getSeedInt() ^ 0x34e1);
            int[] transferClassChars = new int["".length()];
            CodePointReader transferClassReader = new CodePointReader("");
            int transferClassLength = 0;
            while (transferClassReader.hasNext()) {
                int codePoint = transferClassReader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int shifted = transferClassKey + transferClassLength;
                // The shift is additive in the key and position, and classShift is subtracted from
                // it.
                transferClassChars[transferClassLength] = mapper.fromIndex(shifted + mapper.toIndex(codePoint) - transferClassShift);
                transferClassLength++;
            }
            Class<?> transferClass = Class.forName(new String(transferClassChars, 0, transferClassLength));
            Class[] transferTypes = new Class[3];
            short tokenTypeKey = (short) (OffsetSeed.getSeedInt() ^ 0xfffff04c);
            int[] tokenTypeChars = new int["".length()];
            CodePointReader tokenTypeReader = new CodePointReader("");
            int tokenTypeLength = 0;
            while (tokenTypeReader.hasNext()) {
                int codePoint = tokenTypeReader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int doubledKey = tokenTypeKey + tokenTypeKey;
                // The key is counted three times. With key 4 at position 1, 4 + 4 + 4 + 1 = 13 is
                // added to the index.
                tokenTypeChars[tokenTypeLength] = mapper.fromIndex(doubledKey + tokenTypeKey + tokenTypeLength + mapper.toIndex(codePoint));
                tokenTypeLength++;
            }
            transferTypes[0] = Class.forName(new String(tokenTypeChars, 0, tokenTypeLength));
            // The second and third parameter types come from single-key decoders, each with its
            // own seed.
            transferTypes[1] = Class.forName(SingleKeyDecoder.decode("",
                    (short) (SaltSeed.getSeedInt() ^ -5250)));
            transferTypes[2] = Class.forName(MaskedKeyDecoder.decode("", (short) (ShiftSeed.getSeedInt() ^ 32345)));
            // The argument order must match transferTypes: session token, fixed data, trade data.
            Object[] transferArguments = {sessionToken, fixedData, tradeData};
            short transferMethodKey = (short) (SeedGenerator.getSeedInt() ^ 0x1246);
            int[] transferMethodChars = new int["".length()];
            CodePointReader transferMethodReader = new CodePointReader("");
            int transferMethodLength = 0;
            while (transferMethodReader.hasNext()) {
                int codePoint = transferMethodReader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // The shift is subtracted: index 20 with key 3 at position 2 gives 20 - 5 = 15.
                transferMethodChars[transferMethodLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (transferMethodKey + transferMethodLength));
                transferMethodLength++;
            }
            Method transferMethod = transferClass.getMethod(new String(transferMethodChars, 0, transferMethodLength), transferTypes);
            Object transferResult;
            try {
                transferMethod.setAccessible(true);
                transferResult = transferMethod.invoke(transferModel, transferArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A result that is not an Observable throws ClassCastException, which the outer catch
            // rethrows.
            return (Observable) transferResult;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
