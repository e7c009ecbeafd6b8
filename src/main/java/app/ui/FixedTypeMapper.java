/*
 * Maps a transfer-mode code to the Observable that loads fixed-deposit account details. ALTERNATE
 * and DEFAULT use the presenter's own detail sources. REMOTE builds a class name and a no-argument
 * method name at run time and calls that method on the presenter's model through reflection. Any
 * other code falls back to the same source as DEFAULT.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import lombok.SneakyThrows;

class FixedTypeMapper implements Function<Integer, ObservableSource<AccountDetail>> {
  final FixedDepositPresenter outer;

  FixedTypeMapper(final FixedDepositPresenter presenter) {
    super();
    outer = presenter;
  }

  @Override
  @SneakyThrows
  public ObservableSource<AccountDetail> apply(Integer type) throws Exception {
    Observable result;
    if (type == TransferModes.ALTERNATE.getCode()) {
      // The source is cast to the raw Observable so that every branch returns the same type.
      result = (Observable) FixedDepositPresenter.callDetailSource(this.outer);
    } else if (type == TransferModes.DEFAULT.getCode()) {
      result = FixedDepositPresenter.callDetailObservable(this.outer);
    } else if (type == TransferModes.REMOTE.getCode()) {
      FixedDepositApi api = FixedDepositPresenter.modelOf(this.outer);
      // The class name is built by SystemUtils.decodeXor with a key taken from RandomSource2;
      // Class.forName fails if no such class exists.
      Class<?> apiClass = Class.forName(SystemUtils.decodeXor("", (short)(RandomSource2.nextInt() ^ 0xffffac55)));
      Class[] paramTypes = new Class[0];
      Object[] args = new Object[0];
      // The method name comes from StringDecoder with a BitMixer seed, and the empty parameter
      // array selects the public no-argument method.
      Method m = apiClass.getMethod(StringDecoder.decryptThird("", (short)(BitMixer.getSeedInt() ^ 0xffffadc5)), paramTypes);

      try {
        m.setAccessible(true);
        result = (Observable)m.invoke(api, args);
      } catch (InvocationTargetException ex) {
        // Rethrows the exception the invoked method raised instead of the reflection wrapper.
        throw ex.getCause();
      }
    } else {
      // Unknown codes get the DEFAULT source rather than an error.
      result = FixedDepositPresenter.callDetailObservable(this.outer);
    }

    return result;
  }
}
