/*
 * Handles each Boolean from the stream. True calls proceed on the owner's listener. False calls a
 * public no-argument method on the owner's presenter, where the method's class and name are built
 * at run time and found by reflection. The subscription is added to the owner's disposables, and
 * throwables are rethrown unchecked.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class TransferResultObserver2 implements Observer<Boolean> {
   final QuickTradeFragment owner;

   TransferResultObserver2(final QuickTradeFragment owner) {
      this.owner = owner;
   }

   public void onSubscribe(Disposable disposable) {
      this.owner.disposables.add(disposable);
   }

   public void onNext(Boolean aBoolean) {
      try {
         if (aBoolean) {
            QuickTradeFragment.getListener(this.owner).proceed();
         } else {
            ViewCallback presenter = QuickTradeFragment.getPresenter(this.owner);
            int seed = KeyShift.value();
            // key is seed XOR 0x3dd6, cut to 16 bits.
            short key = (short)(~15830 & seed | ~seed & 0x3dd6);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodeStrategy strategy = CodeStrategy.forCode(ch);
               int shift = strategy.computeShift(ch);
               // carry-based addition of the doubled key and index
               int sum = (key & key) + (key | key);
               int carry = index;
               while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
               }
               // After the loop, sum is 2 * key + index; (a & b) + (a | b) adds it to shift.
               codes[index] = strategy.transform((sum & shift) + (sum | shift));
               // Equals index + 1; for example index 5 gives 1 + 5 = 6.
               index = (index & 1) + (index | 1);
            }
            Class<?> presenterClass = Class.forName(new String(codes, 0, index));
            // Empty parameter and argument arrays select and call a method with no parameters.
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            short nonceKey = (short)(KeyNonce.value() ^ 0xffffd0b3);
            int nonceSeed = KeyNonce.value();
            // getMethod finds public methods only, inherited ones included, unlike
            // getDeclaredMethod.
            Method method = presenterClass.getMethod(BinaryUtils.decryptString("", nonceKey, (short)(~-15605 & nonceSeed | ~nonceSeed & ~0x3cf4)), paramTypes);
            try {
               method.setAccessible(true);
               // Runs on the presenter instance rather than statically, and its return value is
               // ignored.
               method.invoke(presenter, args);
            } catch (InvocationTargetException e) {
               // The target's own exception is rethrown rather than the reflection wrapper.
               throw e.getCause();
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Upstream errors are dropped, and onComplete does nothing.
    */
   public void onError(Throwable e) {}

   public void onComplete() {}

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
