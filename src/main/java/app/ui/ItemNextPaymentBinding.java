/*
 * Binds the views of the next-payment item layout. inflate builds the view tree and hands it to
 * bind, which looks up each label and the divider by id and stores them in final fields. bind
 * checks the views in a fixed order and stops at the first missing one, throwing
 * NullPointerException whose message ends with that view's resource name. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Only bind creates instances, after every lookup has succeeded, so every field is non-null once
 * the binding is constructed.
 */
public final class ItemNextPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView interestPayableAmount;

  @NonNull
  public final TextView interestPayableCurrency;

  @NonNull
  public final TextView interestPayableTitle;

  @NonNull
  public final TextView nextPaymentLoanDate;

  @NonNull
  public final TextView nextPaymentPayFrom;

  @NonNull
  public final View nextRepaymentDivider;

  @NonNull
  public final TextView principalPayableAmount;

  @NonNull
  public final TextView principalPayableCurrency;

  @NonNull
  public final TextView principalPayableTitle;

  @NonNull
  public final TextView totalPaymentTitle;

  @NonNull
  public final TextView totalRepaymentAmount;

  @NonNull
  public final TextView totalRepaymentCurrency;

  /**
   * The parameter order differs from the field order: the divider comes last, matching the call at
   * the end of bind.
   */
  private ItemNextPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView interestPayableAmount, @NonNull TextView interestPayableCurrency,
      @NonNull TextView interestPayableTitle, @NonNull TextView nextPaymentLoanDate,
      @NonNull TextView nextPaymentPayFrom, @NonNull TextView principalPayableAmount,
      @NonNull TextView principalPayableCurrency, @NonNull TextView principalPayableTitle,
      @NonNull TextView totalPaymentTitle, @NonNull TextView totalRepaymentAmount,
      @NonNull TextView totalRepaymentCurrency, @NonNull View nextRepaymentDivider) {
    this.rootView = rootView;
    this.interestPayableAmount = interestPayableAmount;
    this.interestPayableCurrency = interestPayableCurrency;
    this.interestPayableTitle = interestPayableTitle;
    this.nextPaymentLoanDate = nextPaymentLoanDate;
    this.nextPaymentPayFrom = nextPaymentPayFrom;
    this.nextRepaymentDivider = nextRepaymentDivider;
    this.principalPayableAmount = principalPayableAmount;
    this.principalPayableCurrency = principalPayableCurrency;
    this.principalPayableTitle = principalPayableTitle;
    this.totalPaymentTitle = totalPaymentTitle;
    this.totalRepaymentAmount = totalRepaymentAmount;
    this.totalRepaymentCurrency = totalRepaymentCurrency;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while still returning
    // the item root. The root is added by hand only when asked, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_next_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    missingId: {
      id = R.id.tv_interest_payable_amount;
      TextView interestPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (interestPayableAmount == null) {
        break missingId;
      }

      id = R.id.tv_interest_payable_currency;
      TextView interestPayableCurrency = ViewBindings.findChildViewById(rootView, id);
      if (interestPayableCurrency == null) {
        break missingId;
      }

      id = R.id.tv_interest_payable_title;
      TextView interestPayableTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestPayableTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_payment_loan_date;
      TextView nextPaymentLoanDate = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentLoanDate == null) {
        break missingId;
      }

      id = R.id.tv_next_payment_pay_from;
      TextView nextPaymentPayFrom = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentPayFrom == null) {
        break missingId;
      }

      id = R.id.tv_principal_payable_amount;
      TextView principalPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (principalPayableAmount == null) {
        break missingId;
      }

      id = R.id.tv_principal_payable_currency;
      TextView principalPayableCurrency = ViewBindings.findChildViewById(rootView, id);
      if (principalPayableCurrency == null) {
        break missingId;
      }

      id = R.id.tv_principal_payable_title;
      TextView principalPayableTitle = ViewBindings.findChildViewById(rootView, id);
      if (principalPayableTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_payment_title;
      TextView totalPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_repayment_amount;
      TextView totalRepaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalRepaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_repayment_currency;
      TextView totalRepaymentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (totalRepaymentCurrency == null) {
        break missingId;
      }

      id = R.id.view_next_repayment_divider;
      View nextRepaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (nextRepaymentDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // children were found.
      return new ItemNextPaymentBinding((ConstraintLayout) rootView, interestPayableAmount,
          interestPayableCurrency, interestPayableTitle, nextPaymentLoanDate, nextPaymentPayFrom,
          principalPayableAmount, principalPayableCurrency, principalPayableTitle,
          totalPaymentTitle, totalRepaymentAmount, totalRepaymentCurrency, nextRepaymentDivider);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name;
    // for example, a missing divider yields the name of R.id.view_next_repayment_divider.
    String missingId = rootView.getResources().getResourceName(id);
    short key = (short) (RandomSource3.nextInt3() ^ 0xffffd594);
    int stepRandom = RandomSource3.nextInt3();
    short step = (short) (~-15642 & stepRandom | ~stepRandom & ~0x3d19);
    int[] decoded = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.forChar(codePoint);
      int value = mapper.toValue(codePoint);
      short tableKey = StringDecoder.keyTable[index % StringDecoder.keyTable.length];
      // The modulo keeps the table index in range for any string length; each code point is
      // shifted by the cycling table entry XOR (2 * key + index * step).
      decoded[index] = mapper.fromValue((tableKey ^ (key + key + index * step)) + value);
      index++;
    }
    // The decoded text forms the start of the message and the missing view's name is appended to
    // it.
    throw new NullPointerException(new String(decoded, 0, index).concat(missingId));
  }
}
