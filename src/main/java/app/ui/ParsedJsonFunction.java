/*
 * Turns a raw response body into an AccountListResponse as an Rx mapping step. The owner's service
 * first turns the string into a JsonObject. A Gson instance is then built with a type-adapter
 * factory created by reflection from a computed class name, and it maps that object onto
 * AccountListResponse. Any failure propagates unchecked through rethrow.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class ParsedJsonFunction implements Function<String, AccountListResponse> {
    final AccountIndexPresenter owner;

    ParsedJsonFunction(final AccountIndexPresenter owner) {
        this.owner = owner;
    }

    @Override
    public AccountListResponse apply(String responseBody) throws Exception {
        try {
            JsonObject parsedJson = AccountIndexPresenter.getService(owner).fetchDetails(responseBody);
            GsonBuilder gsonBuilder = new GsonBuilder();
            int seed = SeededRandom.nextInt();
            Class<?> factoryClass = Class.forName(SystemUtils.decodeWithKey(
                    "", (short) ((seed | 0xffffd10d) & (~seed | ~-12019))));
            // getConstructor finds only a public no-arg constructor; otherwise
            // NoSuchMethodException.
            Constructor<?> constructor = factoryClass.getConstructor();
            Object factory;
            try {
                constructor.setAccessible(true);
                factory = constructor.newInstance();
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Throws ClassCastException if the created instance is not a
            // NullStringToEmptyAdapterFactory.
            return gsonBuilder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create()
                    .fromJson(parsedJson, AccountListResponse.class);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
