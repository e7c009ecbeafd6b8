/*
 * Holds typed references to the views of the utils_share_transfer_result layout, whose root is a
 * ConstraintLayout. inflate creates the layout through a LayoutInflater and hands the root to
 * bind. bind looks up each of twenty-one children by its R.id in a fixed order and builds the
 * binding only when all of them are found. When one is missing, bind throws a NullPointerException
 * whose message ends with that view's resource name.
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

public final class ShareTransferResultBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind fills it by casting the view it was given, so
   * that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Guideline children are required by bind like every other view, even though they only position
   * their siblings.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ConstraintLayout referenceNumberLayout;

  @NonNull
  public final ImageView resultBackImageView;

  @NonNull
  public final ImageView resultToShareBackground;

  @NonNull
  public final ConstraintLayout shareAccount;

  @NonNull
  public final TextView shareTransferAccount;

  @NonNull
  public final TextView shareTransferAccountName;

  @NonNull
  public final TextView shareTransferInAccount;

  @NonNull
  public final TextView shareTransferInAccountBank;

  @NonNull
  public final TextView textReferenceNo;

  /**
   * bind looks these up by R.id.textView312 and R.id.textView341, so a layout without those ids
   * fails to bind.
   */
  @NonNull
  public final TextView textView312;

  @NonNull
  public final TextView textView341;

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

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ShareTransferResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull LinearLayout linearLayout3,
      @NonNull ConstraintLayout referenceNumberLayout, @NonNull ImageView resultBackImageView,
      @NonNull ImageView resultToShareBackground, @NonNull ConstraintLayout shareAccount,
      @NonNull TextView shareTransferAccount, @NonNull TextView shareTransferAccountName,
      @NonNull TextView shareTransferInAccount, @NonNull TextView shareTransferInAccountBank,
      @NonNull TextView textReferenceNo, @NonNull TextView textView312,
      @NonNull TextView textView341, @NonNull TextView textViewAmount,
      @NonNull TextView textViewAmountPaidTitle, @NonNull TextView textViewCurrency,
      @NonNull TextView textViewPaymentSuccessful, @NonNull TextView textViewTime,
      @NonNull ConstraintLayout transferToLayout) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.linearLayout3 = linearLayout3;
    this.referenceNumberLayout = referenceNumberLayout;
    this.resultBackImageView = resultBackImageView;
    this.resultToShareBackground = resultToShareBackground;
    this.shareAccount = shareAccount;
    this.shareTransferAccount = shareTransferAccount;
    this.shareTransferAccountName = shareTransferAccountName;
    this.shareTransferInAccount = shareTransferInAccount;
    this.shareTransferInAccountBank = shareTransferInAccountBank;
    this.textReferenceNo = textReferenceNo;
    this.textView312 = textView312;
    this.textView341 = textView341;
    this.textViewAmount = textViewAmount;
    this.textViewAmountPaidTitle = textViewAmountPaidTitle;
    this.textViewCurrency = textViewCurrency;
    this.textViewPaymentSuccessful = textViewPaymentSuccessful;
    this.textViewTime = textViewTime;
    this.transferToLayout = transferToLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareTransferResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareTransferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; with a non-null parent
    // and attachToParent false, the parent only supplies layout params.
    View root = inflater.inflate(R.layout.utils_share_transfer_result, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any expected id.
    return bind(root);
  }

  @NonNull
  public static ShareTransferResultBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below and skips the
    // constructor call.
    missingId: {
      id = R.id.constraintLayout2;
      // findChildViewById searches below the root rather than matching the root itself, and
      // returns null when no view has the id.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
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

      id = R.id.referenceNumberLayout;
      ConstraintLayout referenceNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumberLayout == null) {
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

      id = R.id.shareAccount;
      ConstraintLayout shareAccount = ViewBindings.findChildViewById(rootView, id);
      if (shareAccount == null) {
        break missingId;
      }

      id = R.id.shareTransferAccount;
      TextView shareTransferAccount = ViewBindings.findChildViewById(rootView, id);
      if (shareTransferAccount == null) {
        break missingId;
      }

      id = R.id.shareTransferAccountName;
      TextView shareTransferAccountName = ViewBindings.findChildViewById(rootView, id);
      if (shareTransferAccountName == null) {
        break missingId;
      }

      id = R.id.shareTransferInAccount;
      TextView shareTransferInAccount = ViewBindings.findChildViewById(rootView, id);
      if (shareTransferInAccount == null) {
        break missingId;
      }

      id = R.id.shareTransferInAccountBank;
      TextView shareTransferInAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (shareTransferInAccountBank == null) {
        break missingId;
      }

      id = R.id.textReferenceNo;
      TextView textReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (textReferenceNo == null) {
        break missingId;
      }

      id = R.id.textView312;
      TextView textView312 = ViewBindings.findChildViewById(rootView, id);
      if (textView312 == null) {
        break missingId;
      }

      id = R.id.textView341;
      TextView textView341 = ViewBindings.findChildViewById(rootView, id);
      if (textView341 == null) {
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

      id = R.id.transfer_to_layout;
      ConstraintLayout transferToLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferToLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ShareTransferResultBinding((ConstraintLayout) rootView, constraintLayout2,
          guideEnd, guideStart, linearLayout3, referenceNumberLayout, resultBackImageView,
          resultToShareBackground, shareAccount, shareTransferAccount, shareTransferAccountName,
          shareTransferInAccount, shareTransferInAccountBank, textReferenceNo, textView312,
          textView341, textViewAmount, textViewAmountPaidTitle, textViewCurrency,
          textViewPaymentSuccessful, textViewTime, transferToLayout);
    }
    // getResourceName gives the package:type/name form, so a missing guide_end yields a name
    // ending in id/guide_end.
    String missingId = rootView.getResources().getResourceName(id);
    // Decodes the message prefix that precedes the missing view's resource name
    short shift = (short) (ShiftSource.get() ^ 0xffffd55a);
    int[] chars = new int["".length()];
    // StringCursor walks the encoded literal one code at a time, and CodeStrategy.forCode picks
    // how each code is read and written back.
    StringCursor cursor = new StringCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int code = cursor.nextChar();
      CodeStrategy strategy = CodeStrategy.forCode(code);
      int value = strategy.computeShift(code);
      // Three times the key plus the index plus the code's shift gives the output code, so the
      // same input character maps differently at each index.
      chars[length] = strategy.transform(shift + shift + shift + length + value);
      length++;
    }
    // Reported as an unchecked NullPointerException, so neither inflate nor bind declares it; the
    // message is the built prefix followed by the resource name.
    throw new NullPointerException(new String(chars, 0, length).concat(missingId));
  }
}
