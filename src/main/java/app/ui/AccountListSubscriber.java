/*
 * Provides the body of an RxJava Observable that emits one list of account beans. When subscribed,
 * it gets the account service from ReflectiveSingletonFactory. It then builds a class name and a
 * no-argument method name at run time and calls that method on the service through reflection. The
 * result is cast to AccountListResponse and its account list is passed to a single onNext call.
 * Exceptions from any step leave subscribe instead of being routed to the emitter.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;

import lombok.SneakyThrows;

class AccountListSubscriber implements ObservableOnSubscribe<List<GetAllAccountResponse.AccountBean>> {
  final AllAccountsPresenter owner;

  AccountListSubscriber(final AllAccountsPresenter presenter) {
    super();
    this.owner = presenter;
  }

  @Override
  @SneakyThrows
  public void subscribe(ObservableEmitter<List<GetAllAccountResponse.AccountBean>> emitter) throws Exception {
    ReflectiveSingleton service = (ReflectiveSingleton)ReflectiveSingletonFactory.create(ServiceKeys.ACCOUNT_SERVICE);
    // decode the service class name
    short key = (short) (RandomSource2.nextInt() ^ -10109);
    int[] chars = new int["".length()];
    CodePointIterator reader = new CodePointIterator("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharTable table = CharTable.of(codePoint);
      // Each code point is looked up in its CharTable and moved by the key XORed with its
      // position, so the same input character can map to a different output at each index.
      chars[length] = table.charAt((key ^ length) + table.indexOf(codePoint));
      length++;
    }
    // Class.forName throws ClassNotFoundException if the rebuilt name matches no loadable class.
    Class<?> serviceClass = Class.forName(new String(chars, 0, length));
    Class[] paramTypes = new Class[0];
    Object[] args = new Object[0];
    int firstSeed = RandomSource3.nextInt3();
    int secondSeed = RandomSource3.nextInt3();
    // getMethod finds only public methods, and the empty parameter array selects the no-argument
    // overload.
    Method m = serviceClass.getMethod(ZipUtil.decodeString("", (short)(firstSeed ^ -7814), (short)(secondSeed ^ -15993)), paramTypes);
    Object result;
    try {
      m.setAccessible(true);
      result = m.invoke(service, args);
    } catch (InvocationTargetException ex) {
      // Rethrowing the cause passes on the exception the service method itself threw rather than
      // the reflection wrapper; @SneakyThrows lets that Throwable leave the method undeclared.
      throw ex.getCause();
    }

    // A result of any other type fails here with ClassCastException before anything is emitted.
    List response = ((AccountListResponse)result).getAccountList();
    emitter.onNext(response);
  }
}
