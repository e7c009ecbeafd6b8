/*
 * Turns a JSON response string into a list of AccountItem for an RxJava pipeline. It builds a Gson
 * instance around a NullStringToEmptyAdapterFactory created by reflection, then parses the outer
 * EncryptedApiResponse. The owning repository converts that response's data into a JsonArray,
 * which is parsed as a list of AccountItem.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class JsonListMapper implements Function<String, List<AccountItem>> {
    final QrCodeRepositoryImpl owner;

    JsonListMapper(QrCodeRepositoryImpl qRCodeRepository) {
        this.owner = qRCodeRepository;
    }

    @Override
    public List<AccountItem> apply(String data) throws Exception {
        try {
            Type accountList;
            GsonBuilder builder = new GsonBuilder();

            // Two short keys for the class-name lookup, each OffsetSeed.value() XOR a constant;
            // 13004 is 0x32cc.
            short key = (short) (OffsetSeed.value() ^ 0x37df);
            int seed = OffsetSeed.value();
            Class<?> cls = Class.forName(TextDecoder.decodePair("",
                    key, (short) ((seed | 0x32cc) & (~seed | ~13004))));
            Class[] types = new Class[0];
            Object[] objArr = new Object[0];
            // Needs a public no-argument constructor, and the instance must be a
            // NullStringToEmptyAdapterFactory or the cast below throws.
            Constructor<?> constructor = cls.getConstructor(types);
            Object newInstance;
            try {
                constructor.setAccessible(true);
                newInstance = constructor.newInstance(objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            Gson gson = builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) newInstance)
                    .create();

            EncryptedApiResponse encryptedApiResponse = gson.fromJson(data, EncryptedApiResponse.class);
            // The owning repository converts the response payload into a JsonArray before the list
            // is parsed.
            JsonArray jsonArray = owner.toJsonArray(encryptedApiResponse.getData());

            // The list is parsed with the Type taken from AccountItemListToken, which gives Gson
            // the element type.
            accountList = new AccountItemListToken(this).getType();
            return gson.fromJson(jsonArray.toString(), accountList);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchecked, so checked failures leave apply unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
