/*
 * Base for API wrappers. The constructor looks up a helper class and an accessor method by names
 * computed at run time, calls that method on the given ApiHelper by reflection and keeps the
 * returned BankingApi in service. parseResponse gives subclasses an Rx transformer that moves each
 * JSON string onto the io scheduler and converts it to the requested type. It uses a Gson whose
 * adapter factory is also created by reflection. Checked reflection exceptions leave unchecked
 * through rethrow, and an InvocationTargetException is unwrapped so callers see the target's own
 * failure.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

public abstract class BaseApi {

    public ApiService client;
    /**
     * Filled by the constructor with whatever the helper's accessor method returns, cast to
     * BankingApi.
     */
    public BankingApi service;

    public BaseApi(ApiHelper apiHelper) {
        try {
            int classSeed = RandomSource3.nextInt3();
            int classSeed2 = RandomSource3.nextInt3();
            // Each of the two keys mixes a separate RandomSource3 draw with fixed masks, so the
            // class named here depends on both draws.
            Class apiHelperClass = Class.forName(ArchiveScanner.decodeStringB("", (short) (~-4992 & classSeed | ~classSeed & ~0x137f), (short) ((classSeed2 | 0xffffb018) & (~classSeed2 | ~-20456))));
            // decode the name of the accessor method
            short key = (short) (RandomSource3.nextInt3() ^ 0xfffffee6);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int next = reader.next();
                CharTranslator translator = CharTranslator.forCodePoint(next);
                // Each code point is shifted by key XOR its index, so the same character at
                // positions 0 and 1 gets different offsets.
                codePoints[length] = translator.fromValue(translator.toValue(next) + (key ^ length));
                length++;
            }
            // getMethod finds public methods only, inherited ones included; a
            // NoSuchMethodException falls through to the outer catch.
            Method getApiServiceMethod = apiHelperClass.getMethod(new String(codePoints, 0, length));
            try {
                getApiServiceMethod.setAccessible(true);
                Object result = getApiServiceMethod.invoke(apiHelper);
                service = (BankingApi) result;
            } catch (InvocationTargetException ite) {
                // Unwraps the reflection wrapper so the accessor's own exception reaches the outer
                // catch and is rethrown as is.
                throw ite.getCause();
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw keyword only lets the compiler see that
            // the constructor ends here.
            throw rethrow(throwable);
        }
    }

    /**
     * A new GsonBuilder and factory instance are built for every element, so nothing is shared
     * between emissions; an exception inside map reaches subscribers as onError.
     */
    protected <T> ObservableTransformer<String, T> parseResponse(Class<T> clazz) {
        return upstream -> upstream.observeOn(Schedulers.io())
                .map(jsonString -> {
                    // Stays null only if the try exits by throwing, so fromJson runs only after
                    // create has succeeded.
                    Gson gson = null;

                    GsonBuilder builder = new GsonBuilder();

                    Class nullStringToEmptyAdapterFactoryClass = Class.forName(ZipUtil.decodeString("", (short) (RandomSource.nextInt() ^ 483), (short) (RandomSource.nextInt() ^ 9318)));
                    Constructor nullStringToEmptyAdapterFactoryCtor = nullStringToEmptyAdapterFactoryClass.getConstructor();
                    try {
                        nullStringToEmptyAdapterFactoryCtor.setAccessible(true);
                        Object result = nullStringToEmptyAdapterFactoryCtor.newInstance();
                        gson = builder
                                .registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) result)
                                .create();
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    // RxJava rejects a null result from map, so a JSON body of null ends the
                    // stream with an error.
                    return gson.fromJson(jsonString, clazz);
                });
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
