/*
 * Holds typed references to the views of the utils_share_repay_result layout. inflate builds the
 * layout without letting the inflater attach it, adds it to the parent if asked, and then hands
 * the root to bind. bind looks up each child by id in a fixed order and returns a binding only
 * when every one is found. The first id that resolves to null stops the lookups; its resource name
 * is joined to a decoded prefix and thrown as a NullPointerException. The root itself must be a
 * ConstraintLayout, because bind casts it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class ShareRepayResultBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is bound from the id constraintLayout2, not from an id matching its name.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Apart from contentLayout and resultBackImageView, each field is found under the snake_case
   * form of its name; for example, imgReceiptRepayFrom comes from img_receipt_repay_from.
   */
  @NonNull
  public final ImageView imgReceiptRepayFrom;

  @NonNull
  public final ImageView imgReceiptRepayTo;

  @NonNull
  public final ImageView imgReceiptRepaymentAmount;

  /**
   * This field is looked up under the id resultBackImageView exactly as written.
   */
  @NonNull
  public final ImageView resultBackImageView;

  @NonNull
  public final ImageView resultToShareBackground;

  @NonNull
  public final TextView tvReceiptInterest;

  @NonNull
  public final TextView tvReceiptInterestTitle;

  @NonNull
  public final TextView tvReceiptPenaltyFee;

  @NonNull
  public final TextView tvReceiptPenaltyFeeTitle;

  @NonNull
  public final TextView tvReceiptPrincipal;

  @NonNull
  public final TextView tvReceiptPrincipalTitle;

  @NonNull
  public final TextView tvReceiptRepayFrom;

  @NonNull
  public final TextView tvReceiptRepayFromTitle;

  @NonNull
  public final TextView tvReceiptRepayTo;

  @NonNull
  public final TextView tvReceiptRepayToTitle;

  @NonNull
  public final TextView tvReceiptRepaymentAmount;

  @NonNull
  public final TextView tvReceiptRepaymentAmountTitle;

  @NonNull
  public final TextView tvReceiptTime;

  @NonNull
  public final TextView tvReceiptTitle;

  @NonNull
  public final TextView tvTotallyPay;

  @NonNull
  public final TextView tvTotallyPayCurrency;

  @NonNull
  public final TextView tvTotallyPayTitle;

  /**
   * This field is typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewReceiptRepayFrom;

  @NonNull
  public final View viewReceiptRepayTo;

  /**
   * Only bind calls this constructor, and only after all lookups have succeeded, so no field of a
   * built binding is null.
   */
  private ShareRepayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imgReceiptRepayFrom,
      @NonNull ImageView imgReceiptRepayTo, @NonNull ImageView imgReceiptRepaymentAmount,
      @NonNull ImageView resultBackImageView, @NonNull ImageView resultToShareBackground,
      @NonNull TextView tvReceiptInterest, @NonNull TextView tvReceiptInterestTitle,
      @NonNull TextView tvReceiptPenaltyFee, @NonNull TextView tvReceiptPenaltyFeeTitle,
      @NonNull TextView tvReceiptPrincipal, @NonNull TextView tvReceiptPrincipalTitle,
      @NonNull TextView tvReceiptRepayFrom, @NonNull TextView tvReceiptRepayFromTitle,
      @NonNull TextView tvReceiptRepayTo, @NonNull TextView tvReceiptRepayToTitle,
      @NonNull TextView tvReceiptRepaymentAmount, @NonNull TextView tvReceiptRepaymentAmountTitle,
      @NonNull TextView tvReceiptTime, @NonNull TextView tvReceiptTitle,
      @NonNull TextView tvTotallyPay, @NonNull TextView tvTotallyPayCurrency,
      @NonNull TextView tvTotallyPayTitle, @NonNull View viewReceiptRepayFrom,
      @NonNull View viewReceiptRepayTo) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgReceiptRepayFrom = imgReceiptRepayFrom;
    this.imgReceiptRepayTo = imgReceiptRepayTo;
    this.imgReceiptRepaymentAmount = imgReceiptRepaymentAmount;
    this.resultBackImageView = resultBackImageView;
    this.resultToShareBackground = resultToShareBackground;
    this.tvReceiptInterest = tvReceiptInterest;
    this.tvReceiptInterestTitle = tvReceiptInterestTitle;
    this.tvReceiptPenaltyFee = tvReceiptPenaltyFee;
    this.tvReceiptPenaltyFeeTitle = tvReceiptPenaltyFeeTitle;
    this.tvReceiptPrincipal = tvReceiptPrincipal;
    this.tvReceiptPrincipalTitle = tvReceiptPrincipalTitle;
    this.tvReceiptRepayFrom = tvReceiptRepayFrom;
    this.tvReceiptRepayFromTitle = tvReceiptRepayFromTitle;
    this.tvReceiptRepayTo = tvReceiptRepayTo;
    this.tvReceiptRepayToTitle = tvReceiptRepayToTitle;
    this.tvReceiptRepaymentAmount = tvReceiptRepaymentAmount;
    this.tvReceiptRepaymentAmountTitle = tvReceiptRepaymentAmountTitle;
    this.tvReceiptTime = tvReceiptTime;
    this.tvReceiptTitle = tvReceiptTitle;
    this.tvTotallyPay = tvTotallyPay;
    this.tvTotallyPayCurrency = tvTotallyPayCurrency;
    this.tvTotallyPayTitle = tvTotallyPayTitle;
    this.viewReceiptRepayFrom = viewReceiptRepayFrom;
    this.viewReceiptRepayTo = viewReceiptRepayTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareRepayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareRepayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent still supplies layout params to the
    // root, but the inflater does not add the root; the addView below does that.
    View root = inflater.inflate(R.layout.utils_share_repay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing child throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ShareRepayResultBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view.
    int id;
    // Any break in this labeled block skips the constructor and falls through to the error path
    // after it.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.img_receipt_repay_from;
      ImageView imgReceiptRepayFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiptRepayFrom == null) {
        break missingId;
      }

      id = R.id.img_receipt_repay_to;
      ImageView imgReceiptRepayTo = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiptRepayTo == null) {
        break missingId;
      }

      id = R.id.img_receipt_repayment_amount;
      ImageView imgReceiptRepaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiptRepaymentAmount == null) {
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

      // Lookups follow the order of the constructor's parameters, so the first missing view in
      // this order is the one reported.
      id = R.id.tv_receipt_interest;
      TextView tvReceiptInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptInterest == null) {
        break missingId;
      }

      id = R.id.tv_receipt_interest_title;
      TextView tvReceiptInterestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptInterestTitle == null) {
        break missingId;
      }

      id = R.id.tv_receipt_penalty_fee;
      TextView tvReceiptPenaltyFee = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptPenaltyFee == null) {
        break missingId;
      }

      id = R.id.tv_receipt_penalty_fee_title;
      TextView tvReceiptPenaltyFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptPenaltyFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_receipt_principal;
      TextView tvReceiptPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_receipt_principal_title;
      TextView tvReceiptPrincipalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptPrincipalTitle == null) {
        break missingId;
      }

      id = R.id.tv_receipt_repay_from;
      TextView tvReceiptRepayFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptRepayFrom == null) {
        break missingId;
      }

      id = R.id.tv_receipt_repay_from_title;
      TextView tvReceiptRepayFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptRepayFromTitle == null) {
        break missingId;
      }

      id = R.id.tv_receipt_repay_to;
      TextView tvReceiptRepayTo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptRepayTo == null) {
        break missingId;
      }

      id = R.id.tv_receipt_repay_to_title;
      TextView tvReceiptRepayToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptRepayToTitle == null) {
        break missingId;
      }

      id = R.id.tv_receipt_repayment_amount;
      TextView tvReceiptRepaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptRepaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_receipt_repayment_amount_title;
      TextView tvReceiptRepaymentAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptRepaymentAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_receipt_time;
      TextView tvReceiptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTime == null) {
        break missingId;
      }

      id = R.id.tv_receipt_title;
      TextView tvReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTitle == null) {
        break missingId;
      }

      id = R.id.tv_totally_pay;
      TextView tvTotallyPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotallyPay == null) {
        break missingId;
      }

      id = R.id.tv_totally_pay_currency;
      TextView tvTotallyPayCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTotallyPayCurrency == null) {
        break missingId;
      }

      id = R.id.tv_totally_pay_title;
      TextView tvTotallyPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotallyPayTitle == null) {
        break missingId;
      }

      id = R.id.view_receipt_repay_from;
      View viewReceiptRepayFrom = ViewBindings.findChildViewById(rootView, id);
      if (viewReceiptRepayFrom == null) {
        break missingId;
      }

      id = R.id.view_receipt_repay_to;
      View viewReceiptRepayTo = ViewBindings.findChildViewById(rootView, id);
      if (viewReceiptRepayTo == null) {
        break missingId;
      }

      // If every lookup succeeds but the root is not a ConstraintLayout, this cast throws
      // ClassCastException.
      return new ShareRepayResultBinding((ConstraintLayout) rootView, contentLayout,
          imgReceiptRepayFrom, imgReceiptRepayTo, imgReceiptRepaymentAmount, resultBackImageView,
          resultToShareBackground, tvReceiptInterest, tvReceiptInterestTitle, tvReceiptPenaltyFee,
          tvReceiptPenaltyFeeTitle, tvReceiptPrincipal, tvReceiptPrincipalTitle, tvReceiptRepayFrom,
          tvReceiptRepayFromTitle, tvReceiptRepayTo, tvReceiptRepayToTitle,
          tvReceiptRepaymentAmount, tvReceiptRepaymentAmountTitle, tvReceiptTime, tvReceiptTitle,
          tvTotallyPay, tvTotallyPayCurrency, tvTotallyPayTitle, viewReceiptRepayFrom,
          viewReceiptRepayTo);
    }
    // getResourceName returns the package:type/entry form, for example a package followed by
    // :id/tv_receipt_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the message prefix for the missing view
    int seed = SeedSource.nextInt();
    // ~-5906 is 5905, which is 0x1711. The key keeps the bits where seed and 0x1711 agree, so it
    // is the complement of seed XOR 0x1711, cut to 16 bits.
    short key = (short) (~-5906 & seed | ~seed & ~0x1711);
    short step = (short) (SeedSource.nextInt() ^ 0xffff94fc);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharMapper mapper = CharMapper.forChar(codePoint);
      int value = mapper.toValue(codePoint);
      // Position i is shifted back by (i * step) XOR key, since (a | b) & (~a | ~b) is a ^ b.
      int offset = index * step;
      codes[index] = mapper.fromValue(value - ((offset | key) & (~offset | ~key)));
      // The carry loop adds 1 to index.
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    // The decoded prefix comes first and the full resource name of the missing view follows it.
    String message = new String(codes, 0, index).concat(missingId);
    throw new NullPointerException(message);
  }
}
