/*
 * Binds the statement detail layout by looking up its one RecyclerView child and keeping it with
 * the ConstraintLayout root. Both inflate overloads end in bind, so every path fails the same way
 * when the child is absent. In that case bind builds a message from a prefix decoded at run time
 * plus the resource name, and throws a NullPointerException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * View binding for the layout fragment_fast_payment_statement_detail.xml.
 */
public final class FastPaymentStatementDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout, so any
   * other root type fails there.
   */
  private final ConstraintLayout rootView;

  /**
   * Found by id in bind and never null once construction succeeds, because bind throws before
   * calling the constructor when the lookup fails.
   */
  public final RecyclerView recyclerView;

  private FastPaymentStatementDetailBinding(ConstraintLayout rootView, RecyclerView fastpaymentStatementDetailRecyclerview) {
    this.rootView = rootView;
    this.recyclerView = fastpaymentStatementDetailRecyclerview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so layout params from a parent are not
   * applied.
   */
  public static FastPaymentStatementDetailBinding inflate(LayoutInflater inflateni) {
    return inflate(inflateni, null, false);
  }

  public static FastPaymentStatementDetailBinding inflate(LayoutInflater inflateni, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. When attachToParent
    // is true, parent must be non-null or addView throws.
    View rootView = inflateni.inflate(R.layout.fragment_fast_payment_statement_detail, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  public static FastPaymentStatementDetailBinding bind(View rootView) {
    RecyclerView fastpaymentStatementDetailRecyclerview = ViewBindings.findChildViewById(rootView,
        R.id.fastpayment_statement_detail_recyclerview);
    // A missing child skips the constructor and falls through to building the error message.
    if (fastpaymentStatementDetailRecyclerview != null) {
      return new FastPaymentStatementDetailBinding((ConstraintLayout) rootView, fastpaymentStatementDetailRecyclerview);
    }

    // The full resource name of the missing id goes at the end of the exception message.
    String resourceName = rootView.getResources().getResourceName(R.id.fastpayment_statement_detail_recyclerview);
    int baseKey = RandomSource3.nextInt3();
    // The bit pattern (a | b) & (~a | ~b) equals a ^ b, so base is the random key XOR a constant,
    // cut to 16 bits.
    short base = (short) ((baseKey | -11324) & (~baseKey | ~-11324));
    int stepKey = RandomSource3.nextInt3();
    // The pattern ~b & a | ~a & b is also a ^ b, so step is the second random key XOR a constant,
    // cut to 16 bits.
    short step = (short) (~-29314 & stepKey | ~stepKey & -29314);
    int[] chars = new int["".length()];
    StringCursor cursor = new StringCursor("");

    int length;
    // Each character code is decoded by its CodeStrategy after subtracting (index * step) XOR
    // base. With step 3 and index 2 the offset is 6 XOR base.
    for (length = 0; cursor.hasNext(); ++length) {
      int code = cursor.nextChar();
      CodeStrategy strategy = CodeStrategy.forCode(code);
      int value = strategy.computeShift(code);
      int offset = length * step;
      chars[length] = strategy.transform(value - ((offset | base) & (~offset | ~base)));
    }

    // Only the first length decoded slots are used, and the resource name is appended after them.
    String message = (new String(chars, 0, length)).concat(resourceName);
    throw new NullPointerException(message);
  }
}
