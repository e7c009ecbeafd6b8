/*
 * Turns one JSON string into an AccountInfoResult for an RxJava Observable. On subscribe it loads
 * a type adapter factory class whose name is built at runtime and builds a Gson with it. It parses
 * the string as an EncryptedApiResponse, passes that response's payload to the owning
 * QuickLoginRepository3, and parses the text of the result again as an AccountInfoResult. Each
 * subscription emits exactly one item, this code never calls onComplete, and any exception is
 * thrown unchanged out of subscribe.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class JsonResponseSubscriber implements ObservableOnSubscribe<AccountInfoResult> {

    final QuickLoginRepository3 owner;

    final String plainJson;

    JsonResponseSubscriber(final QuickLoginRepository3 owner, final String plainJson) {
        this.owner = owner;
        this.plainJson = plainJson;
    }

    @Override
    public void subscribe(ObservableEmitter<AccountInfoResult> emitter) throws Exception {
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            int seed = RandomSource2.nextInt();
            // The class name comes from ArchiveScanner.decodeStringA with arguments derived from
            // RandomSource2. The class must have a public no-argument constructor for
            // getConstructor to succeed, and must be a NullStringToEmptyAdapterFactory, or the
            // cast below fails.
            Class<?> klass = Class.forName(
                    ArchiveScanner.decodeStringA("", (short) (~-31770 & seed | ~seed & ~0x7c19), (short) (RandomSource2.nextInt() ^ 0xffff8988))
            );
            Class<?>[] parameterTypes = new Class[0];
            Object[] initargs = new Object[0];
            Constructor<?> constructor = klass.getConstructor(parameterTypes);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(initargs);
            } catch (InvocationTargetException e) {
                // Rethrows the constructor's own exception instead of the reflection wrapper
                // around it.
                throw e.getCause();
            }

            Gson gson = gsonBuilder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) instance).create();
            EncryptedApiResponse response = gson.fromJson(this.plainJson, EncryptedApiResponse.class);

            // The owner's result is turned back into text with toString so the same Gson can parse
            // it a second time.
            String dataStr = owner.invokeJsonObjectMethod(response.getPayload()).toString();

            emitter.onNext(gson.fromJson(dataStr, AccountInfoResult.class));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
