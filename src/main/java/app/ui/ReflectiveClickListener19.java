/*
 * Click listener for OpenAccountFragment. On each click it loads a class whose name is computed at
 * runtime, calls a parameterless static method of that class whose name is computed the same way,
 * and only then passes the click to OpenAccountFragment.onContinueClick. Any failure, including an
 * exception thrown by the invoked method, is rethrown unchecked, and the continue handler is then
 * not reached.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener19 implements View.OnClickListener {
   public final OpenAccountFragment target;

   public ReflectiveClickListener19(OpenAccountFragment fragment) {
      this.target = fragment;
   }

   @Override
   public final void onClick(View view) {
      try {
         int seedA = SeededRandom.nextInt();
         int seedB = SeededRandom.nextInt();
         Class<?> targetClass = Class.forName(ArchiveScanner.decodeStringA("", (short) (~-12750 & seedA | ~seedA & ~0x31cd),
                 (short) (~-13753 & seedB | ~seedB & ~0x35b8)));
         Class[] parameterTypes = new Class[0];
         Object[] arguments = new Object[0];
         // The method name is built like the class name, from an encoded literal, a seed and the
         // position index.
         short seed = (short) (SecureRandomSource.nextInt2() ^ 0x3cff);
         String encoded = "";
         int[] codePoints = new int[encoded.length()];
         CodePointReader reader = new CodePointReader(encoded);
         int length = 0;
         while (reader.hasNext()) {
            int codePoint = reader.next();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int shift = strategy.computeShift(codePoint);
            codePoints[length] = strategy.transform(seed + length + shift);
            length++;
         }
         // getDeclaredMethod finds only methods declared on that class itself, not inherited ones.
         Method targetMethod = targetClass.getDeclaredMethod(new String(codePoints, 0, length), parameterTypes);
         try {
            targetMethod.setAccessible(true);
            // A null receiver works only for a static method.
            targetMethod.invoke(null, arguments);
         } catch (InvocationTargetException e) {
            // The invoked method's own exception is unwrapped, so it propagates instead of the
            // reflection wrapper.
            throw e.getCause();
         }
         OpenAccountFragment.onContinueClick(this.target, view);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * T is inferred as an unchecked type at the call site, so a checked Throwable can leave
    * onClick, which declares none. The RuntimeException return type lets callers write throw, so
    * the compiler sees the branch ending.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
