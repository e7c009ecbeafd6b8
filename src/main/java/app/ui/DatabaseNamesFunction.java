/*
 * RxJava function that ignores its Boolean input. It gets an AppDatabase from a static no-argument
 * method found by name at run time and returns all names from its overseasBankDao. Failures in the
 * lookup, the call or the query leave apply unchecked, so the stream receives them as errors.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.AppDatabase;

class DatabaseNamesFunction implements Function<Boolean, List<String>> {
  final OverseasBankCodeFetcher owner;

  DatabaseNamesFunction(final OverseasBankCodeFetcher owner) {
    this.owner = owner;
  }

  @Override public List<String> apply(Boolean value) throws Exception {
    try {
      Class<?> targetClass = Class.forName(SystemUtils.decodeWithShifts("",
          (short) (XorSeed.value() ^ 0x7c41), (short) (XorSeed.value() ^ 0x31dd)));
      Method targetMethod = targetClass.getDeclaredMethod(CertificateLoader.decryptString("",
          (short) (MaskSeed.value() ^ 0xffffe81c), (short) (MaskSeed.value() ^ 0xffffec6e)));
      AppDatabase db = null;
      try {
        targetMethod.setAccessible(true);
        // Invoking with a null receiver works only for a static method, and a null result would
        // fail at the DAO call below.
        db = (AppDatabase) targetMethod.invoke(null);
      } catch (InvocationTargetException ite) {
        throw ite.getCause();
      }
      return db.overseasBankDao().getAllNames();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
