/*
 * Turns an encrypted API response into its payload string, or into a thrown exception when the
 * result code is not 0. On failure it resolves an exception class and its three-argument
 * constructor by name, rebuilding each name character by character from seed-derived keys. It then
 * creates the exception from the response's code, message text and detail text and throws it. When
 * this Function runs inside an RxJava operator such as map, that throw reaches the stream as an
 * error.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ApiErrorMapper implements Function<EncryptedApiResponse, String> {
  // the presenter or view model whose request it checks (TradePresenter, TransferPresenter2, MainHomeViewModel)
  final Object presenter;
  
  ApiErrorMapper(final Object presenter) {
    this.presenter = presenter;
  }
  
  @Override
  public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
    try {
      // A result code of 0 is the success path: the payload passes through as is and none of the
      // reflective lookup below runs.
      if (baseAPIEncryptedReturnedData.getResultInfo().getCode() == 0)
        return baseAPIEncryptedReturnedData.getPayload(); 
      int code = baseAPIEncryptedReturnedData.getResultInfo().getCode();
      String messageText = baseAPIEncryptedReturnedData.getResultInfo().getMessageText();
      String detailText = baseAPIEncryptedReturnedData.getResultInfo().getDetailText();
      // decode the exception class name
      int cacheSeed = SeedCache.getSeedInt();
      // (a | b) & (~a | ~b) equals a XOR b, so the key is the seed XOR a constant. The loop then
      // subtracts key XOR position from each character value.
      short classKey = (short) ((cacheSeed | 0xfffffc7b) & (~cacheSeed | ~-901));
      int[] classChars = new int["".length()];
      CharCursor classCursor = new CharCursor("");
      int classLength = 0;
      while (classCursor.hasNext()) {
        int ch = classCursor.next();
        CharShifter shifter = CharShifter.forChar(ch);
        classChars[classLength] = shifter.fromValue(shifter.toValue(ch) - ((classKey | classLength) & (~classKey | ~classLength)));
        // Adds 1 to classLength by carry propagation. classLength is both the write index and,
        // once the loop ends, the length of the name.
        int carry = 1;
        while (carry != 0) {
          int sum = classLength ^ carry;
          carry = (classLength & carry) << 1;
          classLength = sum;
        }
      }
      Class<?> exceptionClass = Class.forName(new String(classChars, 0, classLength));
      // The constructor must take exactly (int, second type, third type) in this order, matching
      // the argument order code, messageText, detailText.
      Class<?>[] parameterTypes = new Class<?>[3];
      parameterTypes[0] = int.class;
      // decode the second constructor parameter type
      int bankSeed = SeedBank.getSeedInt();
      short typeKey = (short) ((bankSeed | 0x6fb0) & (~bankSeed | ~28592));
      int[] typeChars = new int["".length()];
      CharCursor typeCursor = new CharCursor("");
      int typeLength = 0;
      while (typeCursor.hasNext()) {
        int ch = typeCursor.next();
        CharShifter shifter = CharShifter.forChar(ch);
        int value = shifter.toValue(ch);
        // The table key is picked by position modulo the table length, so with 8 keys position 11
        // uses keys[3]. It is XORed with twice the key plus the position, and the inner loop then
        // adds the character value.
        short tableKey = HandleVersionUtils.keys[typeLength % HandleVersionUtils.keys.length];
        int shift = typeKey + typeKey + typeLength;
        int decoded = (tableKey | shift) & (~tableKey | ~shift);
        while (value != 0) {
          int sum = decoded ^ value;
          value = (decoded & value) << 1;
          decoded = sum;
        }
        typeChars[typeLength] = shifter.fromValue(decoded);
        // (n & 1) + (n | 1) equals n + 1, because a + b = (a & b) + (a | b).
        typeLength = (typeLength & 1) + (typeLength | 1);
      }
      parameterTypes[1] = Class.forName(new String(typeChars, 0, typeLength));
      int resultSeed = HandleResultUtils.nextInt();
      parameterTypes[2] = Class.forName(HandleVersionUtils.unscramble("", (short) (~-13822 & resultSeed | ~resultSeed & ~0x35fd)));
      Object[] arguments = {code, messageText, detailText};
      Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
      Object exception;
      try {
        constructor.setAccessible(true);
        exception = constructor.newInstance(arguments);
      } catch (InvocationTargetException e) {
        // Unwraps the constructor's own exception so callers see it instead of the reflection
        // wrapper.
        throw e.getCause();
      }
      // The cast throws ClassCastException if the resolved class is not a FullAPICustomException.
      throw (FullAPICustomException) exception;
    } catch (Throwable thrown) {
      // Lookup failures such as ClassNotFoundException or NoSuchMethodException also leave here
      // unchanged.
      throw rethrow(thrown);
    }
  }

  // rethrows any throwable unchanged, checked or not
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so checked throwables pass the compiler. The RuntimeException
    // return type lets callers write throw rethrow(...), which ends the branch.
    throw (T) thrown;
  }
}
