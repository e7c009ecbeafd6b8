/*
 * Handles each string emitted for a favorite account. If AccountTextUtils finds the text blank, an
 * error dialog is opened; otherwise the view model's updateFavorite gets the stored position, the
 * text and the account bean. The dialog comes from a static method found by reflection, whose
 * class, three parameter types and name are built from key values. The Observable that method
 * returns is subscribed with no callbacks. Each subscription is added to the owner's disposables,
 * so the fragment can dispose it along with its others.
 */
package app.ui;

import android.content.Context;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

class FavoriteAccountObserver2 implements Observer<String> {
   final FavoriteAccountFragment owner;
   /**
    * This is the list position passed unchanged to updateFavorite.
    */
   final int position;
   final FavoriteAccountBean favoriteAccount;

   FavoriteAccountObserver2(final FavoriteAccountFragment owner, final int position, final FavoriteAccountBean favoriteAccountBean) {
      this.owner = owner;
      this.position = position;
      this.favoriteAccount = favoriteAccountBean;
   }

   public void onSubscribe(Disposable disposable) {
      this.owner.disposables.add(disposable);
   }

   public void onNext(String inputMessage) {
      try {
         if (AccountTextUtils.isEmptyText(inputMessage)) {
            // The context, title and message are placed in args in this order, matching paramTypes
            // 0 to 2.
            Context context = this.owner.hostContext;
            String title = this.owner.getResources().getString(R.string.error);
            String message = this.owner.getResources().getString(R.string.text_cannot_be_blank);
            // key is the KeyShift value XOR 0x4851, cut to 16 bits.
            short key = (short)(KeyShift.value() ^ 0x4851);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodeStrategy strategy = CodeStrategy.forCode(ch);
               // (key & key) + (key | key) equals 2 * key, so each code is shift - 2 * key - index
               // before transform.
               codes[index] = strategy.transform(strategy.computeShift(ch) - ((key & key) + (key | key) + index));
               // carry-based increment of index
               int carry = 1;
               // The carry loop adds 1 to index; starting at 3 it gives 4.
               while (carry != 0) {
                  int partial = index ^ carry;
                  carry = (index & carry) << 1;
                  index = partial;
               }
            }
            Class<?> dialogClass = Class.forName(new String(codes, 0, index));
            // The three parameter types must line up with args, or getDeclaredMethod will not find
            // the method.
            Class[] paramTypes = new Class[3];
            paramTypes[0] = Class.forName(StorageLocator.decodeClassName("", (short)(KeyMask.value() ^ 0xffffac1b)));
            int saltSeed = KeySalt.value();
            paramTypes[1] = Class.forName(BinaryUtils.decryptString("", (short)((saltSeed | 0x628) & (~saltSeed | ~1576)),
                  (short)(KeySalt.value() ^ 0x401e)));
            short padKey = (short)(KeyPad.value() ^ 0xffffae0f);
            int padSeed = KeyPad.value();
            paramTypes[2] = Class.forName(SymbolDecoder.decode("", padKey,
                  (short)(~-867 & padSeed | ~padSeed & ~0x362)));
            Object[] args = {context, title, message};
            int tweakSeed = KeyTweak.value();
            Method showMethod = dialogClass.getDeclaredMethod(CertificateLoader.decryptString("", (short)(~20187 & tweakSeed | ~tweakSeed & 0x4edb),
                  (short)(KeyTweak.value() ^ 0x404b)), paramTypes);
            Object result;
            try {
               showMethod.setAccessible(true);
               // A null receiver means the dialog method must be static.
               result = showMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            ((Observable)result).subscribe();
         } else {
            // Non-blank text is passed on exactly as received, with no trimming here.
            this.owner.viewModel.updateFavorite(this.position, inputMessage, this.favoriteAccount);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Upstream errors are ignored, and onComplete does nothing either.
    */
   public void onError(Throwable e) {}

   public void onComplete() {}

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast rethrows the throwable unchanged, whether it is checked or not.
      throw (T) thrown;
   }
}
