/*
 * Turns an encrypted API response into its data string, or into a thrown exception. Status code 0
 * returns getData unchanged. Any other code builds an exception from a class resolved by name at
 * run time, using a three-argument constructor that takes the code, message and description. The
 * new object is cast to FullAPICustomException and thrown, so apply never returns on that path.
 * Every throwable leaves apply unwrapped through sneakyThrow.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ReflectiveExceptionThrower implements Function<EncryptedApiResponse, String> {
  final ApiClient owner;

  ReflectiveExceptionThrower(final ApiClient owner) {
    this.owner = owner;
  }

  @Override
  public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
    try {
      // Zero is the only success code. Both paths call getStatus repeatedly and assume it is
      // non-null.
      if (baseAPIEncryptedReturnedData.getStatus().getCode() == 0) {
        return baseAPIEncryptedReturnedData.getData();
      }
      int code = baseAPIEncryptedReturnedData.getStatus().getCode();
      String message = baseAPIEncryptedReturnedData.getStatus().getMessage();
      String description = baseAPIEncryptedReturnedData.getStatus().getDescription();

      // Decode the class name from its obfuscated form
      short classKey = (short) (SaltSource.nextInt() ^ 0xffffbf54);
      int[] classCodePoints = new int["".length()];
      CodePointIterator classIterator = new CodePointIterator("");
      int classIndex = 0;
      while (classIterator.hasNext()) {
        int codePoint = classIterator.next();
        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
        int shift = strategy.computeShift(codePoint);
        classCodePoints[classIndex] = strategy.transform((classKey ^ classIndex) + shift);
        classIndex++;
      }
      Class<?> clazz = Class.forName(new String(classCodePoints, 0, classIndex));

      // Slot 0 is primitive int, matching the code passed first in arguments. Slots 1 and 2 are
      // resolved by name below and must accept the message and description values.
      Class[] parameterTypes = new Class[3];
      parameterTypes[0] = int.class;

      // Decode the second parameter type name
      short secondOffset = (short) (MaskSource.nextInt() ^ 0x261e);
      int secondSeed = MaskSource.nextInt();
      short secondKey = (short) (secondSeed ^ 0x40ba);
      int[] secondCodePoints = new int["".length()];
      CodePointIterator secondIterator = new CodePointIterator("");
      int secondIndex = 0;
      while (secondIterator.hasNext()) {
        int codePoint = secondIterator.next();
        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
        int shift = strategy.computeShift(codePoint);
        secondCodePoints[secondIndex] = strategy.transform(secondOffset + secondIndex + shift + secondKey);
        secondIndex++;
      }
      parameterTypes[1] = Class.forName(new String(secondCodePoints, 0, secondIndex));

      // Decode the third parameter type name
      int thirdSeed = SeedSource.nextInt();
      short thirdKey = (short) (thirdSeed ^ 0x446b);
      short thirdFactor = (short) (SeedSource.nextInt() ^ 0x664f);
      int[] thirdCodePoints = new int["".length()];
      CodePointIterator thirdIterator = new CodePointIterator("");
      int thirdIndex = 0;
      while (thirdIterator.hasNext()) {
        int codePoint = thirdIterator.next();
        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
        int shift = strategy.computeShift(codePoint);
        int mixed = (thirdIndex * thirdFactor) ^ thirdKey;
        thirdCodePoints[thirdIndex] = strategy.transform(mixed + shift);
        thirdIndex++;
      }
      parameterTypes[2] = Class.forName(new String(thirdCodePoints, 0, thirdIndex));

      // The order must match parameterTypes. The int code is autoboxed here and unboxed again by
      // Constructor.newInstance.
      Object[] arguments = {code, message, description};
      Constructor<?> constructor = clazz.getConstructor(parameterTypes);
      Object exception;
      try {
        constructor.setAccessible(true);
        exception = constructor.newInstance(arguments);
      } catch (InvocationTargetException e) {
        // An exception raised inside the constructor reaches the caller as its original cause
        // rather than as InvocationTargetException.
        throw e.getCause();
      }
      // If the built object is not a FullAPICustomException, the cast throws ClassCastException,
      // which is rethrown like any other failure.
      throw (FullAPICustomException) exception;
    } catch (Throwable _t) {
      throw sneakyThrow(_t);
    }
  }

  /**
   * The cast to T is erased at run time, so the throwable escapes without wrapping. The
   * RuntimeException return type lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
