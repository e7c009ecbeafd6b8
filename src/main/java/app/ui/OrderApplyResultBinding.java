/*
 * Binds the views of a cheque-order application result layout into one object of typed fields.
 * inflate builds the view tree from the layout resource, optionally adds it to a parent, and
 * passes it to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor, which only stores the references, once every lookup has succeeded. The first failed
 * lookup stops the sequence and ends in a NullPointerException whose message ends with that id's
 * resource name. getRoot returns the scroll view that was handed to bind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once an instance exists. The fields are final, so they keep pointing at the views found
 * at binding time.
 */
public final class OrderApplyResultBinding implements ViewBinding {
  /**
   * Filled from the id constraintLayout2, which differs from this field's name; renaming that id
   * in the layout means changing the lookup in bind, not this field.
   */
  public final ConstraintLayout constraintLayout;

  public final Guideline guideEnd;

  public final Guideline guideStart;

  public final ImageView imgChequeAmount;

  public final ImageView imgFee;

  public final ImageView imgFromAccount;

  public final ImageView imgPayTo;

  public final ImageView imgPurposeOfCheque;

  public final ImageView imgReceiveFrom;

  public final ImageView imgTotalPay;

  public final ImageView resultBackImageView;

  public final ImageView resultToShareBackground;

  public final TextView tvApplicationSuccessful;

  public final TextView tvChequeAmount;

  public final TextView tvChequeAmountCurrency;

  public final TextView tvChequeAmountTitle;

  public final TextView tvFee;

  public final TextView tvFeeTitle;

  public final TextView tvFromAccount;

  public final TextView tvFromAccountTitle;

  public final TextView tvPayTo;

  public final TextView tvPayToTitle;

  public final TextView tvPurposeOfCheque;

  public final TextView tvPurposeOfChequeTitle;

  public final TextView tvReceiveFrom;

  public final TextView tvReceiveFromTitle;

  public final TextView tvReferenceNo;

  public final TextView tvTime;

  public final TextView tvTotalPay;

  public final TextView tvTotalPayTitle;

  public final View viewChequeAmount;

  public final View viewFee;

  public final View viewFromAccount;

  public final View viewPayTo;

  public final View viewPurposeOfCheque;

  public final View viewTotalPay;

  /**
   * Receives views that bind has already checked for null and only assigns them. Many parameters
   * share a type, so swapping two arguments in the call from bind would compile but wire the wrong
   * view; the parameter order must match that call exactly.
   */
  private OrderApplyResultBinding(ScrollView rootView,
      ConstraintLayout constraintLayout, Guideline guideEnd,
      Guideline guideStart, ImageView imgChequeAmount, ImageView imgFee,
      ImageView imgFromAccount, ImageView imgPayTo,
      ImageView imgPurposeOfCheque, ImageView imgReceiveFrom,
      ImageView imgTotalPay, ImageView resultBackImageView,
      ImageView resultToShareBackground, TextView tvApplicationSuccessful,
      TextView tvChequeAmount, TextView tvChequeAmountCurrency,
      TextView tvChequeAmountTitle, TextView tvFee, TextView tvFeeTitle,
      TextView tvFromAccount, TextView tvFromAccountTitle,
      TextView tvPayTo, TextView tvPayToTitle,
      TextView tvPurposeOfCheque, TextView tvPurposeOfChequeTitle,
      TextView tvReceiveFrom, TextView tvReceiveFromTitle,
      TextView tvReferenceNo, TextView tvTime, TextView tvTotalPay,
      TextView tvTotalPayTitle, View viewChequeAmount, View viewFee,
      View viewFromAccount, View viewPayTo, View viewPurposeOfCheque,
      View viewTotalPay) {
    // rootView is declared further down, after getRoot; field declaration order does not matter in
    // Java, so this assignment is valid.
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.imgChequeAmount = imgChequeAmount;
    this.imgFee = imgFee;
    this.imgFromAccount = imgFromAccount;
    this.imgPayTo = imgPayTo;
    this.imgPurposeOfCheque = imgPurposeOfCheque;
    this.imgReceiveFrom = imgReceiveFrom;
    this.imgTotalPay = imgTotalPay;
    this.resultBackImageView = resultBackImageView;
    this.resultToShareBackground = resultToShareBackground;
    this.tvApplicationSuccessful = tvApplicationSuccessful;
    this.tvChequeAmount = tvChequeAmount;
    this.tvChequeAmountCurrency = tvChequeAmountCurrency;
    this.tvChequeAmountTitle = tvChequeAmountTitle;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvFromAccount = tvFromAccount;
    this.tvFromAccountTitle = tvFromAccountTitle;
    this.tvPayTo = tvPayTo;
    this.tvPayToTitle = tvPayToTitle;
    this.tvPurposeOfCheque = tvPurposeOfCheque;
    this.tvPurposeOfChequeTitle = tvPurposeOfChequeTitle;
    this.tvReceiveFrom = tvReceiveFrom;
    this.tvReceiveFromTitle = tvReceiveFromTitle;
    this.tvReferenceNo = tvReferenceNo;
    this.tvTime = tvTime;
    this.tvTotalPay = tvTotalPay;
    this.tvTotalPayTitle = tvTotalPayTitle;
    this.viewChequeAmount = viewChequeAmount;
    this.viewFee = viewFee;
    this.viewFromAccount = viewFromAccount;
    this.viewPayTo = viewPayTo;
    this.viewPurposeOfCheque = viewPurposeOfCheque;
    this.viewTotalPay = viewTotalPay;
  }

  /**
   * Declares ScrollView instead of View as the return type, which Java allows as a covariant
   * override of ViewBinding.getRoot, so callers get the scroll view without a cast.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Kept private, unlike the child views, so callers reach the root only through getRoot.
   */
  private final ScrollView rootView;

  /**
   * Uses no parent, so the root gets no layout params from a container and is attached nowhere;
   * the caller must add getRoot() to a hierarchy itself.
   */
  public static OrderApplyResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  public static OrderApplyResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the call returns the inflated root
    // itself; with true it would return parent, and bind would search the wrong view. Passing
    // parent still lets the root's layout params be built from it.
    View root = inflater.inflate(R.layout.utils_share_cashier_order_apply_result, parent, false);
    // Attaching by hand after inflation has the same effect as inflating with attach set to true,
    // while keeping root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any expected id, even after root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView that contains every id looked up below. If a view is missing,
   * the method throws a NullPointerException; if all views are found but the root is some other
   * type, the cast at the end throws a ClassCastException instead.
   */
  public static OrderApplyResultBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    // Any break jumps straight past this block with id still set to the id that failed. For
    // example, if img_fee is missing, id holds R.id.img_fee when control reaches the lines after
    // the block. The block itself can only end in the return.
    missingId: {
      id = R.id.constraintLayout2;
      // Lookups run in the same order as the constructor's parameters; adding a view means adding
      // a lookup here, a parameter and field, and an argument in the call below, all in matching
      // positions.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.img_cheque_amount;
      ImageView imgChequeAmount = ViewBindings.findChildViewById(rootView, id);
      if (imgChequeAmount == null) {
        break missingId;
      }

      id = R.id.img_fee;
      ImageView imgFee = ViewBindings.findChildViewById(rootView, id);
      if (imgFee == null) {
        break missingId;
      }

      id = R.id.img_from_account;
      ImageView imgFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgFromAccount == null) {
        break missingId;
      }

      id = R.id.img_pay_to;
      ImageView imgPayTo = ViewBindings.findChildViewById(rootView, id);
      if (imgPayTo == null) {
        break missingId;
      }

      id = R.id.img_purpose_of_cheque;
      ImageView imgPurposeOfCheque = ViewBindings.findChildViewById(rootView, id);
      if (imgPurposeOfCheque == null) {
        break missingId;
      }

      id = R.id.img_receive_from;
      ImageView imgReceiveFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiveFrom == null) {
        break missingId;
      }

      id = R.id.img_total_pay;
      ImageView imgTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalPay == null) {
        break missingId;
      }

      id = R.id.resultBackImageView;
      ImageView resultBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (resultBackImageView == null) {
        break missingId;
      }

      id = R.id.result_to_share_background;
      ImageView resultToShareBackground = ViewBindings.findChildViewById(rootView, id);
      if (resultToShareBackground == null) {
        break missingId;
      }

      id = R.id.tv_application_successful;
      TextView tvApplicationSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationSuccessful == null) {
        break missingId;
      }

      id = R.id.tv_cheque_amount;
      TextView tvChequeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChequeAmount == null) {
        break missingId;
      }

      id = R.id.tv_cheque_amount_currency;
      TextView tvChequeAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvChequeAmountCurrency == null) {
        break missingId;
      }

      id = R.id.tv_cheque_amount_title;
      TextView tvChequeAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChequeAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_from_account;
      TextView tvFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccount == null) {
        break missingId;
      }

      id = R.id.tv_from_account_title;
      TextView tvFromAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_to;
      TextView tvPayTo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTo == null) {
        break missingId;
      }

      id = R.id.tv_pay_to_title;
      TextView tvPayToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayToTitle == null) {
        break missingId;
      }

      id = R.id.tv_purpose_of_cheque;
      TextView tvPurposeOfCheque = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeOfCheque == null) {
        break missingId;
      }

      id = R.id.tv_purpose_of_cheque_title;
      TextView tvPurposeOfChequeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeOfChequeTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive_from;
      TextView tvReceiveFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveFrom == null) {
        break missingId;
      }

      id = R.id.tv_receive_from_title;
      TextView tvReceiveFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveFromTitle == null) {
        break missingId;
      }

      id = R.id.tv_reference_no;
      TextView tvReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_pay;
      TextView tvTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPay == null) {
        break missingId;
      }

      id = R.id.tv_total_pay_title;
      TextView tvTotalPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayTitle == null) {
        break missingId;
      }

      id = R.id.view_cheque_amount;
      View viewChequeAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewChequeAmount == null) {
        break missingId;
      }

      id = R.id.view_fee;
      View viewFee = ViewBindings.findChildViewById(rootView, id);
      if (viewFee == null) {
        break missingId;
      }

      id = R.id.view_from_account;
      View viewFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewFromAccount == null) {
        break missingId;
      }

      id = R.id.view_pay_to;
      View viewPayTo = ViewBindings.findChildViewById(rootView, id);
      if (viewPayTo == null) {
        break missingId;
      }

      id = R.id.view_purpose_of_cheque;
      View viewPurposeOfCheque = ViewBindings.findChildViewById(rootView, id);
      if (viewPurposeOfCheque == null) {
        break missingId;
      }

      id = R.id.view_total_pay;
      View viewTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalPay == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after every child has been found.
      return new OrderApplyResultBinding((ScrollView) rootView, constraintLayout, guideEnd,
          guideStart, imgChequeAmount, imgFee, imgFromAccount, imgPayTo, imgPurposeOfCheque,
          imgReceiveFrom, imgTotalPay, resultBackImageView, resultToShareBackground,
          tvApplicationSuccessful, tvChequeAmount, tvChequeAmountCurrency, tvChequeAmountTitle,
          tvFee, tvFeeTitle, tvFromAccount, tvFromAccountTitle, tvPayTo, tvPayToTitle,
          tvPurposeOfCheque, tvPurposeOfChequeTitle, tvReceiveFrom, tvReceiveFromTitle,
          tvReferenceNo, tvTime, tvTotalPay, tvTotalPayTitle, viewChequeAmount, viewFee,
          viewFromAccount, viewPayTo, viewPurposeOfCheque, viewTotalPay);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name, which becomes the end of the exception message.
    final String $ = rootView.getResources().getResourceName(id);
    // Each entry is the XOR of a constant with RandomSource.nextInt(), narrowed to short, so only
    // the low 16 bits of each result are kept. s[0] is a per-position offset and s[1] is an added
    // term in the loop below.
    final short[] s = {
      (short) (0x457b ^ RandomSource.nextInt()),
      (short) (0x3103 ^ RandomSource.nextInt())
    };
    // Has one slot per character of the string literal; the loop fills slots from index 0 upward.
    final int[] e = new int[""
        .length()];
    StringCursor c = new StringCursor("");
    int i = 0;
    while (c.hasNext()) {
      // Each code read from the cursor picks its own CodeStrategy, and that strategy both computes
      // the shift k and applies the final transform, so the same code is always handled by the
      // same strategy.
      int ki = c.next();
      CodeStrategy sk = CodeStrategy.forCode(ki);
      int k = sk.computeShift(ki);
      int n = s[1];
      int key = s[0] + i;
      // val equals k minus s[0] minus the position i, so the same code at different positions
      // gives different values.
      int val = k - key;
      // (val & n) + (val | n) equals val + n, because the AND term keeps the bits counted twice in
      // a sum and the OR term keeps the rest. For example, with val 6 and n 3: (6 & 3) + (6 | 3) =
      // 2 + 7 = 9 = 6 + 3.
      e[i] = sk.transform((val & n) + (val | n));
      // Adds one to i. For an even i, (i & 1) is 0 and (i | 1) is i + 1; for an odd i, (i & 1) is
      // 1 and (i | 1) is i. For example, 4 gives 0 + 5 = 5, and 5 gives 1 + 5 = 6.
      i = (i & 1) + (i | 1);
    }
    // new String(int[], int, int) reads the first i entries of e as code points and throws an
    // IllegalArgumentException if any entry is not a valid code point. The resource name of the
    // failing id is appended after those characters.
    throw new NullPointerException(new String(e, 0, i).concat($));
  }
}
