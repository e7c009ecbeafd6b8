/*
 * Rx mapping step for a reference-check repository that unwraps an encrypted API response. Status
 * code 0 yields the data string; any other code becomes an exception thrown into the stream. The
 * exception class and its second and third constructor parameter types are resolved from decoded
 * names, and the instance is built from the response's code, message and detail. Any failure,
 * including a failed lookup, leaves apply unchanged through rethrow.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class EncryptedApiErrorMapper implements Function<EncryptedApiResponse, String> {

  final ReferenceCheckRepository owner;

  EncryptedApiErrorMapper(final ReferenceCheckRepository owner) {
    this.owner = owner;
  }

  @Override
  public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
    try {
      // Only code 0 counts as success, so negative codes also take the error path.
      if (baseAPIEncryptedReturnedData.getStatus().getCode() == 0) {
        return baseAPIEncryptedReturnedData.getData();
      }
      // Non-zero status: build the exception reflectively and throw it
      int code = baseAPIEncryptedReturnedData.getStatus().getCode();
      String message = baseAPIEncryptedReturnedData.getStatus().getMessage();
      String detail = baseAPIEncryptedReturnedData.getStatus().getDetail();
      int seed = RandomSource2.nextInt();
      // The expression equals seed XOR 0xffffd5e0, truncated to a short. Each code point is then
      // its shift minus (3 × key + index); with key k, the character at index 2 loses 3k + 2.
      short key = (short)((seed | 0xffffd5e0) & (~seed | ~-10784));
      int[] codePoints = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int cp = cursor.nextChar();
        CodeStrategy strategy = CodeStrategy.forCode(cp);
        int shift = strategy.computeShift(cp);
        int offset = key + key + key;
        codePoints[length] = strategy.transform(shift - (offset + length));
        length++;
      }
      Class<?> exceptionClass = Class.forName(new String(codePoints, 0, length));
      // The constructor must be public and take exactly (int, decoded type, decoded type);
      // otherwise getConstructor throws NoSuchMethodException.
      Class<?>[] parameterTypes = new Class<?>[3];
      parameterTypes[0] = int.class;
      int messageSeed = BitMixer.getSeedInt();
      // Also an XOR of the seed with a constant. Here a code point is its shift minus (messageKey
      // + index), with no tripling.
      short messageKey = (short)((messageSeed | 0xffffde33) & (~messageSeed | ~-8653));
      int[] messageCodePoints = new int["".length()];
      StringCursor messageCursor = new StringCursor("");
      int messageLength = 0;
      while (messageCursor.hasNext()) {
        int cp = messageCursor.nextChar();
        CodeStrategy strategy = CodeStrategy.forCode(cp);
        int shift = strategy.computeShift(cp);
        messageCodePoints[messageLength] = strategy.transform(shift - (messageKey + messageLength));
        messageLength++;
      }
      parameterTypes[1] = Class.forName(new String(messageCodePoints, 0, messageLength));
      int detailSeed = SeedGenerator.getSeedInt();
      parameterTypes[2] = Class.forName(TextDecoder.decodeWithKey("",
          (short)((detailSeed | 0x8c7) & (~detailSeed | ~2247))));
      // code is autoboxed to Integer, and newInstance unboxes it for the int parameter.
      Object[] arguments = {code, message, detail};
      Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
      Object exception;
      try {
        constructor.setAccessible(true);
        exception = constructor.newInstance(arguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // The cast checks that the built object is a FullAPICustomException; if it is not, a
      // ClassCastException is what propagates.
      throw (FullAPICustomException) exception;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
