/*
 * Presenter that fetches collect-account data and passes the parsed result to a callback. The
 * constructor gets its API client by calling a static no-argument factory found through
 * reflection. The factory's class and method names are rebuilt character by character from seeded
 * keys, and any failure there is rethrown unchecked out of the constructor. collectAccount feeds
 * the account string into an RxJava chain that runs the request, checks the response type, maps
 * errors and JSON, applies schedulers and lifecycle binding, and ends in an observer that reports
 * to the callback.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CollectAccountPresenter extends BaseRepayPresenter implements CollectAccountContract {
    /**
     * Holds whatever the reflective factory returns, cast to AccountApiClient2. If the factory
     * returns another type, the cast throws ClassCastException out of the constructor.
     */
    AccountApiClient2 delegate;

    public CollectAccountPresenter(Refreshable4 navigator) {
        super(navigator);
        try {
            // The client comes from a static no-argument factory whose class and method names are decoded at runtime.
            short classSeed = (short) (SeedSource.getSeedInt() ^ 0xffffcbdd);
            // The output buffer is sized to the encoded text because each encoded character yields
            // exactly one code.
            int[] classNameCodes = new int["".length()];
            CharIterator classNameChars = new CharIterator("");
            int classNameLength = 0;
            while (classNameChars.hasNext()) {
                int encoded = classNameChars.next();
                CharCodec codec = CharCodec.forChar(encoded);
                int code = codec.toCode(encoded);
                // The key is twice the seed plus the character's index, and it is subtracted from
                // the code. With seed s, the character at index 2 is shifted down by 2s+2.
                int key = classSeed + classSeed;
                classNameCodes[classNameLength] = codec.fromCode(code - (key + classNameLength));
                classNameLength++;
            }
            Class<?> factoryClass = Class.forName(new String(classNameCodes, 0, classNameLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short methodSeed = (short) (SaltSource.getSeedInt() ^ 0xffffb458);
            int[] methodNameCodes = new int["".length()];
            CharIterator methodNameChars = new CharIterator("");
            int methodNameLength = 0;
            while (methodNameChars.hasNext()) {
                int encoded = methodNameChars.next();
                CharCodec codec = CharCodec.forChar(encoded);
                int code = codec.toCode(encoded);
                // Unlike the class name, the method name adds the key: code plus twice the seed
                // plus the index.
                int key = methodSeed + methodSeed + methodNameLength + code;
                methodNameCodes[methodNameLength] = codec.fromCode(key);
                methodNameLength++;
            }
            Method factoryMethod = factoryClass.getDeclaredMethod(new String(methodNameCodes, 0, methodNameLength), parameterTypes);
            Object client;
            try {
                // setAccessible allows a non-public factory to be called. The null receiver means
                // the factory must be static.
                factoryMethod.setAccessible(true);
                client = factoryMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the factory's own exception so callers see it instead of the reflection
                // wrapper.
                throw e.getCause();
            }
            delegate = (AccountApiClient2) client;
        } catch (Throwable undeclared) {
            // Rethrows checked reflection exceptions without wrapping, so the constructor still
            // declares none.
            throw rethrow(undeclared);
        }
    }

    public static CollectAccountPresenter create(Refreshable4 navigator) {
        return new CollectAccountPresenter(navigator);
    }

    @Override
    public void collectAccount(String collectAccount, ResultCallback16 getEstateProjectInfoDetectCallback) {
        loadCollectAccount(collectAccount, getEstateProjectInfoDetectCallback);
    }

    private void loadCollectAccount(String collectAccount, ResultCallback16 getEstateProjectInfoDetectCallback) {
        // Observable.just(0) only triggers the chain, and CollectAccountFunction gets the
        // presenter and account string to produce the request. The steps then run in this order:
        // response check against EncryptedApiResponse, string error mapping, JSON model parsing,
        // then the scheduler and lifecycle transformers before the subscription.
        Observable.just(0).flatMap(new CollectAccountFunction(this, collectAccount)).compose(checkResponse(EncryptedApiResponse.class)).map(new StringApiErrorMapper(this)).map(new JsonModelParser(this)).compose(applySchedulers()).compose(lifecycleTransformer()).subscribe(new EstateProjectInfoObserver(this, getEstateProjectInfoDetectCallback));
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original Throwable is thrown unchanged. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
