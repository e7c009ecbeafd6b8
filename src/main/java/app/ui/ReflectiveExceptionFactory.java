/*
 * Maps an encrypted API response to its data string when the status code is 0. Otherwise it throws
 * a FullAPICustomException built by reflection from the status code, message and detail. The
 * exception class and the two other constructor parameter types are each rebuilt from encoded text
 * by a per-character loop, and then the public constructor (int, type 2, type 3) is looked up and
 * invoked. The built exception is thrown inside the try, caught, and passed on unchanged by
 * rethrow, so callers of apply see it directly.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ReflectiveExceptionFactory implements Function<EncryptedApiResponse, String> {
  final OpenCardPresenter owner;

  ReflectiveExceptionFactory(final OpenCardPresenter owner) {
    this.owner = owner;
  }

  @Override
  public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
    try {
      if (baseAPIEncryptedReturnedData.getStatus().getCode() == 0) {
        return baseAPIEncryptedReturnedData.getData();
      }
      int code = baseAPIEncryptedReturnedData.getStatus().getCode();
      String message = baseAPIEncryptedReturnedData.getStatus().getMessage();
      String detail = baseAPIEncryptedReturnedData.getStatus().getDetail();

      // rebuild the exception class name from its encoded characters
      int classSeed = CipherSeed.value();
      // Equals the complement of seed XOR 0x47bc (since ~-18365 is 0x47bc), cut to a short.
      short classKey = (short) (~-18365 & classSeed | ~classSeed & ~0x47bc);
      short classOffset = (short) (CipherSeed.value() ^ 0xffffb35f);
      int[] classNameChars = new int[""
          .length()];
      CodePointIterator classNameIterator = new CodePointIterator("");
      int classNameLength = 0;
      while (classNameIterator.hasNext()) {
        int current = classNameIterator.next();
        CharCodec codec = CharCodec.forChar(current);
        // Each code point becomes classKey + position + its index - classOffset. The classKey term
        // is split into AND and OR parts that sum to classKey + position.
        classNameChars[classNameLength] = codec.fromIndex((classKey & classNameLength) + (classKey | classNameLength) + codec.toIndex(current) - classOffset);
        // The carry loop adds 1 to classNameLength, which moves the write position.
        int carry = 1;
        while (carry != 0) {
          int sum = classNameLength ^ carry;
          carry = (classNameLength & carry) << 1;
          classNameLength = sum;
        }
      }
      Class<?> clazz = Class.forName(new String(classNameChars, 0, classNameLength));
      Class<?>[] argClasses = new Class<?>[3];
      argClasses[0] = int.class;

      // rebuild the second constructor parameter type name
      short messageKey = (short) (CipherBase.value() ^ 0xffffe71f);
      int[] messageTypeChars = new int["".length()];
      CodePointIterator messageTypeIterator = new CodePointIterator("");
      int messageTypeLength = 0;
      while (messageTypeIterator.hasNext()) {
        int current = messageTypeIterator.next();
        CharCodec codec = CharCodec.forChar(current);
        int index = codec.toIndex(current);
        // The two terms sum to 2 * messageKey, and the loop adds messageKey once more, so doubled
        // ends as 3 * messageKey, e.g. key 4 gives 12.
        int doubled = (messageKey & messageKey) + (messageKey | messageKey);
        int addend = messageKey;
        while (addend != 0) {
          int sum = doubled ^ addend;
          addend = (doubled & addend) << 1;
          doubled = sum;
        }
        // shift is 3 * messageKey + position, and the output character is shift + index.
        int shift = (doubled & messageTypeLength) + (doubled | messageTypeLength);
        messageTypeChars[messageTypeLength] = codec.fromIndex((shift & index) + (shift | index));
        messageTypeLength++;
      }
      argClasses[1] = Class.forName(new String(messageTypeChars, 0, messageTypeLength));

      // rebuild the third constructor parameter type name
      int detailSeed = CipherMask.value();
      // Same as detailSeed XOR 6222 (0x184e), cut to a short.
      short detailKey = (short) ((detailSeed | 0x184e) & (~detailSeed | ~6222));
      int[] detailTypeChars = new int["".length()];
      CodePointIterator detailTypeIterator = new CodePointIterator("");
      int detailTypeLength = 0;
      while (detailTypeIterator.hasNext()) {
        int current = detailTypeIterator.next();
        CharCodec codec = CharCodec.forChar(current);
        int index = codec.toIndex(current);
        short tableKey = KeyTable.VALUES[detailTypeLength % KeyTable.VALUES.length];
        int shifted = detailKey;
        int addend = detailTypeLength;
        while (addend != 0) {
          int sum = shifted ^ addend;
          addend = (shifted & addend) << 1;
          shifted = sum;
        }
        // Subtracts a per-position key: the table entry XOR (detailKey + position), with the table
        // index wrapping at the table's length.
        detailTypeChars[detailTypeLength] = codec.fromIndex(index - ((tableKey | shifted) & (~tableKey | ~shifted)));
        detailTypeLength = (detailTypeLength & 1) + (detailTypeLength | 1);
      }
      argClasses[2] = Class.forName(new String(detailTypeChars, 0, detailTypeLength));

      // code is boxed to Integer here, and newInstance unboxes it for the int parameter.
      Object[] args = new Object[]{code, message, detail};
      // getConstructor finds only public constructors, so if no public constructor matches these
      // three types it throws NoSuchMethodException.
      Constructor<?> constructor = clazz.getConstructor(argClasses);
      Object exception;
      try {
        constructor.setAccessible(true);
        exception = constructor.newInstance(args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // If the built object is not a FullAPICustomException, a ClassCastException is thrown
      // instead.
      throw (FullAPICustomException) exception;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes this cast a no-op at runtime, so the exception built above leaves apply as its
    // own type.
    throw (T) thrown;
  }
}
