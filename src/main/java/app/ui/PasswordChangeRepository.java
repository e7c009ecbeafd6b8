package app.ui;

import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.data.ExtendOrChangePasswordRequest;

class PasswordChangeRepository extends BaseApi implements AccountPresenter {

    private String fallback = "";
    private ChangeReason reason;

    public PasswordChangeRepository(ApiHelper mApiHelper) {
        super(mApiHelper);
    }

    @Override
    public void setViewState(ChangeReason viewState) {
        reason = viewState;
    }

    @Override
    public ChangeReason getViewState() {
        return reason;
    }

    @Override
    public Observable<String> fetchStatus(String previousWords, String newWords) throws Exception {
        try {
            ExtendOrChangePasswordRequest request = buildChangeRequest(previousWords, newWords);
            String requestBody = new GsonBuilder().disableHtmlEscaping().create().toJson(request);

            ApiService apiService = (ApiService) ReflectiveSingletonFactory.create(ServiceKeys.DEFAULT);
            short cipherClassKey = (short) (KeySource.nextInt() ^ 0x48bd);
            int cipherClassSeed = KeySource.nextInt();
            Class<?> cipherClass = Class.forName(TextDecoder.decode("(*n\u000531", cipherClassKey,
                    (short) ((cipherClassSeed | 0x1a5d) & (~cipherClassSeed | ~6749))));
            Class[] cipherParameterTypes = new Class[1];
            short shift = (short) (SeedSource.nextInt() ^ 0xffffbda6);
            short offset = (short) (SeedSource.nextInt() ^ 0xffffcbef);
            // Decodes the constructor's parameter type name character by character.
            int[] decoded = new int["CE\n/-Y".length()];
            CodePointIterator iterator = new CodePointIterator("CE\n/-Y");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharTransform transform = CharTransform.forChar(codePoint);
                int value = transform.charToInt(codePoint) - (shift + index);
                decoded[index] = transform.intToChar((value & offset) + (value | offset));
                index = (index & 1) + (index | 1);
            }
            cipherParameterTypes[0] = Class.forName(new String(decoded, 0, index));
            Object[] constructorArgs = {apiService};
            Constructor<?> constructor = cipherClass.getConstructor(cipherParameterTypes);
            Object cipher;
            try {
                constructor.setAccessible(true);
                cipher = constructor.newInstance(constructorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            client = (ApiService) cipher;
            ApiService payloadCipher = client;
            Class<?> cipherType = Class.forName(KeyedDecoder.decode("PP\u0017+[W", (short) (RandomSource3.nextInt() ^ 0xffffc055)));
            Class[] encryptParameterTypes = new Class[1];
            int typeSeed = RandomSource2.nextInt();
            int typeMask = RandomSource2.nextInt();
            encryptParameterTypes[0] = Class.forName(ShiftDecoder.decode("I?S=\tF:F>\u0004(HE;?7", (short) (~-19233 & typeSeed | ~typeSeed & ~0x4b20),
                    (short) ((typeMask | 0xffff9aef) & (~typeMask | ~-25873))));
            Object[] encryptArgs = {requestBody};
            int nameSeed = RandomSource3.nextInt();
            int nameMask = RandomSource3.nextInt();
            Method encryptMethod = cipherType.getMethod(KeyedDecoder.decodeWithKeys("\u007fk\u000b", (short) (~-16806 & nameSeed | ~nameSeed & ~0x41a5),
                    (short) (~-2039 & nameMask | ~nameMask & ~0x7f6)), encryptParameterTypes);
            Object encrypted;
            try {
                encryptMethod.setAccessible(true);
                encrypted = encryptMethod.invoke(payloadCipher, encryptArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String encryptedCredential = (String) encrypted;

            BankingApi remoteApi = service;
            String token = request.getToken();
            Class<?> apiType = Class.forName(SystemUtils.decodeWithKey("gg*QIs", (short) (RandomSource.nextInt() ^ 0x7582)));
            Class[] callParameterTypes = new Class[2];
            int tokenTypeSeed = RandomSource.nextInt();
            callParameterTypes[0] = Class.forName(CommonUtils.decodeText("}my]*A-sk+(B?pK?", (short) ((tokenTypeSeed | 0x4242) & (~tokenTypeSeed | ~16962)),
                    (short) (RandomSource.nextInt() ^ 0x33e5)));
            int bodyTypeSeed = RandomSource2.nextInt();
            callParameterTypes[1] = Class.forName(SystemUtils.decodeWithOffset("si}g3pdph.Rroeia", (short) (~-21124 & bodyTypeSeed | ~bodyTypeSeed & ~0x5283),
                    (short) (RandomSource2.nextInt() ^ 0xffff893d)));
            Object[] callArgs = {token, encryptedCredential};
            int methodSeed = BitMixer.nextInt();
            Method callMethod = apiType.getMethod(StorageLocator.decodeMethodName("`rm]eZDf6ZR^VS=M^]`WYJ", (short) ((methodSeed | 0xfffff525) & (~methodSeed | ~-2779))),
                    callParameterTypes);
            Object result;
            try {
                callMethod.setAccessible(true);
                result = callMethod.invoke(remoteApi, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Observable) result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private ExtendOrChangePasswordRequest buildChangeRequest(String previousWords, String newWords) {
        try {
            int classSeed = SeedSource.nextInt();
            Class<?> responseType = Class.forName(MaskDecoder.decode("\bHH1@J", (short) (~-6609 & classSeed | ~classSeed & ~0x19d0),
                    (short) (SeedSource.nextInt() ^ 0xffff89cb)));
            Class[] noParameters = new Class[0];
            Object[] noArgs = new Object[0];
            short nameKey = (short) (RandomSource.nextInt() ^ 0xb07);
            int nameSeed = RandomSource.nextInt();
            Method factoryMethod = responseType.getDeclaredMethod(SystemUtils.decodeWithShifts("/\u001f", nameKey, (short) (~1942 & nameSeed | ~nameSeed & 0x796)), noParameters);
            Object response;
            try {
                factoryMethod.setAccessible(true);
                response = factoryMethod.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DeviceInfo deviceInfo = (DeviceInfo) response;
            ExtendOrChangePasswordRequest request = new ExtendOrChangePasswordRequest(deviceInfo);
            request.setIsKeepPassword(false);
            request.setOriginalSecurityWordsLength(String.valueOf(previousWords.length()));
            request.setOriginalSecurityWords(Encryptor.encrypt(previousWords));
            request.setNewSecurityWordsLength(String.valueOf(newWords.length()));
            request.setNewSecurityWords(Encryptor.encrypt(newWords));
            return request;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
