/*
 * Maps a raw JSON response string to a NotificationResponse as a step in an RxJava map. It builds
 * a Gson instance with a type adapter factory loaded by class name, reads an EncryptedApiResponse,
 * and passes its payload to the outer QuickLoginRepository3 to get a JsonObject. Two members of
 * that object are read by keys built at run time and deserialized into the notification and pop-up
 * lists. Any failure, checked or not, propagates out of apply as it was thrown.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class JsonResponseMapper implements Function<String, NotificationResponse> {
    final QuickLoginRepository3 outer;

    JsonResponseMapper(final QuickLoginRepository3 outer) {
        this.outer = outer;
    }

    @Override
    public NotificationResponse apply(String str) throws Exception {
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            int seedInt = BitMixer.getSeedInt();
            // Equal to ~(seedInt ^ 0x36f4) cut to 16 bits; key1 and key2 both feed the character
            // formula in the loop below.
            short key1 = (short) (0x36f4 & seedInt | ~seedInt & ~0x36f4);
            int seedInt2 = BitMixer.getSeedInt();
            // -20369 is 0xffffb06f, so this expression is seedInt2 ^ 0xffffb06f cut to a short.
            short key2 = (short) ((seedInt2 | 0xffffb06f) & (~seedInt2 | ~-20369));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int cp = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(cp);
                // Each output code point is the decoded input minus (key1 + index) plus key2, so
                // the offset changes by one at each position.
                chars[count] = strategy.transform(strategy.decode(cp) - (key1 + count) + key2);
                count++;
            }
            Class<?> factoryClass = Class.forName(new String(chars, 0, count));
            Constructor<?> constructor = factoryClass.getConstructor(new Class[0]);
            Object factory;
            // Exceptions thrown by the constructor itself arrive wrapped in
            // InvocationTargetException; throwing the cause makes them surface as they were
            // thrown.
            try {
                constructor.setAccessible(true);
                factory = constructor.newInstance(new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast throws ClassCastException if the loaded class is not a
            // NullStringToEmptyAdapterFactory.
            Gson gson = gsonBuilder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create();
            EncryptedApiResponse response = gson.fromJson(str, EncryptedApiResponse.class);
            // The outer repository turns the response payload into the JsonObject whose members
            // hold both lists.
            JsonObject jsonObjectFromServer = this.outer.invokeJsonObjectMethod(response.getPayload());
            short key3 = (short) (RandomSource3.nextInt3() ^ 0xffffb24c);
            int[] chars2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int cp2 = cursor2.nextChar();
                CodeStrategy strategy2 = CodeStrategy.forCode(cp2);
                chars2[count2] = strategy2.transform((key3 ^ count2) + strategy2.decode(cp2));
                count2++;
            }
            // This member becomes the notifications list, and the member fetched next becomes the
            // pop-ups list.
            JsonElement element = jsonObjectFromServer.get(new String(chars2, 0, count2));
            short key4 = (short) (SeedGenerator.getSeedInt() ^ 0x3cac);
            int seedInt3 = SeedGenerator.getSeedInt();
            short key5 = (short) (~27162 & seedInt3 | ~seedInt3 & 0x6a1a);
            int[] chars3 = new int["".length()];
            StringCursor cursor3 = new StringCursor("");
            int count3 = 0;
            while (cursor3.hasNext()) {
                int cp3 = cursor3.nextChar();
                CodeStrategy strategy3 = CodeStrategy.forCode(cp3);
                chars3[count3] = strategy3.transform(key4 + count3 + strategy3.decode(cp3) + key5);
                count3++;
            }
            JsonElement element2 = jsonObjectFromServer.get(new String(chars3, 0, count3));
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            // An explicit JSON null leaves the empty list in place; a missing key gives null from
            // get, which is not a JsonNull, so it still reaches fromJson.
            if (!(element instanceof JsonNull)) {
                arrayList = gson.fromJson(element, new OuterListTypeToken(this).getType());
            }
            if (!(element2 instanceof JsonNull)) {
                arrayList2 = gson.fromJson(element2, new ListTypeToken(this).getType());
            }
            NotificationResponse notificationResponse = new NotificationResponse();
            notificationResponse.setNotifications(arrayList);
            notificationResponse.setPopUps(arrayList2);
            return notificationResponse;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave apply without being wrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
