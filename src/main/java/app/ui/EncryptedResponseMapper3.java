/*
 * Turns an encrypted API response into an AccountListResponse as an RxJava mapping step. The
 * owner's model parses the encrypted payload into a JsonObject. A Gson instance is then built with
 * a null-string adapter factory, whose class name is decoded at runtime and which is created
 * through its public no-argument constructor. Gson binds the parsed object to the response type.
 * Any Throwable raised along the way leaves apply through rethrow unchanged.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class EncryptedResponseMapper3 implements Function<EncryptedApiResponse, AccountListResponse> {
    /**
     * Presenter whose model turns the encrypted payload into JSON.
     */
    final QrPresenter owner;

  EncryptedResponseMapper3( final QrPresenter owner) {
    this.owner = owner;
  }

    @Override
    public AccountListResponse apply( final EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
      try {
        JsonObject object = owner.model.parseQrJson(baseAPIEncryptedReturnedData.getEncryptedData());
        GsonBuilder builder = new GsonBuilder();
        // The adapter factory is instantiated through a class name decoded at runtime.
        int offsetKey = KeyOffset.value();
        // (a | k) & (~a | ~k) equals a ^ k, so the key is KeyOffset.value() XOR 0x4daa, cut to 16
        // bits.
        short key = (short) ((offsetKey | 0x4daa) & (~offsetKey | ~19882));
        int[] chars = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.forChar(codePoint);
          int value = codec.decode(codePoint);
          // The carry loop adds without the + operator: sum ^ carry keeps the uncarried bits and
          // (sum & carry) << 1 moves the carries. Starting from 2 * key plus key, it ends with sum
          // = 3 * key.
          int sum = key + key;
          int carry = key;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // (sum & index) + (sum | index) equals sum + index, so each code point is lowered by 3 *
          // key + index; with key 2 at index 1 that is 7.
          chars[index] = codec.encode(value - ((sum & index) + (sum | index)));
          index++;
        }
        // Only the first index entries of chars hold decoded characters, so the string is built
        // from exactly those.
        Class<?> factoryClass = Class.forName(new String(chars, 0, index));
        Class[] paramTypes = new Class[0];
        Object[] args = new Object[0];
        Constructor<?> constructor = factoryClass.getConstructor(paramTypes);
        Object instance;
        try {
          constructor.setAccessible(true);
          instance = constructor.newInstance(args);
        } catch (InvocationTargetException e) {
          // Unwraps the reflection wrapper so the constructor's own exception propagates, not
          // InvocationTargetException.
          throw e.getCause();
        }
        // The cast throws ClassCastException unless the loaded class is a
        // NullStringToEmptyAdapterFactory; rethrow passes that on like any other failure.
        return builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) instance).create()
            .fromJson(object, AccountListResponse.class);
      } catch (Throwable error) {
        throw rethrow(error);
      }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original Throwable, checked or not,
     * is thrown as is, neither wrapped nor declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
}
