/*
 * Rx mapping step for an API client. It returns the data string of an encrypted response whose
 * status code is 0, and otherwise throws an exception built from that status. The exception class
 * and its second and third constructor parameter types are resolved from decoded names, each
 * decoded with its own seed-derived key and position rule. The constructor is then called with the
 * response's code, message and detail. Any failure, checked or not, leaves apply unchanged through
 * rethrow.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class SecureApiErrorMapper implements Function<EncryptedApiResponse, String> {

  final ApiClient owner;

  SecureApiErrorMapper(final ApiClient owner) {
    this.owner = owner;
  }

  @Override
  public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
    try {
      // Only code 0 is success; any other value, negatives included, builds the exception.
      if (baseAPIEncryptedReturnedData.getStatus().getCode() == 0) {
        return baseAPIEncryptedReturnedData.getData();
      }
      // Non-zero status: build the exception reflectively and throw it
      int code = baseAPIEncryptedReturnedData.getStatus().getCode();
      String message = baseAPIEncryptedReturnedData.getStatus().getMessage();
      String detail = baseAPIEncryptedReturnedData.getStatus().getDetail();
      int seed = SeedHolder.getSeedInt();
      // 4962 is 0x1362, so this equals seed XOR 0x1362, truncated to a short.
      short key = (short)(~4962 & seed | ~seed & 0x1362);
      int multiplierSeed = SeedHolder.getSeedInt();
      // 31415 is 0x7ab7, so the multiplier is the seed XOR 0x7ab7.
      short multiplier = (short)((multiplierSeed | 0x7ab7) & (~multiplierSeed | ~31415));
      int[] codePoints = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int cp = cursor.nextChar();
        CodeStrategy strategy = CodeStrategy.forCode(cp);
        int shift = strategy.computeShift(cp);
        int product = length * multiplier;
        // The masked expression equals (index × multiplier) XOR key. Index 0 subtracts just key
        // from the shift; index 1 subtracts multiplier XOR key.
        codePoints[length] = strategy.transform(shift - ((product | key) & (~product | ~key)));
        length++;
      }
      Class<?> exceptionClass = Class.forName(new String(codePoints, 0, length));
      Class<?>[] parameterTypes = new Class<?>[3];
      parameterTypes[0] = int.class;
      int messageSeed = SeededRandom.nextInt();
      // -20977 is 0xffffae0f, so this is the seed XOR that constant.
      short messageKey = (short)((messageSeed | 0xffffae0f) & (~messageSeed | ~-20977));
      int messageOffsetSeed = SeededRandom.nextInt();
      // ~-24012 is 0x5dcb, so this equals the bitwise NOT of (seed XOR 0x5dcb).
      short messageOffset = (short)(~-24012 & messageOffsetSeed | ~messageOffsetSeed & ~0x5dcb);
      int[] messageCodePoints = new int["".length()];
      StringCursor messageCursor = new StringCursor("");
      int messageLength = 0;
      while (messageCursor.hasNext()) {
        int cp = messageCursor.nextChar();
        CodeStrategy strategy = CodeStrategy.forCode(cp);
        int shift = strategy.computeShift(cp);
        // Unlike the class-name loop, this one adds the key and the index to the shift and
        // subtracts the offset.
        messageCodePoints[messageLength] = strategy.transform(messageKey + messageLength + shift - messageOffset);
        messageLength++;
      }
      parameterTypes[1] = Class.forName(new String(messageCodePoints, 0, messageLength));
      // Each detail code point is its shift plus 3 × detailKey plus the index, so the key is added
      // rather than subtracted.
      short detailKey = (short)(BitMixer.getSeedInt() ^ 0xffff98ee);
      int[] detailCodePoints = new int["".length()];
      StringCursor detailCursor = new StringCursor("");
      int detailLength = 0;
      while (detailCursor.hasNext()) {
        int cp = detailCursor.nextChar();
        CodeStrategy strategy = CodeStrategy.forCode(cp);
        int shift = strategy.computeShift(cp);
        int offset = detailKey + detailKey + detailKey;
        detailCodePoints[detailLength] = strategy.transform(offset + detailLength + shift);
        detailLength++;
      }
      parameterTypes[2] = Class.forName(new String(detailCodePoints, 0, detailLength));
      Object[] arguments = {code, message, detail};
      // getConstructor finds only public constructors matching exactly (int, message type, detail
      // type); otherwise it throws NoSuchMethodException.
      Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
      Object exception;
      try {
        constructor.setAccessible(true);
        exception = constructor.newInstance(arguments);
      } catch (InvocationTargetException e) {
        // Unwrapping rethrows the constructor's own exception instead of the reflection wrapper.
        throw e.getCause();
      }
      // If the built object is not a FullAPICustomException, a ClassCastException propagates
      // instead.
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
