/*
 * RxJava function for TransferPresenter that turns a string into a JsonObject. The model's
 * fetchProfileJson produces the first JsonObject. That tree is then passed through a Gson instance
 * built with a NullStringToEmptyAdapterFactory, and Gson's result is returned. The factory's class
 * name is decoded at run time, and the class is instantiated through its public no-argument
 * constructor.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class JsonParseFunction implements Function<String, JsonObject> {
    final TransferPresenter this$0;

    JsonParseFunction(final TransferPresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public JsonObject apply(String plain) throws Exception {
        try {
            JsonObject object = this.this$0.model.fetchProfileJson(plain);
            GsonBuilder builder = new GsonBuilder();
            int seed = SeedHolder.getSeedInt();
            Class<?> factoryClass = Class.forName(KeyedDecoder.decrypt("", (short) ((seed | 0x33ed) & (~seed | ~13293)), (short) (SeedHolder.getSeedInt() ^ 0x5d01)));
            // getConstructor with an empty type array finds only a public no-argument constructor;
            // lookup failures escape through rethrow$.
            Constructor<?> constructor = factoryClass.getConstructor(new Class[0]);
            Object factory;
            try {
                constructor.setAccessible(true);
                factory = constructor.newInstance(new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast to NullStringToEmptyAdapterFactory fails with ClassCastException if the
            // decoded name resolves to another type.
            return builder
                    .registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory)
                    .create()
                    .fromJson(object, JsonObject.class);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
