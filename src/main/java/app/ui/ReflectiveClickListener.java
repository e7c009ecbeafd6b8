/*
 * Click handler for a credit card bill fragment. It first calls a static no-argument method found
 * through decoded class and method names, then opens the term dialog when the presenter has at
 * least one account. Names are decoded one code point at a time by shifting each value with a key
 * built from a seed and the index. Any failure, including one thrown by the invoked method, is
 * rethrown as it is, so the dialog step is then skipped.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener implements View.OnClickListener {
  final CreditCardBillFragment owner;

  ReflectiveClickListener(final CreditCardBillFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    try {
      // Resolve and call a static method whose class and name are encoded
      int classSeed = ViewSeed.value();
      short classKey = (short) (~26878 & classSeed | ~classSeed & 0x68fe);
      int[] classCodes = new int["".length()];
      CodePointReader classReader = new CodePointReader("");
      int classIndex = 0;
      while (classReader.hasNext()) {
        int codePoint = classReader.next();
        CharMapper mapper = CharMapper.of(codePoint);
        // Each character is lowered by the key XOR its index; for example, key 4 shifts index 1 by
        // 5 and index 4 by 0.
        classCodes[classIndex] = mapper.fromValue(mapper.toValue(codePoint) - (classKey ^ classIndex));
        // Equals classIndex + 1.
        classIndex = (classIndex & 1) + (classIndex | 1);
      }
      Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
      Class[] parameterTypes = new Class[0];
      Object[] arguments = new Object[0];
      int methodSeed = LookupSeed.value();
      short methodKey = (short) (~-4489 & methodSeed | ~methodSeed & ~0x1188);
      int[] methodCodes = new int["".length()];
      CodePointReader methodReader = new CodePointReader("");
      int methodIndex = 0;
      while (methodReader.hasNext()) {
        int codePoint = methodReader.next();
        CharMapper mapper = CharMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        short tableKey = KeyTable.keys[methodIndex % KeyTable.keys.length];
        // The two carry loops make sum twice the key plus the index. It is then XORed with this
        // index's table key, and (a & b) + (a | b) adds the result to the value.
        int sum = methodKey;
        int carry = methodKey;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        int indexCarry = methodIndex;
        while (indexCarry != 0) {
          int partial = sum ^ indexCarry;
          indexCarry = (sum & indexCarry) << 1;
          sum = partial;
        }
        int mixed = tableKey ^ sum;
        methodCodes[methodIndex] = mapper.fromValue((mixed & value) + (mixed | value));
        methodIndex++;
      }
      Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
      try {
        declaredMethod.setAccessible(true);
        // The return value is ignored, and a null receiver requires a static method.
        declaredMethod.invoke(null, arguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // With an empty account list, the click does nothing visible beyond the reflective call.
      if (owner.presenter.getAccountList().size() > 0) {
        CreditCardBillFragment.openTermDialog(owner);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast rethrows the throwable unchanged, so checked exceptions need not be
    // declared.
    throw (T) thrown;
  }
}
