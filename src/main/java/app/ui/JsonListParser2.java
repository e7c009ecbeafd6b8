/*
 * Maps a JSON response string to a list of FavoriteAccountBean. The repository turns the text into
 * a JsonObject. Gson, with a reflectively created NullStringToEmptyAdapterFactory registered,
 * reads that object as a FavoriteAccountListResponse. The resulting list is stored in the
 * FavoriteAccountManager singleton and then returned. As an RxJava Function, this runs once per
 * emitted string.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

/**
 * Converts a JSON-formatted {@link String} into list of {@link FavoriteAccountBean} model object
 * and hands the list to the {@link FavoriteAccountManager}.
 */
class JsonListParser2 implements Function<String, List<FavoriteAccountBean>> {

    final FavoriteAccountRepository parser;

    JsonListParser2(final FavoriteAccountRepository parser){
        this.parser = parser;
    }

    @Override
    public List<FavoriteAccountBean> apply(String jsonResponse) throws Exception {

        JsonObject jsonObject = parser.invokeJsonObjectMethod(jsonResponse);

        GsonBuilder builder = new GsonBuilder();

        // The adapter factory is looked up and created reflectively
        Class<?> factoryClass = Class.forName("");
        // Empty type and argument arrays select and call the public no-argument constructor.
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        Constructor<?> constructor = factoryClass.getConstructor(parameterTypes);
        Object factory;
        try {
            constructor.setAccessible(true);
            factory = constructor.newInstance(arguments);
        } catch (InvocationTargetException e) {
            // Rethrows the constructor's own exception instead of the reflective wrapper, so
            // callers see the real cause.
            throw sneakyThrow(e.getCause());
        }

        // Retrieve data from json string
        Gson gson = builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create();
        FavoriteAccountListResponse respObj = gson.fromJson(jsonObject, FavoriteAccountListResponse.class);

        FavoriteAccountManager favoriteAccountManager = (FavoriteAccountManager) ReflectiveSingletonFactory.create(ServiceKeys.FAVORITE_ACCOUNTS);
        // The manager is updated before returning, so it holds the same list the stream emits.
        favoriteAccountManager.setFavorites(respObj.getFavoriteAccounts());

        return respObj.getFavoriteAccounts();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass through undeclared; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
