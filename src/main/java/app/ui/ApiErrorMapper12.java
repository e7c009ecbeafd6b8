/*
 * Returns the data string of an encrypted API response when its status code is zero, and otherwise
 * turns the status into a thrown exception. The exception class and two of its constructor
 * parameter types are looked up by name from strings built at run time. A three-argument
 * constructor is then called reflectively with the code, message and detail, and the result is
 * thrown as a FullAPICustomException. Any throwable raised along the way leaves apply unchecked
 * through sneakyThrow, so an RxJava stream using this mapper ends in onError instead of emitting a
 * value.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ApiErrorMapper12 implements Function<EncryptedApiResponse, String> {
  final FavoriteAccountRepository outer;

  ApiErrorMapper12(final FavoriteAccountRepository outer) {
    this.outer = outer;
  }

  /**
   * Only a zero status code produces a value. Every other code ends in a throw from one of the
   * steps below, so callers never get a return value for an error status.
   */
  @Override
  public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
    try {
      if (baseAPIEncryptedReturnedData.getStatus().getCode() == 0) {
        return baseAPIEncryptedReturnedData.getData();
      }
      int code = baseAPIEncryptedReturnedData.getStatus().getCode();
      String message = baseAPIEncryptedReturnedData.getStatus().getMessage();
      String detail = baseAPIEncryptedReturnedData.getStatus().getDetail();
      // Decode the name of the exception class
      short key = (short) (DecoderKey.value() ^ 0xffff9e19);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        // The amount subtracted is length XOR key, because (~a & b) | (~b & a) is exclusive or, so
        // each position is shifted back by a different amount.
        codePoints[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (~length & key | ~key & length));
        // (a & b) + (a | b) equals a + b, so this is length + 1; for length 2 it gives 0 + 3 = 3.
        length = (length & 1) + (length | 1);
      }
      Class<?> exceptionClass = Class.forName(new String(codePoints, 0, length));
      Class[] parameterTypes = new Class[3];
      parameterTypes[0] = int.class;
      int typeSeed = TypeNameKey.value();
      // This is the same exclusive-or pattern, so typeKey is the low 16 bits of typeSeed XOR
      // 0x414d.
      short typeKey = (short) (~16717 & typeSeed | ~typeSeed & 0x414d);
      int[] typeCodePoints = new int["".length()];
      CodePointIterator typeIterator = new CodePointIterator("");
      int typeLength = 0;
      while (typeIterator.hasNext()) {
        int codePoint = typeIterator.next();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        int index = mapper.toIndex(codePoint);
        short tableKey = StringDecoder.KEY_TABLE[typeLength % StringDecoder.KEY_TABLE.length];
        int sum = typeKey;
        int carry = typeKey;
        // The loop adds carry into sum bit by bit. Because both start equal to typeKey, it ends
        // with sum = 2 * typeKey, wrapping as an int.
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // By the same sum identity, offset = 2 * typeKey + typeLength. mixed is offset XOR the
        // table entry for this position, and the index moves forward by mixed.
        int offset = (sum & typeLength) + (sum | typeLength);
        int mixed = ~offset & tableKey | ~tableKey & offset;
        typeCodePoints[typeLength] = mapper.fromIndex((mixed & index) + (mixed | index));
        typeLength++;
      }
      parameterTypes[1] = Class.forName(new String(typeCodePoints, 0, typeLength));
      int detailSeed = DecoderKey.value();
      parameterTypes[2] = Class.forName(StringDecoder.decryptThird("", (short) (~-29792 & detailSeed | ~detailSeed & ~0x745f)));
      Object[] arguments = {code, message, detail};
      // getConstructor finds only public constructors. If none matches, NoSuchMethodException is
      // thrown and passes out through sneakyThrow unchanged.
      Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
      Object exception;
      try {
        constructor.setAccessible(true);
        exception = constructor.newInstance(arguments);
      } catch (InvocationTargetException e) {
        // Unwraps a failure inside the constructor so the caller sees that exception and not the
        // reflection wrapper.
        throw e.getCause();
      }
      throw (FullAPICustomException) exception;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and the cast is erased, so the original
    // throwable propagates as is without a throws clause. The return type only lets callers write
    // throw in front of the call.
    throw (T) thrown;
  }
}
