/*
 * Turns an encrypted API response into its data string when the result code is 0. For any other
 * code it builds an exception reflectively and throws it instead. Three class names are rebuilt at
 * runtime from keyed code points: the exception class and two of its constructor parameter types.
 * The constructor takes (int, type, type) and gets the code, message and description. Every
 * throwable, checked or not, leaves through sneakyThrow unchanged, so an RxJava map using this
 * function delivers it to onError.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class EncryptedErrorMapper4 implements Function<EncryptedApiResponse, String> {
  final FilterAccountPresenter client;

  EncryptedErrorMapper4(final FilterAccountPresenter client) {
    this.client = client;
  }

  @Override
  public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
    try {
      //Throw error class in here
      if (baseAPIEncryptedReturnedData.getResult().getCode() == 0) {
        return baseAPIEncryptedReturnedData.getData();
      }
      int code = baseAPIEncryptedReturnedData.getResult().getCode();
      String message = baseAPIEncryptedReturnedData.getResult().getMessage();
      String description = baseAPIEncryptedReturnedData.getResult().getDescription();
      // The key is the seed XOR a constant, truncated to 16 bits.
      short classKey = (short) (GammaSeed.seed() ^ 0xffff905d);
      // The buffer is sized to the source text's length, and each code point read fills one slot.
      int[] classChars = new int["".length()];
      CodePointReader classReader = new CodePointReader("");
      int classIndex = 0;
      while (classReader.hasNext()) {
        int codePoint = classReader.next();
        CharCodec codec = CharCodec.of(codePoint);
        int decoded = codec.decode(codePoint);
        // (k & k) + (k | k) equals 2k. For each character the code subtracts (2k & i) + (2k | i),
        // which is 2k + i; with k = 5 and i = 3 that is 13.
        int doubledKey = (classKey & classKey) + (classKey | classKey);
        classChars[classIndex] = codec.encode(decoded - ((doubledKey & classIndex) + (doubledKey | classIndex)));
        // This loop adds 1 to classIndex with XOR and carry: 3 (011) becomes 4 (100).
        int carry = 1;
        while (carry != 0) {
          int sum = classIndex ^ carry;
          carry = (classIndex & carry) << 1;
          classIndex = sum;
        }
      }
      // If the name does not resolve, ClassNotFoundException goes to the outer catch and is
      // rethrown as is.
      Class<?> exceptionClass = Class.forName(new String(classChars, 0, classIndex));
      Class[] parameterTypes = new Class[3];
      parameterTypes[0] = int.class;
      short typeKey = (short) (DeltaSeed.seed() ^ 0x60f9);
      int[] typeChars = new int["".length()];
      CodePointReader typeReader = new CodePointReader("");
      int typeIndex = 0;
      while (typeReader.hasNext()) {
        int codePoint = typeReader.next();
        CharCodec codec = CharCodec.of(codePoint);
        int decoded = codec.decode(codePoint);
        int doubledKey = (typeKey & typeKey) + (typeKey | typeKey);
        // sum starts at 2 * typeKey + typeIndex, and the inner loop adds decoded to it with
        // XOR/carry; for example 10 + 2 + 97 gives 109.
        int sum = (doubledKey & typeIndex) + (doubledKey | typeIndex);
        while (decoded != 0) {
          int partial = sum ^ decoded;
          decoded = (sum & decoded) << 1;
          sum = partial;
        }
        typeChars[typeIndex] = codec.encode(sum);
        typeIndex++;
      }
      parameterTypes[1] = Class.forName(new String(typeChars, 0, typeIndex));
      parameterTypes[2] = Class.forName(KeyedUnscrambler.unscramble("", (short) (AlphaSeed.seed() ^ 0xffffc4d1),
          (short) (AlphaSeed.seed() ^ 0xfffff925)));
      Object[] arguments = {code, message, description};
      // getConstructor matches only a public constructor with exactly these three parameter types;
      // if none exists, NoSuchMethodException is rethrown.
      Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
      Object instance;
      try {
        constructor.setAccessible(true);
        instance = constructor.newInstance(arguments);
      } catch (InvocationTargetException e) {
        // Unwraps the reflection wrapper so callers see the exception the constructor itself
        // threw.
        throw e.getCause();
      }
      // The new instance is thrown, not returned. If it is not a FullAPICustomException, the cast
      // throws ClassCastException instead.
      throw (FullAPICustomException) instance;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
