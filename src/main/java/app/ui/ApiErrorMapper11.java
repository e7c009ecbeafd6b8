/*
 * Turns an encrypted API response into its data string inside an RxJava chain. A status code of 0
 * passes the data through. Any other code throws a FullAPICustomException built from the status
 * code, status message and user message, with the exception class and two of its constructor
 * parameter types resolved by name at run time. Every failure leaves apply unchecked, so the
 * stream receives it as an error.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ApiErrorMapper11 implements Function<EncryptedApiResponse, String> {
  final CreditCardPresenter owner;

  ApiErrorMapper11(final CreditCardPresenter owner) {
    this.owner = owner;
  }

  @Override public String apply(EncryptedApiResponse encryptedApiReturnedBase)
      throws Exception {
    try {
      // Only code 0 counts as success, and any other value, negative ones included, takes the
      // error branch.
      if (encryptedApiReturnedBase.getStatus().getCode() == 0) {
        return encryptedApiReturnedBase.getData();
      } else {
        int statusCode = encryptedApiReturnedBase.getStatus().getCode();
        String statusMsg = encryptedApiReturnedBase.getStatus().getStatusMessage();
        String userMsg = encryptedApiReturnedBase.getStatus().getUserMessage();
        Class<?> exceptionClass = Class.forName(CertificateLoader.decryptString("",
            (short) (OffsetSeed.value() ^ 0x19bd), (short) (OffsetSeed.value() ^ 0x4732)));
        Class<?>[] paramTypes = new Class[3];
        paramTypes[0] = int.class;
        paramTypes[1] = Class.forName(ArchiveScanner.decodeStringB("",
            (short) (MaskSeed.value() ^ 0xffffc489), (short) (MaskSeed.value() ^ 0xffffc25c)));
        short key = (short) (OffsetSeed.value() ^ 0x3d2e);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          codes[index] = codec.fromValue((index ^ key) + codec.toValue(codePoint));
          index++;
        }
        paramTypes[2] = Class.forName(new String(codes, 0, index));
        // The argument order must match paramTypes: the int code first, then the status message,
        // then the user message.
        Object[] objects = new Object[]{statusCode, statusMsg, userMsg};
        Constructor<?> constructor = exceptionClass.getConstructor(paramTypes);
        FullAPICustomException exception = null;
        try {
          constructor.setAccessible(true);
          exception = ((FullAPICustomException) constructor.newInstance(objects));
        } catch (InvocationTargetException ite) {
          // Unwraps the reflective wrapper so the caller gets the exception the constructor itself
          // threw.
          throw ite.getCause();
        }
        throw exception;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Rethrows any Throwable as it is, checked ones included. The cast to T is erased, and T is
   * inferred as RuntimeException at the call site, so no throws clause is needed. It never
   * returns, and its return type only lets callers write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
