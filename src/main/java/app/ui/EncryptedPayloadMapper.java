/*
 * Returns the data string of an encrypted API response whose result code is 0; any other code is
 * turned into a thrown exception. The exception class and two of its three constructor parameter
 * types are loaded by names rebuilt at runtime. One name comes from StringUnscrambler; the other
 * two come from keyed code-point loops. The constructor gets the code, message and description.
 * All failures, including reflection errors, are rethrown unchanged through sneakyThrow.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class EncryptedPayloadMapper implements Function<EncryptedApiResponse, String> {
  final ApiClient client;

  EncryptedPayloadMapper(final ApiClient client) {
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
      short classKey = (short) (EpsilonSeed.seed() ^ 0xffffcece);
      int classSeed = EpsilonSeed.seed();
      Class<?> exceptionClass = Class.forName(StringUnscrambler.unmask("",
          classKey, (short) (~-18592 & classSeed | ~classSeed & ~0x489f)));
      Class[] parameterTypes = new Class[3];
      parameterTypes[0] = int.class;
      int firstSeed = ZetaSeed.seed();
      // (~c & s) | (~s & c) equals s XOR c, so firstKey is the seed XOR 3000, cut to 16 bits;
      // secondKey is built the same way.
      short firstKey = (short) (~3000 & firstSeed | ~firstSeed & 0xbb8);
      int secondSeed = ZetaSeed.seed();
      short secondKey = (short) (~23216 & secondSeed | ~secondSeed & 0x5ab0);
      int[] typeChars = new int["".length()];
      CodePointReader typeReader = new CodePointReader("");
      int typeIndex = 0;
      while (typeReader.hasNext()) {
        int codePoint = typeReader.next();
        CharCodec codec = CharCodec.of(codePoint);
        int decoded = codec.decode(codePoint);
        int sum = firstKey;
        int carry = typeIndex;
        // Adds typeIndex to firstKey without +. Each output character is then decoded - (firstKey
        // + index) - secondKey; for 100, 7, 2 and 1 that is 90.
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        typeChars[typeIndex] = codec.encode(decoded - sum - secondKey);
        // Increments typeIndex by 1 using XOR and carry.
        int increment = 1;
        while (increment != 0) {
          int partial = typeIndex ^ increment;
          increment = (typeIndex & increment) << 1;
          typeIndex = partial;
        }
      }
      parameterTypes[1] = Class.forName(new String(typeChars, 0, typeIndex));
      short thirdKey = (short) (EtaSeed.seed() ^ 0x13c9);
      int fourthSeed = EtaSeed.seed();
      short fourthKey = (short) (~25504 & fourthSeed | ~fourthSeed & 0x63a0);
      int[] lastChars = new int["".length()];
      CodePointReader lastReader = new CodePointReader("");
      int lastIndex = 0;
      while (lastReader.hasNext()) {
        int codePoint = lastReader.next();
        CharCodec codec = CharCodec.of(codePoint);
        // (a & b) + (a | b) equals a + b, so shifted is decoded - (thirdKey + lastIndex), and
        // fourthKey is added back next. For decoded 100, thirdKey 4, index 2 and fourthKey 1: 94,
        // then 95.
        int shifted = codec.decode(codePoint) - ((thirdKey & lastIndex) + (thirdKey | lastIndex));
        lastChars[lastIndex] = codec.encode((shifted & fourthKey) + (shifted | fourthKey));
        // Same identity: this is lastIndex + 1.
        lastIndex = (lastIndex & 1) + (lastIndex | 1);
      }
      parameterTypes[2] = Class.forName(new String(lastChars, 0, lastIndex));
      Object[] arguments = {code, message, description};
      // Only a public constructor with exactly (int, type, type) is found; otherwise
      // NoSuchMethodException goes to the outer catch.
      Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
      Object instance;
      try {
        constructor.setAccessible(true);
        instance = constructor.newInstance(arguments);
      } catch (InvocationTargetException e) {
        // Rethrows the constructor's own exception instead of the reflection wrapper.
        throw e.getCause();
      }
      throw (FullAPICustomException) instance;
    } catch (Throwable thrown) {
      // sneakyThrow leaves each throwable as it is, so checked exceptions pass through although
      // apply declares only Exception.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
