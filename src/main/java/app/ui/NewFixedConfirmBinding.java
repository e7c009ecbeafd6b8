/*
 * Binds the views of one inflated confirmation layout to typed fields. inflate creates the view
 * tree and then calls bind. bind looks up 36 required child views by id and reports the first one
 * that is missing. The resulting object only holds references and adds no behaviour of its own
 * beyond returning the root.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Every field is final and is set once by the private constructor, so one instance always refers
 * to the views found by one bind call.
 */
public final class NewFixedConfirmBinding implements ViewBinding {
  /**
   * The root is kept private and is returned by getRoot as a ScrollView, because bind casts the
   * root view to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonTransferConfirm;

  @NonNull
  public final CheckBox cbAlert1;

  @NonNull
  public final CheckBox cbAlert2;

  @NonNull
  public final ConstraintLayout constraintLayoutFixed;

  @NonNull
  public final ConstraintLayout constraintLayoutFixedAmount;

  @NonNull
  public final ConstraintLayout constraintLayoutFixedPayment;

  @NonNull
  public final ConstraintLayout layoutPayOnMaturityDate;

  /**
   * Each text field has a Viewonly counterpart. Both are looked up separately in bind and both are
   * required, so removing either one from the layout makes bind fail.
   */
  @NonNull
  public final TextView textFixedCondition;

  @NonNull
  public final TextView textFixedConditionViewonly;

  @NonNull
  public final TextView textFixedCopyTermsInterestRate;

  @NonNull
  public final TextView textFixedCopyTermsInterestRateViewonly;

  @NonNull
  public final TextView textFixedMaturityDate;

  @NonNull
  public final TextView textFixedMaturityDateViewonly;

  @NonNull
  public final TextView textFixedTransactionDate;

  @NonNull
  public final TextView textFixedTransactionDateViewonly;

  @NonNull
  public final TextView textInterestAmount;

  @NonNull
  public final TextView textInterestAmountViewonly;

  @NonNull
  public final TextView textInterestPayment;

  @NonNull
  public final TextView textInterestPaymentViewonly;

  @NonNull
  public final TextView textInterestTax;

  @NonNull
  public final TextView textInterestTaxViewonly;

  @NonNull
  public final TextView textTransferInAccount;

  @NonNull
  public final TextView textTransferInAccountViewonly;

  @NonNull
  public final TextView textTransferOutAccount;

  @NonNull
  public final TextView textTransferOutAccountViewonly;

  @NonNull
  public final TextView tvAlert1;

  @NonNull
  public final TextView tvAlert2;

  /**
   * The nine plain View fields come from the ids view and view1 to view8. The unsuffixed id fills
   * viewSlot0, and each suffix matches its slot number.
   */
  @NonNull
  public final View viewSlot0;

  @NonNull
  public final View viewSlot1;

  @NonNull
  public final View viewSlot2;

  @NonNull
  public final View viewSlot3;

  @NonNull
  public final View viewSlot4;

  @NonNull
  public final View viewSlot5;

  @NonNull
  public final View viewSlot6;

  @NonNull
  public final View viewSlot7;

  @NonNull
  public final View viewSlot8;

  /**
   * Only bind calls this constructor, and the order of its 37 parameters must match the argument
   * order in that call. Two arguments of the same type in the wrong order would still compile but
   * would swap fields.
   */
  private NewFixedConfirmBinding(@NonNull ScrollView rootView, @NonNull Button buttonTransferConfirm,
      @NonNull CheckBox cbAlert1, @NonNull CheckBox cbAlert2,
      @NonNull ConstraintLayout constraintLayoutFixed,
      @NonNull ConstraintLayout constraintLayoutFixedAmount,
      @NonNull ConstraintLayout constraintLayoutFixedPayment,
      @NonNull ConstraintLayout layoutPayOnMaturityDate, @NonNull TextView textFixedCondition,
      @NonNull TextView textFixedConditionViewonly,
      @NonNull TextView textFixedCopyTermsInterestRate,
      @NonNull TextView textFixedCopyTermsInterestRateViewonly,
      @NonNull TextView textFixedMaturityDate, @NonNull TextView textFixedMaturityDateViewonly,
      @NonNull TextView textFixedTransactionDate,
      @NonNull TextView textFixedTransactionDateViewonly, @NonNull TextView textInterestAmount,
      @NonNull TextView textInterestAmountViewonly, @NonNull TextView textInterestPayment,
      @NonNull TextView textInterestPaymentViewonly, @NonNull TextView textInterestTax,
      @NonNull TextView textInterestTaxViewonly, @NonNull TextView textTransferInAccount,
      @NonNull TextView textTransferInAccountViewonly,
      @NonNull TextView textTransferOutAccount,
      @NonNull TextView textTransferOutAccountViewonly, @NonNull TextView tvAlert1,
      @NonNull TextView tvAlert2, @NonNull View view, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull View view8) {
    this.rootView = rootView;
    this.buttonTransferConfirm = buttonTransferConfirm;
    this.cbAlert1 = cbAlert1;
    this.cbAlert2 = cbAlert2;
    this.constraintLayoutFixed = constraintLayoutFixed;
    this.constraintLayoutFixedAmount = constraintLayoutFixedAmount;
    this.constraintLayoutFixedPayment = constraintLayoutFixedPayment;
    this.layoutPayOnMaturityDate = layoutPayOnMaturityDate;
    this.textFixedCondition = textFixedCondition;
    this.textFixedConditionViewonly = textFixedConditionViewonly;
    this.textFixedCopyTermsInterestRate = textFixedCopyTermsInterestRate;
    this.textFixedCopyTermsInterestRateViewonly = textFixedCopyTermsInterestRateViewonly;
    this.textFixedMaturityDate = textFixedMaturityDate;
    this.textFixedMaturityDateViewonly = textFixedMaturityDateViewonly;
    this.textFixedTransactionDate = textFixedTransactionDate;
    this.textFixedTransactionDateViewonly = textFixedTransactionDateViewonly;
    this.textInterestAmount = textInterestAmount;
    this.textInterestAmountViewonly = textInterestAmountViewonly;
    this.textInterestPayment = textInterestPayment;
    this.textInterestPaymentViewonly = textInterestPaymentViewonly;
    this.textInterestTax = textInterestTax;
    this.textInterestTaxViewonly = textInterestTaxViewonly;
    this.textTransferInAccount = textTransferInAccount;
    this.textTransferInAccountViewonly = textTransferInAccountViewonly;
    this.textTransferOutAccount = textTransferOutAccount;
    this.textTransferOutAccountViewonly = textTransferOutAccountViewonly;
    this.tvAlert1 = tvAlert1;
    this.tvAlert2 = tvAlert2;
    // The parameter view becomes viewSlot0 and viewN becomes viewSlotN, so renaming a slot means
    // changing the field, this assignment and the matching lookup in bind.
    this.viewSlot0 = view;
    this.viewSlot1 = view1;
    this.viewSlot2 = view2;
    this.viewSlot3 = view3;
    this.viewSlot4 = view4;
    this.viewSlot5 = view5;
    this.viewSlot6 = view6;
    this.viewSlot7 = view7;
    this.viewSlot8 = view8;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the layout's root is created without any
   * parent's layout parameters.
   */
  @NonNull
  public static NewFixedConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFixedConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_new_fixed_confirm, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing, the exception is thrown while root
    // is already added to the parent.
    return bind(root);
  }

  @NonNull
  public static NewFixedConfirmBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed.
    int id;
    // Any break jumps past this block to the error path. The block never completes normally
    // because it ends in a return.
    missingId: {
      // Lookups run in a fixed order and id is set before each one. If only cb_alert_2 is absent,
      // the first two lookups succeed, id becomes R.id.cb_alert_2, the check breaks, and that id's
      // resource name ends the exception message.
      id = R.id.button_transfer_confirm;
      Button buttonTransferConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransferConfirm == null) {
        break missingId;
      }

      id = R.id.cb_alert_1;
      CheckBox cbAlert1 = ViewBindings.findChildViewById(rootView, id);
      if (cbAlert1 == null) {
        break missingId;
      }

      id = R.id.cb_alert_2;
      CheckBox cbAlert2 = ViewBindings.findChildViewById(rootView, id);
      if (cbAlert2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout_fixed;
      ConstraintLayout constraintLayoutFixed = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFixed == null) {
        break missingId;
      }

      id = R.id.constraintLayout_fixed_Amount;
      ConstraintLayout constraintLayoutFixedAmount = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFixedAmount == null) {
        break missingId;
      }

      id = R.id.constraintLayout_fixed_payment;
      ConstraintLayout constraintLayoutFixedPayment = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFixedPayment == null) {
        break missingId;
      }

      id = R.id.layout_pay_on_maturity_date;
      ConstraintLayout layoutPayOnMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayOnMaturityDate == null) {
        break missingId;
      }

      id = R.id.text_fixed_condition;
      TextView textFixedCondition = ViewBindings.findChildViewById(rootView, id);
      if (textFixedCondition == null) {
        break missingId;
      }

      id = R.id.text_fixed_condition_viewonly;
      TextView textFixedConditionViewonly = ViewBindings.findChildViewById(rootView, id);
      if (textFixedConditionViewonly == null) {
        break missingId;
      }

      id = R.id.text_fixed_copy_terms_interest_rate;
      TextView textFixedCopyTermsInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (textFixedCopyTermsInterestRate == null) {
        break missingId;
      }

      id = R.id.text_fixed_copy_terms_interest_rate_viewonly;
      TextView textFixedCopyTermsInterestRateViewonly = ViewBindings.findChildViewById(rootView, id);
      if (textFixedCopyTermsInterestRateViewonly == null) {
        break missingId;
      }

      id = R.id.text_fixed_maturity_date;
      TextView textFixedMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (textFixedMaturityDate == null) {
        break missingId;
      }

      id = R.id.text_fixed_maturity_date_viewonly;
      TextView textFixedMaturityDateViewonly = ViewBindings.findChildViewById(rootView, id);
      if (textFixedMaturityDateViewonly == null) {
        break missingId;
      }

      id = R.id.text_fixed_transaction_date;
      TextView textFixedTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (textFixedTransactionDate == null) {
        break missingId;
      }

      id = R.id.text_fixed_transaction_date_viewonly;
      TextView textFixedTransactionDateViewonly = ViewBindings.findChildViewById(rootView, id);
      if (textFixedTransactionDateViewonly == null) {
        break missingId;
      }

      id = R.id.text_interest_amount;
      TextView textInterestAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInterestAmount == null) {
        break missingId;
      }

      id = R.id.text_interest_amount_viewonly;
      TextView textInterestAmountViewonly = ViewBindings.findChildViewById(rootView, id);
      if (textInterestAmountViewonly == null) {
        break missingId;
      }

      id = R.id.text_interest_payment;
      TextView textInterestPayment = ViewBindings.findChildViewById(rootView, id);
      if (textInterestPayment == null) {
        break missingId;
      }

      id = R.id.text_interest_payment_viewonly;
      TextView textInterestPaymentViewonly = ViewBindings.findChildViewById(rootView, id);
      if (textInterestPaymentViewonly == null) {
        break missingId;
      }

      id = R.id.text_interest_tax;
      TextView textInterestTax = ViewBindings.findChildViewById(rootView, id);
      if (textInterestTax == null) {
        break missingId;
      }

      id = R.id.text_interest_tax_viewonly;
      TextView textInterestTaxViewonly = ViewBindings.findChildViewById(rootView, id);
      if (textInterestTaxViewonly == null) {
        break missingId;
      }

      id = R.id.text_transfer_in_account;
      TextView textTransferInAccount = ViewBindings.findChildViewById(rootView, id);
      if (textTransferInAccount == null) {
        break missingId;
      }

      id = R.id.text_transfer_in_account_viewonly;
      TextView textTransferInAccountViewonly = ViewBindings.findChildViewById(rootView, id);
      if (textTransferInAccountViewonly == null) {
        break missingId;
      }

      id = R.id.text_transfer_out_account;
      TextView textTransferOutAccount = ViewBindings.findChildViewById(rootView, id);
      if (textTransferOutAccount == null) {
        break missingId;
      }

      id = R.id.text_transfer_out_account_viewonly;
      TextView textTransferOutAccountViewonly = ViewBindings.findChildViewById(rootView, id);
      if (textTransferOutAccountViewonly == null) {
        break missingId;
      }

      id = R.id.tv_alert_1;
      TextView tvAlert1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert1 == null) {
        break missingId;
      }

      id = R.id.tv_alert_2;
      TextView tvAlert2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert2 == null) {
        break missingId;
      }

      // R.id.view fills viewSlot0; view1 to view8 below fill viewSlot1 to viewSlot8 in the same
      // order.
      id = R.id.view;
      View viewSlot0 = ViewBindings.findChildViewById(rootView, id);
      if (viewSlot0 == null) {
        break missingId;
      }

      id = R.id.view1;
      View viewSlot1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSlot1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View viewSlot2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSlot2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View viewSlot3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSlot3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View viewSlot4 = ViewBindings.findChildViewById(rootView, id);
      if (viewSlot4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View viewSlot5 = ViewBindings.findChildViewById(rootView, id);
      if (viewSlot5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View viewSlot6 = ViewBindings.findChildViewById(rootView, id);
      if (viewSlot6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View viewSlot7 = ViewBindings.findChildViewById(rootView, id);
      if (viewSlot7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View viewSlot8 = ViewBindings.findChildViewById(rootView, id);
      if (viewSlot8 == null) {
        break missingId;
      }

      // The cast happens only after all 36 lookups succeed, so a root of the wrong type is
      // reported after the child views are checked.
      return new NewFixedConfirmBinding((ScrollView) rootView, buttonTransferConfirm, cbAlert1,
          cbAlert2, constraintLayoutFixed, constraintLayoutFixedAmount,
          constraintLayoutFixedPayment, layoutPayOnMaturityDate, textFixedCondition,
          textFixedConditionViewonly, textFixedCopyTermsInterestRate,
          textFixedCopyTermsInterestRateViewonly, textFixedMaturityDate,
          textFixedMaturityDateViewonly, textFixedTransactionDate, textFixedTransactionDateViewonly,
          textInterestAmount, textInterestAmountViewonly, textInterestPayment,
          textInterestPaymentViewonly, textInterestTax, textInterestTaxViewonly,
          textTransferInAccount, textTransferInAccountViewonly, textTransferOutAccount,
          textTransferOutAccountViewonly, tvAlert1, tvAlert2, viewSlot0, viewSlot1, viewSlot2,
          viewSlot3, viewSlot4, viewSlot5, viewSlot6, viewSlot7, viewSlot8);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the obfuscated message text.
    short key = (short) (BindingSeed.value() ^ -26930);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharShifter shifter = CharShifter.of(codePoint);
      // The amount subtracted is the key XOR-ed with the current index, so it changes from one
      // character to the next.
      codePoints[index] = shifter.encode(shifter.decode(codePoint) - (key ^ index));
      index++;
    }
    // The text built above is placed before the resource name, and the whole message is thrown as
    // a NullPointerException for the missing required view.
    throw new NullPointerException(new String(codePoints, 0, index).concat(missingId));
  }
}
