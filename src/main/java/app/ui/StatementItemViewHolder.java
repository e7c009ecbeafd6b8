/*
 * Binds one statement row. After the base binding, it shows the remark, balance and narrative
 * sections and hides the transfer date, original amount, receiving bank and receiving account
 * sections. The balance text comes from a static method, found by decoded class, parameter-type
 * and method names, that takes the BigDecimal balance and returns a String.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

public class StatementItemViewHolder extends StatementItemViewHolder2 {

  public StatementItemViewHolder(StatementDetailItemBinding itemViewBinding) {
    super(itemViewBinding);
  }

  @Override public void bindStatement(StatementDetail statement) {
    try {
      // The base binding runs first, so the texts and visibilities set below replace anything it
      // set.
      super.bindStatement(statement);

      updateItemView(statement);
      setTextOrDefault(binding.transferRemark, statement.getRemark());
      AppCompatTextView view = binding.accountBalance;
      BigDecimal balance = statement.getBalance();
      // The balance is formatted by a static method resolved from encoded names.
      int shiftA = KeyShift.value();
      int shiftB = KeyShift.value();
      // The first key is shiftA ^ 0xfffff7e6 (-2074). The second is ~(shiftB ^ 0xf88), since
      // ~-3977 is 0xf88.
      Class<?> targetClass = Class.forName(StringMixer.unmix("", (short) ((shiftA | 0xfffff7e6) & (~shiftA | ~-2074)),
          (short) (~-3977 & shiftB | ~shiftB & ~0xf88)));
      Class[] paramTypes = new Class[1];
      int shiftC = KeyShift.value();
      int shiftD = KeyShift.value();
      // The one parameter type is also loaded from a decoded class name and must match the
      // declared parameter exactly.
      paramTypes[0] = Class.forName(StringCipher.decodePaired("",
          (short) (~-21278 & shiftC | ~shiftC & ~0x531d), (short) ((shiftD | 0xffffd78f) & (~shiftD | ~-10353))));
      Object[] args = {balance};
      // getDeclaredMethod finds methods declared on targetClass itself, private ones included;
      // setAccessible below lets those be called.
      Method targetMethod = targetClass.getDeclaredMethod(StringCipher.decodeSingle("", (short) (KeyShift.value() ^ 0xfffffcf9)), paramTypes);
      Object result;
      try {
        targetMethod.setAccessible(true);
        // A null receiver works because the method is static.
        result = targetMethod.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // The result is cast to String; any other type throws ClassCastException, which rethrow
      // passes on.
      setTextOrDefault(view, (String) result);
      setTextOrDefault(binding.narrative, statement.getNarrative());
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  /**
   * Re-applies the base layout, then fixes which sections this row type shows, whatever the base
   * set.
   */
  @Override public void updateItemView(StatementDetail statement) {
    super.updateItemView(statement);
    binding.transferDateTitleLayout.setVisibility(View.GONE);
    binding.transferOriginAmountLayout.setVisibility(View.GONE);
    binding.transferRemarkLayout.setVisibility(View.VISIBLE);
    binding.transferInBankLayout.setVisibility(View.GONE);
    binding.transferInAccLayout.setVisibility(View.GONE);
    binding.accountBalanceLayout.setVisibility(View.VISIBLE);
    binding.narrativeLayout.setVisibility(View.VISIBLE);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
