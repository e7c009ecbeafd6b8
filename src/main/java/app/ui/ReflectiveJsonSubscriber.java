/*
 * Observable source that parses a JSON response string and emits one integer taken from it. It
 * builds a Gson with a type adapter factory whose class is loaded by name at run time, parses the
 * JSON into an EncryptedApiResponse, and hands the data to the owning repository to obtain a
 * JsonObject. The integer is read from a member whose key is produced by StringDecoderD. Any
 * failure, checked or not, is rethrown unwrapped from subscribe.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class ReflectiveJsonSubscriber implements ObservableOnSubscribe<Integer> {
   ReflectiveJsonSubscriber(final QuickLoginRepository3 owner, final String plainJson) {
      this.owner = owner;
      this.plainJson = plainJson;
   }

   @Override
   public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
      try {
         GsonBuilder gsonBuilder = new GsonBuilder();
         // The mask combines a value from RandomSource2 with a constant and is added to every
         // character code below.
         short mask = (short) (RandomSource2.nextInt() ^ 0xfffffa11);
         // decode the obfuscated class name character by character
         int[] codes = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int shift = mask + index;
            // The AND term plus the OR term equals the plain sum, so each code becomes code plus
            // mask plus index.
            codes[index] = codec.fromCode((shift & code) + (shift | code));
            // Equivalent to index plus one. The final index is the number of characters produced.
            index = (index & 1) + (index | 1);
         }
         // Class.forName throws if no class has the produced name, and sneakyThrow passes that
         // exception on.
         Class<?> factoryClass = Class.forName(new String(codes, 0, index));
         Class<?>[] argTypes = new Class<?>[0];
         Object[] argValues = new Object[0];
         // getConstructor finds only a public constructor with no parameters.
         Constructor<?> constructor = factoryClass.getConstructor(argTypes);
         Object instance = null;
         try {
            constructor.setAccessible(true);
            instance = constructor.newInstance(argValues);
         } catch (InvocationTargetException ex) {
            // Unwraps the exception the constructor itself threw, so callers see the real cause,
            // not the reflection wrapper.
            throw ex.getCause();
         }

         // The instance must be a NullStringToEmptyAdapterFactory, or this cast fails with a
         // ClassCastException.
         gsonBuilder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory)instance);
         Gson gson = gsonBuilder.create();
         EncryptedApiResponse response = gson.fromJson(this.plainJson, EncryptedApiResponse.class);
         // A null response or null data reaches the owner's method unchecked; what follows depends
         // on that method.
         JsonObject parse = this.owner.invokeJsonObjectMethod(response.getData());
         int seed = SeedHolder.getSeedInt();
         int seed2 = SeedHolder.getSeedInt();
         String str = StringDecoderD.decodeString("", (short) (~15853 & seed | ~seed & 0x3ded), (short) ((seed2 | 0x52b4) & (~seed2 | ~21172)));
         // Emits exactly one value and never calls onComplete, so downstream sees a single onNext.
         // A missing member makes get return null, and getAsInt then throws.
         emitter.onNext(parse.get(str).getAsInt());
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   final QuickLoginRepository3 owner;
   final String plainJson;
}
