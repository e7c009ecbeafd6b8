/*
 * Produces a login response for an Observable. It looks up a class, a parameter type and a method
 * by names computed at runtime, then invokes that method on the gateway with the response payload.
 * Gson parses the returned JsonObject into LoginOptions. The options and the response's return
 * message are wrapped in a LoginResponseHolder and emitted once. Any failure, including the
 * invoked method's own exception, is rethrown unchanged out of subscribe.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveJsonSubscribe implements ObservableOnSubscribe<Object> {
   final ApiErrorGateway owner;
   final EncryptedApiResponse plainData;

   ReflectiveJsonSubscribe(final ApiErrorGateway owner, final EncryptedApiResponse plainData) {
      this.owner = owner;
      this.plainData = plainData;
   }

   @Override
   public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
      try {
         ApiErrorGateway gateway = this.owner;
         String text = this.plainData.getPayload();
         // the target class, parameter type and method name are decoded at runtime
         int classSeed = SeedProvider3.getSeedInt();
         // Each key is the seed xor a constant, because (s | c) & (~s | ~c) equals s ^ c.
         Class<?> clazz = Class.forName(StringDecoder.decode("", (short) ((classSeed | 0x79e) & (~classSeed | ~1950)),
               (short) (SeedProvider3.getSeedInt() ^ 0x13b8)));
         Class[] parameterTypes = new Class[1];
         int parameterSeed = SeedValue.getSeedInt();
         parameterTypes[0] = Class.forName(StringUnmasker.unmask("",
               (short) (~-1529 & parameterSeed | ~parameterSeed & ~0x5f8)));
         Object[] arguments = {text};
         short nameMask = (short) (SeedProvider2.getSeedInt() ^ 0x7b2e);
         short nameStep = (short) (SeedProvider2.getSeedInt() ^ 0x1ea0);
         int[] nameChars = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int nameLength = 0;

         // Produces one output char per input char: the codec's shift minus (index * nameStep xor
         // nameMask), mapped back through the codec.
         while (cursor.hasNext()) {
            int current = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(current);
            int shift = codec.computeShift(current);
            int step = nameLength * nameStep;
            nameChars[nameLength] = codec.transform(shift - (~nameMask & step | ~step & nameMask));
            // Adds one to the index: for 4 it gives 0 + 5 = 5, and for 5 it gives 1 + 5 = 6.
            nameLength = (nameLength & 1) + (nameLength | 1);
         }

         Method method2 = clazz.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
         Object value;
         try {
            method2.setAccessible(true);
            value = method2.invoke(gateway, arguments);
         } catch (InvocationTargetException invocationError) {
            // Unwrapping the cause makes the caller see the invoked method's own exception rather
            // than the reflection wrapper.
            throw invocationError.getCause();
         }

         // The cast fails with ClassCastException if the method returns anything other than a
         // JsonObject, and that error leaves through the catch below.
         JsonObject object = (JsonObject) value;
         LoginOptions options = new Gson().fromJson(object, LoginOptions.class);
         LoginResponseHolder holder = new LoginResponseHolder();
         holder.setQuickLoginTypeResponse(options);
         holder.setReturnMessage(this.plainData.getReturnMessage());
         emitter.onNext(holder);
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
