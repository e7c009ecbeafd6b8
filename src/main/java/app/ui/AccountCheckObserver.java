/*
 * Handles each Boolean from an RxJava stream without reading it. It runs a static check method,
 * found by reflection, with the owning fragment's context. The class name, parameter type and
 * method name are each built one character at a time from a string cursor, key values and a table,
 * then resolved with Class.forName and getDeclaredMethod. A true result sets the owner's view
 * model loading flag. A false result calls a second reflectively found static method with the
 * hosting activity. Any throwable from these steps is rethrown unchecked from onNext.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class AccountCheckObserver implements Observer<Boolean> {
   /**
    * Supplies the context, activity and view model used in onNext; it is set once in the
    * constructor.
    */
   final ResultDialogFragment owner;

   AccountCheckObserver(final ResultDialogFragment owner) {
      this.owner = owner;
   }

   /**
    * The Disposable is not kept, so this observer cannot cancel its own subscription.
    */
   public void onSubscribe(Disposable disposable) {}

   /**
    * The emitted value is ignored; which branch runs depends only on what the reflectively called
    * check method returns.
    */
   public void onNext(Boolean aBoolean) {
      try {
         Context context = this.owner.getContext();
         int seed = KeySeed.value();
         // The pattern (a | b) & (~a | ~b) is a XOR b, so base is the seed XOR 0xdeb, cut to 16
         // bits.
         short base = (short)((seed | 0xdeb) & (~seed | ~3563));
         int stepSeed = KeySeed.value();
         // This is also an XOR, of stepSeed with 0x3b57, cut to 16 bits.
         short step = (short)(~15191 & stepSeed | ~stepSeed & 0x3b57);
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            // The table entry cycles with the index, so index 0 and index equal to the table
            // length use the same entry.
            short tableKey = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
            int mix = base + base + index * step;
            // The first operand is tableKey XOR mix, where mix is base + base + index * step; the
            // strategy's shift is added before transform maps it back to a code.
            codes[index] = strategy.transform(((tableKey | mix) & (~tableKey | ~mix)) + shift);
            // (a & b) + (a | b) equals a + b, so this is index + 1; for example index 2 gives 0 +
            // 3 = 3.
            index = (index & 1) + (index | 1);
         }
         // Only the first index codes form the class name, so unused trailing slots in codes are
         // ignored.
         Class<?> checkerClass = Class.forName(new String(codes, 0, index));
         // The single parameter type is later matched by the context passed in args.
         Class[] paramTypes = new Class[1];
         short key2 = (short)(KeyMask.value() ^ 0xffffe1e4);
         short offset2 = (short)(KeyMask.value() ^ 0xffff9817);
         int[] codes2 = new int["".length()];
         StringCursor cursor2 = new StringCursor("");
         int index2 = 0;
         while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // (key2 & index2) + (key2 | index2) equals key2 + index2, so each code is shift - key2
            // - index2 - offset2 before transform.
            codes2[index2] = strategy.transform(strategy.computeShift(ch) - ((key2 & index2) + (key2 | index2)) - offset2);
            index2++;
         }
         paramTypes[0] = Class.forName(new String(codes2, 0, index2));
         Object[] args = {context};
         int seed3 = KeySeed.value();
         // Both offset keys here are seed XOR a constant: 0x7245 for key3 and 0x22d2 for offset3.
         short key3 = (short)((seed3 | 0x7245) & (~seed3 | ~29253));
         int seed4 = KeySeed.value();
         short offset3 = (short)((seed4 | 0x22d2) & (~seed4 | ~8914));
         int[] codes3 = new int["".length()];
         StringCursor cursor3 = new StringCursor("");
         int index3 = 0;
         while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            // carry-based addition of key3 and index3
            int sum = key3;
            int carry = index3;
            while (carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }
            // After the loop above, sum is key3 + index3; the next loop adds offset3, giving shift
            // - key3 - index3 + offset3.
            int value = shift - sum;
            int addend = offset3;
            while (addend != 0) {
               int partial = value ^ addend;
               addend = (value & addend) << 1;
               value = partial;
            }
            codes3[index3] = strategy.transform(value);
            index3++;
         }
         // getDeclaredMethod also finds non-public methods but only those declared on this class
         // itself, hence setAccessible before invoke.
         Method checkMethod = checkerClass.getDeclaredMethod(new String(codes3, 0, index3), paramTypes);
         Object result;
         try {
            checkMethod.setAccessible(true);
            // A null receiver requires the method to be static; a result that is null or not a
            // Boolean fails at the cast below.
            result = checkMethod.invoke(null, args);
         } catch (InvocationTargetException e) {
            // Unwrapping lets the method's own exception propagate instead of the reflection
            // wrapper.
            throw e.getCause();
         }
         if ((Boolean) result) {
            this.owner.viewModel.isLoading.setValue(true);
         } else {
            FragmentActivity activity = this.owner.getActivity();
            // The handler class name comes from ArchiveScanner.decodeStringC with a
            // KeyOffset-derived key.
            Class<?> handlerClass = Class.forName(ArchiveScanner.decodeStringC("", (short)(KeyOffset.value() ^ 0xffffeeb6)));
            Class[] handlerParamTypes = new Class[1];
            short key5 = (short)(KeySeed.value() ^ 0x6402);
            int seed5 = KeySeed.value();
            // The second key is seed5 XOR 0x5071, built with the same bitwise pattern as above.
            handlerParamTypes[0] = Class.forName(ClassNameDecoder.decode("", key5,
                  (short)((seed5 | 0x5071) & (~seed5 | ~20593))));
            Object[] handlerArgs = {activity};
            short key6 = (short)(KeyShift.value() ^ 0x76a4);
            short step6 = (short)(KeyShift.value() ^ 0x5d18);
            int[] codes4 = new int["".length()];
            StringCursor cursor4 = new StringCursor("");
            int index4 = 0;
            while (cursor4.hasNext()) {
               int ch = cursor4.nextChar();
               CodeStrategy strategy = CodeStrategy.forCode(ch);
               int shift = strategy.computeShift(ch);
               int product = index4 * step6;
               // This is key6 XOR product; the line below adds it to shift, because (a & b) + (a |
               // b) equals a + b.
               int mix = ~key6 & product | ~product & key6;
               codes4[index4] = strategy.transform((mix & shift) + (mix | shift));
               index4++;
            }
            Method handlerMethod = handlerClass.getDeclaredMethod(new String(codes4, 0, index4), handlerParamTypes);
            try {
               handlerMethod.setAccessible(true);
               // The handler is called statically with the activity, and its return value is
               // discarded.
               handlerMethod.invoke(null, handlerArgs);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow lets checked throwables leave onNext even though its signature declares
         // none.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Upstream errors are dropped without any handling.
    */
   public void onError(Throwable throwable) {}

   public void onComplete() {}

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown unchanged; the
      // return type exists only so callers can write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
