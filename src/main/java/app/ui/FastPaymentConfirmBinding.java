/*
 * View binding for the fast payment confirmation screen. inflate creates the layout, and bind
 * looks up twenty-six child views by id. bind passes them with the root to the private
 * constructor, which stores each one in a final field. The first lookup that finds nothing stops
 * bind at once. bind then throws a NullPointerException whose message ends with that id's resource
 * name. Callers reach the views through the public fields and the root through getRoot.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class FastPaymentConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and returned by getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout beneficiaryPartyFrame;

  /**
   * Filled from the view with id beneficiary_seprate_line, through the constructor parameter
   * beneficiarySeprateLine. The field, the parameter and the id are spelled differently, so a
   * search for one name misses the others.
   */
  @NonNull
  public final View beneficiarySeparateLine;

  @NonNull
  public final Button buttonFastPaymentConfirm;

  @NonNull
  public final TextView fastPaymentConfirmAccountName;

  @NonNull
  public final TextView fastPaymentConfirmAccountNumber;

  @NonNull
  public final TextView fastPaymentConfirmAmount;

  @NonNull
  public final TextView fastPaymentConfirmAmountTitle;

  @NonNull
  public final TextView fastPaymentConfirmBank;

  @NonNull
  public final TextView fastPaymentConfirmChargeAmountKhr;

  @NonNull
  public final TextView fastPaymentConfirmInAccountNumber;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed AppCompatTextView, unlike the other text fields. The view bind finds for this id must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView textFastPaymentConfirmExchangeRate;

  @NonNull
  public final TextView textFastPaymentConfirmExchangeRateTitle;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textViewTitleBeneficiaryParty;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvFeeCurrency;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalCurrency;

  @NonNull
  public final TextView tvTransferCurrency;

  @NonNull
  public final TextView tvTransferFeeTitle;

  @NonNull
  public final TextView tvTransferTotalTitle;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewDividerAmount;

  /**
   * This field is a ConstraintLayout whatever its name suggests; bind's lookup for the viewFlipper
   * id is assigned as that type.
   */
  @NonNull
  public final ConstraintLayout viewFlipper;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FastPaymentConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout beneficiaryPartyFrame, @NonNull View beneficiarySeprateLine,
      @NonNull Button buttonFastPaymentConfirm, @NonNull TextView fastPaymentConfirmAccountName,
      @NonNull TextView fastPaymentConfirmAccountNumber, @NonNull TextView fastPaymentConfirmAmount,
      @NonNull TextView fastPaymentConfirmAmountTitle, @NonNull TextView fastPaymentConfirmBank,
      @NonNull TextView fastPaymentConfirmChargeAmountKhr,
      @NonNull TextView fastPaymentConfirmInAccountNumber, @NonNull ConstraintLayout layoutAmount,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView textFastPaymentConfirmExchangeRate,
      @NonNull TextView textFastPaymentConfirmExchangeRateTitle, @NonNull TextView textView13,
      @NonNull TextView textViewTitleBeneficiaryParty, @NonNull TextView tvCondition,
      @NonNull TextView tvFeeCurrency, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalCurrency, @NonNull TextView tvTransferCurrency,
      @NonNull TextView tvTransferFeeTitle, @NonNull TextView tvTransferTotalTitle,
      @NonNull View view9, @NonNull View viewDividerAmount, @NonNull ConstraintLayout viewFlipper) {
    this.rootView = rootView;
    this.beneficiaryPartyFrame = beneficiaryPartyFrame;
    this.beneficiarySeparateLine = beneficiarySeprateLine;
    this.buttonFastPaymentConfirm = buttonFastPaymentConfirm;
    this.fastPaymentConfirmAccountName = fastPaymentConfirmAccountName;
    this.fastPaymentConfirmAccountNumber = fastPaymentConfirmAccountNumber;
    this.fastPaymentConfirmAmount = fastPaymentConfirmAmount;
    this.fastPaymentConfirmAmountTitle = fastPaymentConfirmAmountTitle;
    this.fastPaymentConfirmBank = fastPaymentConfirmBank;
    this.fastPaymentConfirmChargeAmountKhr = fastPaymentConfirmChargeAmountKhr;
    this.fastPaymentConfirmInAccountNumber = fastPaymentConfirmInAccountNumber;
    this.layoutAmount = layoutAmount;
    this.scrollView = scrollView;
    this.textFastPaymentConfirmExchangeRate = textFastPaymentConfirmExchangeRate;
    this.textFastPaymentConfirmExchangeRateTitle = textFastPaymentConfirmExchangeRateTitle;
    this.textView13 = textView13;
    this.textViewTitleBeneficiaryParty = textViewTitleBeneficiaryParty;
    this.tvCondition = tvCondition;
    this.tvFeeCurrency = tvFeeCurrency;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalCurrency = tvTotalCurrency;
    this.tvTransferCurrency = tvTransferCurrency;
    this.tvTransferFeeTitle = tvTransferFeeTitle;
    this.tvTransferTotalTitle = tvTransferTotalTitle;
    this.view9 = view9;
    this.viewDividerAmount = viewDividerAmount;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent false even when the caller asked to attach. That way inflate returns
    // the layout's root rather than the parent, and bind searches below it. Attaching follows as a
    // separate step.
    View root = inflater.inflate(R.layout.fragment_fast_payment_confirm, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastPaymentConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup leaves this labeled block with break and skips the constructor. id then
    // still holds the last id looked up, which is the missing one.
    missingId: {
      // Lookups run in field order and stop at the first miss, so when several views are absent
      // only the first is reported.
      id = R.id.beneficiary_party_frame;
      ConstraintLayout beneficiaryPartyFrame = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryPartyFrame == null) {
        break missingId;
      }

      id = R.id.beneficiary_seprate_line;
      View beneficiarySeprateLine = ViewBindings.findChildViewById(rootView, id);
      if (beneficiarySeprateLine == null) {
        break missingId;
      }

      id = R.id.button_fast_payment_confirm;
      Button buttonFastPaymentConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonFastPaymentConfirm == null) {
        break missingId;
      }

      id = R.id.fast_payment_confirm_account_name;
      TextView fastPaymentConfirmAccountName = ViewBindings.findChildViewById(rootView, id);
      if (fastPaymentConfirmAccountName == null) {
        break missingId;
      }

      id = R.id.fast_payment_confirm_account_number;
      TextView fastPaymentConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (fastPaymentConfirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.fast_payment_confirm_amount;
      TextView fastPaymentConfirmAmount = ViewBindings.findChildViewById(rootView, id);
      if (fastPaymentConfirmAmount == null) {
        break missingId;
      }

      id = R.id.fast_payment_confirm_amount_title;
      TextView fastPaymentConfirmAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (fastPaymentConfirmAmountTitle == null) {
        break missingId;
      }

      id = R.id.fast_payment_confirm_bank;
      TextView fastPaymentConfirmBank = ViewBindings.findChildViewById(rootView, id);
      if (fastPaymentConfirmBank == null) {
        break missingId;
      }

      id = R.id.fast_payment_confirm_charge_amount_khr;
      TextView fastPaymentConfirmChargeAmountKhr = ViewBindings.findChildViewById(rootView, id);
      if (fastPaymentConfirmChargeAmountKhr == null) {
        break missingId;
      }

      id = R.id.fast_payment_confirm_in_account_number;
      TextView fastPaymentConfirmInAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (fastPaymentConfirmInAccountNumber == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      // This id comes from the Material components library's R class, not the app's, so the
      // layout's ScrollView must use that shared id.
      id = com.google.android.material.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_fast_payment_confirm_exchange_rate;
      AppCompatTextView textFastPaymentConfirmExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (textFastPaymentConfirmExchangeRate == null) {
        break missingId;
      }

      id = R.id.text_fast_payment_confirm_exchange_rate_title;
      TextView textFastPaymentConfirmExchangeRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFastPaymentConfirmExchangeRateTitle == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView_title_beneficiary_party;
      TextView textViewTitleBeneficiaryParty = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleBeneficiaryParty == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_fee_currency;
      TextView tvFeeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeCurrency == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_currency;
      TextView tvTotalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCurrency == null) {
        break missingId;
      }

      id = R.id.tv_transfer_currency;
      TextView tvTransferCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCurrency == null) {
        break missingId;
      }

      id = R.id.tv_transfer_fee_title;
      TextView tvTransferFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_total_title;
      TextView tvTransferTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTotalTitle == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.view_divider_amount;
      View viewDividerAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerAmount == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all twenty-six views were found.
      id = R.id.viewFlipper;
      ConstraintLayout viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FastPaymentConfirmBinding((ConstraintLayout) rootView, beneficiaryPartyFrame,
          beneficiarySeprateLine, buttonFastPaymentConfirm, fastPaymentConfirmAccountName,
          fastPaymentConfirmAccountNumber, fastPaymentConfirmAmount, fastPaymentConfirmAmountTitle,
          fastPaymentConfirmBank, fastPaymentConfirmChargeAmountKhr,
          fastPaymentConfirmInAccountNumber, layoutAmount, scrollView,
          textFastPaymentConfirmExchangeRate, textFastPaymentConfirmExchangeRateTitle, textView13,
          textViewTitleBeneficiaryParty, tvCondition, tvFeeCurrency, tvTotalAmount,
          tvTotalCurrency, tvTransferCurrency, tvTransferFeeTitle, tvTransferTotalTitle, view9,
          viewDividerAmount, viewFlipper);
    }
    // getResourceName turns the numeric id into its package-qualified name, for example id/view9
    // preceded by the package, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // decodes the message prefix; (a | b) & (~a | ~b) and (~a & b | ~b & a) are a ^ b
    short base = (short) (SeedHolder.getSeedInt() ^ 0x3856);
    int seed = SeedHolder.getSeedInt();
    short step = (short) ((seed | 0x2d35) & (~seed | ~11573));
    // One output slot per source character. The cursor yields exactly as many characters as the
    // string's length, so the array is never overrun.
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    // hasNext compares the cursor's position with the length, and each nextChar moves it on by
    // one, so the loop visits each character once.
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      // A codec is chosen per character, and that same codec both decodes the character and
      // encodes its result.
      CharCodec codec = CharCodec.of(ch);
      int value = codec.decode(ch);
      // shift grows with position, so equal characters at different indexes get different offsets;
      // the int multiplication wraps on overflow.
      int shift = index * step;
      // Adds base XOR shift to the decoded value. For example, base 5 and step 3 at index 2 give
      // shift 6 and offset 5 ^ 6 = 3, so the slot holds encode(value + 3).
      codes[index] = codec.encode((~base & shift | ~shift & base) + value);
      index++;
    }
    // new String(int[], offset, count) reads the entries as Unicode code points and throws
    // IllegalArgumentException on an invalid one. Only the first index entries are used.
    String message = new String(codes, 0, index).concat(missingId);
    // bind never returns normally after a failed lookup; the exception carries the built prefix
    // followed by the missing id's name.
    throw new NullPointerException(message);
  }
}
