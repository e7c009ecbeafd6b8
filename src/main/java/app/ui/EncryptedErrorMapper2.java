/*
 * Maps an encrypted API response to its payload string, or turns a failing status into a thrown
 * exception. Code 0 returns getData as is; any other code builds an exception by reflection from
 * the status code, message and description, and throws it. Downstream Rx operators therefore see
 * either the data string or an error.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class EncryptedErrorMapper2 implements Function<EncryptedApiResponse, String> {
  final ApiClient owner;

  EncryptedErrorMapper2(final ApiClient owner) {
    this.owner = owner;
  }

  @Override
  public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
    try {
      // Only code 0 counts as success: code 0 yields the data, while code 5 or -1 falls through to
      // the error path.
      if (baseAPIEncryptedReturnedData.getStatus().getCode() == 0) {
        return baseAPIEncryptedReturnedData.getData();
      }
      int code = baseAPIEncryptedReturnedData.getStatus().getCode();
      String message = baseAPIEncryptedReturnedData.getStatus().getMessage();
      String description = baseAPIEncryptedReturnedData.getStatus().getDescription();
      // The error class and its constructor parameter types are resolved by name at runtime.
      int seed = SeedSource.nextInt();
      Class<?> exceptionClass = Class.forName(StringDecoder.decode("",
          (short) ((seed | 0xffffa86c) & (~seed | ~-22420))));
      // Three constructor parameter types are looked up, the first being int for the status code,
      // in the same order as args below.
      Class[] parameterTypes = new Class[3];
      parameterTypes[0] = int.class;
      int shiftSeed = ShiftSource.nextInt();
      parameterTypes[1] = Class.forName(TextDecoder.decode("",
          (short) ((shiftSeed | 0xffff91fb) & (~shiftSeed | ~-28165))));
      int maskSeed = MaskSource.nextInt();
      int maskSeed2 = MaskSource.nextInt();
      parameterTypes[2] = Class.forName(CharDecoder.decode("",
          (short) ((maskSeed | 0x7294) & (~maskSeed | ~29332)), (short) ((maskSeed2 | 0x5dea) & (~maskSeed2 | ~24042))));
      Object[] args = {code, message, description};
      Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
      Object exception;
      try {
        constructor.setAccessible(true);
        exception = constructor.newInstance(args);
      } catch (InvocationTargetException e) {
        // An exception thrown inside the constructor is unwrapped, so callers see the original
        // cause and not InvocationTargetException.
        throw e.getCause();
      }
      // The built exception is thrown, never returned, so this path yields no string; if the
      // object is not a FullAPICustomException, the cast throws ClassCastException instead.
      throw (FullAPICustomException) exception;
    } catch (Throwable thrown) {
      // Lookup failures and the mapped error alike leave through sneakyThrow as is.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
