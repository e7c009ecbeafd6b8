/*
 * View binding for a layout whose root view is itself the first-login constraint layout. Inflating
 * goes through bind, which wraps the inflated view, after adding it to the given parent when
 * asked.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public final class ContentFirstLoginBinding implements ViewBinding {
  public final ConstraintLayout layoutFirstLogin;

  private final ConstraintLayout rootView;

  private ContentFirstLoginBinding(ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2) {
    this.rootView = paramConstraintLayout1;
    this.layoutFirstLogin = paramConstraintLayout2;
  }

  /**
   * A non-null view is cast to ConstraintLayout and used both as the root and as layoutFirstLogin.
   * Otherwise a message is built character by character from a string cursor and thrown in a
   * NullPointerException.
   */
  public static ContentFirstLoginBinding bind(View paramView) {
    if (paramView != null)
      return new ContentFirstLoginBinding((ConstraintLayout)paramView, (ConstraintLayout)paramView); 
    int i = BitMixer.getSeedInt();
    // (i | K) & (~i | ~K) equals i XOR K, and -24575 is 0xffffa001, so s1 is the seed XOR that
    // constant, cut to 16 bits.
    short s1 = (short)((i | 0xffffa001) & (~i | ~-24575));
    int k = BitMixer.getSeedInt();
    short s2 = (short)((k | 0xffffb10e) & (~k | ~-20210));
    int[] array2 = new int["".length()];
    StringCursor stringCursor = new StringCursor("");
    int j = 0;
    while (stringCursor.hasNext()) {
      int i2 = stringCursor.nextChar();
      CodeStrategy codeStrategy = CodeStrategy.forCode(i2);
      int m = codeStrategy.computeShift(i2);
      int i3 = j * s2;
      // (~s1 & i3 | ~i3 & s1) is s1 XOR i3, so each shifted code has s1 XOR (j times s2)
      // subtracted.
      array2[j] = codeStrategy.transform(m - (~s1 & i3 | ~i3 & s1));
      int b = 1;
      // Adds 1 to j: XOR gives the sum without carries, AND shifted left gives the carries, and
      // this repeats until no carry is left.
      while (b != 0) {
        int i4 = j ^ b;
        b = (j & b) << 1;
        j = i4;
      } 
    } 
    throw new NullPointerException(new String(array2, 0, j));
  }

  public static ContentFirstLoginBinding inflate(LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, null, false);
  }

  public static ContentFirstLoginBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    View view = paramLayoutInflater.inflate(R.layout.content_first_login, paramViewGroup, false);
    // The view was inflated with attachToRoot false, so it is added here; passing true requires a
    // non-null parent.
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
