/*
 * Dialog click handler that ignores both the dialog and the button index. It rebuilds a class name
 * and a method name from encoded text, then calls that static no-argument method reflectively. Any
 * failure, including one raised by the called method, leaves onClick as an unchecked throw.
 */
package app.ui;

import android.content.DialogInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveDialogClickListener2 implements DialogInterface.OnClickListener {
  final ConfirmDialogOnSubscribe owner;

  ReflectiveDialogClickListener2(final ConfirmDialogOnSubscribe owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    try {
      // Decode the target class name.
      short classKey = (short) (RandomSource.nextInt() ^ 12293);
      // The buffer is sized by the encoded length; each encoded character yields one output
      // character, and classIndex counts how many were written.
      int[] classChars = new int["".length()];
      StringCharacterIterator classIterator = new StringCharacterIterator("");
      int classIndex = 0;
      while (classIterator.hasNext()) {
        int ch = classIterator.nextChar();
        CodeStrategy strategy = CodeStrategy.forCode(ch);
        int shifted = strategy.computeShift(ch);
        short tableKey = StringDecoder.decodeTable[classIndex % StringDecoder.decodeTable.length];
        // The per-position key mixes a table entry, chosen by index modulo table length, with
        // classKey plus the index. Equal characters at different positions therefore decode
        // differently.
        classChars[classIndex] = strategy.transform(shifted - (tableKey ^ (classKey + classIndex)));
        classIndex++;
      }
      Class<?> cls = Class.forName(new String(classChars, 0, classIndex));
      Class<?>[] types = new Class[0];
      Object[] args = new Object[0];
      // Decode the static method name.
      int seed = RandomSource2.nextInt();
      short methodKey = (short) (~-10370 & seed | ~seed & ~10369);
      int[] methodChars = new int["".length()];
      StringCharacterIterator methodIterator = new StringCharacterIterator("");
      int methodIndex = 0;
      while (methodIterator.hasNext()) {
        int ch = methodIterator.nextChar();
        CodeStrategy strategy = CodeStrategy.forCode(ch);
        int shifted = strategy.computeShift(ch);
        // The method name uses three times methodKey plus the index instead of a table lookup.
        int key = methodKey + methodKey + methodKey;
        methodChars[methodIndex] = strategy.transform(shifted - (key + methodIndex));
        methodIndex++;
      }
      Method method = cls.getDeclaredMethod(new String(methodChars, 0, methodIndex), types);
      try {
        method.setAccessible(true);
        method.invoke(null, args);
      } catch (InvocationTargetException e) {
        // Unwrapping here lets callers see the method's own exception rather than the reflective
        // wrapper.
        throw e.getCause();
      }
    } catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
