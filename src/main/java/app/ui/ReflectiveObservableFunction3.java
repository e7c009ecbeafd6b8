/*
 * Ignores its integer input and returns the Observable made by calling a public no-argument method
 * on the owner's transfer API object. The class and method names are decoded at run time, and
 * exceptions from the invoked method are unwrapped and rethrown unchanged.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveObservableFunction3 implements Function<Integer, ObservableSource<String>> {
   final ApiClient owner;

   ReflectiveObservableFunction3(final ApiClient owner) {
      this.owner = owner;
   }

   @Override
   public ObservableSource<String> apply(Integer integer) throws Exception {
      try {
         Object api = ApiClient.transferApi(this.owner);
         Class<?> apiClass = Class.forName(StringDecoderB.decodeXor("", (short) (SeedProviderF.decodeValue() ^ 22820)));
         // getMethod finds only public methods, inherited ones included.
         Method method = apiClass.getMethod(KeyTable.decryptThird("", (short) (SeedSource.nextInt3() ^ -15521)), new Class<?>[0]);
         Object result;
         try {
            method.setAccessible(true);
            result = method.invoke(api, new Object[0]);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         // The cast assumes the method returns an RxJava 3 Observable; any other result throws
         // ClassCastException, which is rethrown below.
         return (Observable) result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
