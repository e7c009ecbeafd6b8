/*
 * Turns a raw JSON response string into a list of AnnouncementItem. It builds Gson with a
 * NullStringToEmptyAdapterFactory created by reflection and parses the string as an
 * EncryptedApiResponse. The repository's fetchJson turns that response's data into a JsonObject,
 * and an array read from it is converted with the type from CardListTypeToken. Any failure,
 * checked or not, is rethrown unchanged into the Rx chain.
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

class ParsedListFunction implements Function<String, List<AnnouncementItem>> {
   final AnnouncementRepository owner;

   ParsedListFunction(final AnnouncementRepository owner) {
      this.owner = owner;
   }

   @Override
   public List<AnnouncementItem> apply(String s) throws Exception {
      try {
         GsonBuilder builder = new GsonBuilder();
         // rebuilds the factory class name from seeded shifts and the key table
         short classSeed = (short) (SeedProvider3.getSeedInt() ^ 25123);
         short classStep = (short) (SeedProvider3.getSeedInt() ^ 0x3de9);
         int[] classChars = new int["".length()];
         CodePointIterator classIterator = new CodePointIterator("");
         int classIndex = 0;
         while (classIterator.hasNext()) {
            int ch = classIterator.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.getShiftCount(ch);
            short key = KeyTable.SHORT_KEYS[classIndex % KeyTable.SHORT_KEYS.length];
            // The table key is picked by position modulo the table length, so it repeats on longer
            // strings, and the step is multiplied by the position.
            classChars[classIndex] = codec.decode((key ^ (classSeed + classSeed + classIndex * classStep)) + code);
            classIndex++;
         }
         // getConstructor finds only public constructors, so the named class needs a public
         // no-argument one.
         Constructor<?> constructor = Class.forName(new String(classChars, 0, classIndex)).getConstructor(new Class<?>[0]);
         Object factory;
         try {
            constructor.setAccessible(true);
            factory = constructor.newInstance(new Object[0]);
         } catch (InvocationTargetException e) {
            // Unwraps the exception so the constructor's own exception reaches the caller instead
            // of the reflection wrapper.
            throw e.getCause();
         }
         // The cast throws ClassCastException if the built class is not that factory type.
         Gson gson = builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create();
         EncryptedApiResponse response = gson.fromJson(s, EncryptedApiResponse.class);
         JsonObject object = this.owner.fetchJson(response.getData());
         // rebuilds the array key from seeded shifts
         short keySeed = (short) (SeedProviderD.getSeedInt() ^ 0xffff8c98);
         short keyOffset = (short) (SeedProviderD.getSeedInt() ^ -24407);
         int[] keyChars = new int["".length()];
         CodePointIterator keyIterator = new CodePointIterator("");
         int keyIndex = 0;
         while (keyIterator.hasNext()) {
            int ch = keyIterator.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.getShiftCount(ch);
            keyChars[keyIndex] = codec.decode(code - (keySeed + keyIndex) - keyOffset);
            keyIndex++;
         }
         // If the key is missing, getAsJsonArray yields null and Gson returns null instead of an
         // empty list.
         return (List) gson.fromJson(object.getAsJsonArray(new String(keyChars, 0, keyIndex)), new CardListTypeToken(this.owner).getType());
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
