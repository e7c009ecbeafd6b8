/*
 * View binding for the utils_share_local_transfer_result layout. inflate builds the view tree, and
 * bind looks up each of 23 child views by id. Only when all 23 are found does bind wrap them,
 * together with the root, in a holder whose public final fields give typed access. Any missing id
 * stops the lookup and raises a NullPointerException that names that resource, so a layout that
 * lacks one of these views fails at bind time rather than later.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Implements ViewBinding, so callers get the root through getRoot(). Every view reference is set
 * once in the constructor and never changes.
 */
public final class TransferResultBinding implements ViewBinding {
  /**
   * The inflated layout root; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child view with the matching id, as found by bind; none can
   * be null once a binding exists.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout feeLayout;

  @NonNull
  public final ConstraintLayout fromAccountLayout;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView resultBackImageView;

  @NonNull
  public final ImageView resultToShareBackground;

  @NonNull
  public final TextView textReferenceNo;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewAmountPaidTitle;

  @NonNull
  public final TextView textViewCurrency;

  @NonNull
  public final TextView textViewPaymentSuccessful;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final ConstraintLayout transferToLayout;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvFromAccount;

  @NonNull
  public final TextView tvFromAccountName;

  @NonNull
  public final TextView tvFromAccountTitle;

  @NonNull
  public final TextView tvTransferToAccount;

  @NonNull
  public final TextView tvTransferToBank;

  @NonNull
  public final TextView tvTransferToTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has checked
   * for null.
   */
  private TransferResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout feeLayout,
      @NonNull ConstraintLayout fromAccountLayout, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull LinearLayout linearLayout3,
      @NonNull ImageView resultBackImageView, @NonNull ImageView resultToShareBackground,
      @NonNull TextView textReferenceNo, @NonNull TextView textViewAmount,
      @NonNull TextView textViewAmountPaidTitle, @NonNull TextView textViewCurrency,
      @NonNull TextView textViewPaymentSuccessful, @NonNull TextView textViewTime,
      @NonNull ConstraintLayout transferToLayout, @NonNull TextView tvFee,
      @NonNull TextView tvFeeTitle, @NonNull TextView tvFromAccount,
      @NonNull TextView tvFromAccountName, @NonNull TextView tvFromAccountTitle,
      @NonNull TextView tvTransferToAccount, @NonNull TextView tvTransferToBank,
      @NonNull TextView tvTransferToTitle) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.feeLayout = feeLayout;
    this.fromAccountLayout = fromAccountLayout;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.linearLayout3 = linearLayout3;
    this.resultBackImageView = resultBackImageView;
    this.resultToShareBackground = resultToShareBackground;
    this.textReferenceNo = textReferenceNo;
    this.textViewAmount = textViewAmount;
    this.textViewAmountPaidTitle = textViewAmountPaidTitle;
    this.textViewCurrency = textViewCurrency;
    this.textViewPaymentSuccessful = textViewPaymentSuccessful;
    this.textViewTime = textViewTime;
    this.transferToLayout = transferToLayout;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvFromAccount = tvFromAccount;
    this.tvFromAccountName = tvFromAccountName;
    this.tvFromAccountTitle = tvFromAccountTitle;
    this.tvTransferToAccount = tvTransferToAccount;
    this.tvTransferToBank = tvTransferToBank;
    this.tvTransferToTitle = tvTransferToTitle;
  }

  /**
   * Returns the same view that bind received, as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout parameters;
   * it is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static TransferResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static TransferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root;
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.utils_share_local_transfer_result, parent, false);
    // Attaching happens here after inflation, so root is still the layout root and can be passed
    // to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any expected child is absent, so inflate never returns a partial binding.
    return bind(root);
  }

  /**
   * Looks up the ids in a fixed order. The first missing one decides the error, so only that id
   * appears in the message even if others are also absent.
   */
  @NonNull
  public static TransferResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing child view, keeping its id for the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the failed view's id.
    missingId: {
      // id is reassigned before each lookup, so it names the view being searched whenever a break
      // happens.
      id = R.id.constraintLayout2;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.feeLayout;
      ConstraintLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.fromAccountLayout;
      ConstraintLayout fromAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountLayout == null) {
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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.resultBackImageView;
      ImageView resultBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (resultBackImageView == null) {
        break missingId;
      }

      // Ids with underscores map to camelCase field names; for example, result_to_share_background
      // becomes resultToShareBackground.
      id = R.id.result_to_share_background;
      ImageView resultToShareBackground = ViewBindings.findChildViewById(rootView, id);
      if (resultToShareBackground == null) {
        break missingId;
      }

      id = R.id.textReferenceNo;
      TextView textReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (textReferenceNo == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewAmountPaidTitle;
      TextView textViewAmountPaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountPaidTitle == null) {
        break missingId;
      }

      id = R.id.textViewCurrency;
      TextView textViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrency == null) {
        break missingId;
      }

      id = R.id.textViewPaymentSuccessful;
      TextView textViewPaymentSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentSuccessful == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.transferToLayout;
      ConstraintLayout transferToLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferToLayout == null) {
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

      id = R.id.tv_from_account_name;
      TextView tvFromAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccountName == null) {
        break missingId;
      }

      id = R.id.tv_from_account_title;
      TextView tvFromAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_to_account;
      TextView tvTransferToAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferToAccount == null) {
        break missingId;
      }

      id = R.id.tv_transfer_to_bank;
      TextView tvTransferToBank = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferToBank == null) {
        break missingId;
      }

      id = R.id.tv_transfer_to_title;
      TextView tvTransferToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferToTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new TransferResultBinding((ConstraintLayout) rootView, constraintLayout2, feeLayout,
          fromAccountLayout, guideEnd, guideStart, linearLayout3, resultBackImageView,
          resultToShareBackground, textReferenceNo, textViewAmount, textViewAmountPaidTitle,
          textViewCurrency, textViewPaymentSuccessful, textViewTime, transferToLayout, tvFee,
          tvFeeTitle, tvFromAccount, tvFromAccountName, tvFromAccountTitle, tvTransferToAccount,
          tvTransferToBank, tvTransferToTitle);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    int firstKey;
    int secondKey;
    // The exception message ends with that resource name, so the missing view can be identified
    // from the exception text.
    throw new NullPointerException(ArchiveScanner.decodeStringA("",
        (short) (((firstKey = RandomSource2.nextInt()) | 0xffffc528) & (~firstKey | ~-15064)),
        (short) (~-10382 & (secondKey = RandomSource2.nextInt()) | ~secondKey & ~0x288d)).concat(missingId));
  }
}
