/*
 * Handles a back press by calling a no-argument public method on the owning BalanceDetailPopup
 * through reflection. Both the class name and the method name are rebuilt character by character
 * from seed-derived keys before lookup. Any lookup failure, or any exception from the invoked
 * method, propagates unchanged through rethrow.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class BackPressCallback3 extends OnBackPressedCallback {
  /**
   * Popup given at construction; it is the receiver of the reflective call.
   */
  final BalanceDetailPopup parent;
  
  BackPressCallback3(final BalanceDetailPopup parent, boolean enabled) {
    // enabled sets whether the dispatcher delivers back presses to this callback at first.
    super(enabled);
    this.parent = parent;
  }
  
  @Override
  public void handleOnBackPressed() {
    try {
      BalanceDetailPopup popup = this.parent;
      // decode the class declaring the back handler
      int firstSeed = SeededRandom.nextInt();
      short baseKey = (short) (~6618 & firstSeed | ~firstSeed & 0x19da);
      int secondSeed = SeededRandom.nextInt();
      short offsetKey = (short) (~21156 & secondSeed | ~secondSeed & 0x52a4);
      int[] classChars = new int["".length()];
      CharCursor classCursor = new CharCursor("");
      int classLength = 0;
      while (classCursor.hasNext()) {
        int ch = classCursor.next();
        CharShifter shifter = CharShifter.forChar(ch);
        int value = shifter.toValue(ch);
        // (a & b) + (a | b) equals a + b, so shift is baseKey plus the position and decoded is
        // shift plus the character value. The loop below then adds offsetKey.
        int shift = (baseKey & classLength) + (baseKey | classLength);
        int decoded = (shift & value) + (shift | value);
        int carry = offsetKey;
        while (carry != 0) {
          int sum = decoded ^ carry;
          carry = (decoded & carry) << 1;
          decoded = sum;
        }
        classChars[classLength] = shifter.fromValue(decoded);
        classLength = (classLength & 1) + (classLength | 1);
      }
      Class<?> popupClass = Class.forName(new String(classChars, 0, classLength));
      Class<?>[] parameterTypes = new Class<?>[0];
      Object[] arguments = new Object[0];
      // decode the name of the no-argument method to call
      short xorKey = (short) (SeedGenerator.getSeedInt() ^ 0x583d);
      short stepKey = (short) (SeedGenerator.getSeedInt() ^ 0x5924);
      int[] methodChars = new int["".length()];
      CharCursor methodCursor = new CharCursor("");
      int methodLength = 0;
      while (methodCursor.hasNext()) {
        int ch = methodCursor.next();
        CharShifter shifter = CharShifter.forChar(ch);
        int value = shifter.toValue(ch);
        int step = methodLength * stepKey;
        // This is xorKey XOR step, where step is the position times stepKey. The loop below adds
        // the character value to it by carry propagation.
        int decoded = ~xorKey & step | ~step & xorKey;
        while (value != 0) {
          int sum = decoded ^ value;
          value = (decoded & value) << 1;
          decoded = sum;
        }
        methodChars[methodLength] = shifter.fromValue(decoded);
        methodLength = (methodLength & 1) + (methodLength | 1);
      }
      // getMethod finds only public methods, inherited ones included. The empty parameter array
      // selects the no-argument overload.
      Method method = popupClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
      try {
        method.setAccessible(true);
        method.invoke(popup, arguments);
        return;
      } catch (InvocationTargetException e) {
        // Rethrows the invoked method's own exception rather than the InvocationTargetException
        // wrapper.
        throw e.getCause();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // rethrows any throwable unchanged, checked or not
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
