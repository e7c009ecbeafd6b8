/*
 * View binding for the stop cheque result layout. It either inflates that layout or takes an
 * existing root, finds each named child by id and keeps them in final public fields. inflate ends
 * in bind, which checks the children in a fixed order. The first child not found ends the search,
 * and an exception naming its id is thrown. A binding is returned only when every lookup found its
 * view. The root must be a ConstraintLayout, since bind casts it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class StopChequeResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires.
   */
  private final ConstraintLayout rootView;
  /**
   * Bound from the id constraintLayout2, not from an id with this field's name, so renaming either
   * must be matched in bind.
   */
  public final ConstraintLayout constraintLayout;
  /**
   * Guidelines are looked up and required like any other child, though they draw nothing.
   */
  public final Guideline guideEnd;
  public final Guideline guideStart;
  public final ImageView imgChargedAccount;
  public final ImageView imgChequeNumber;
  public final ImageView imgFee;
  public final ImageView imgStopChequeReason;
  public final ImageView imgStopChequeTime;
  public final ImageView resultBackImageView;
  public final ImageView resultToShareBackground;
  public final TextView tvApplicationSuccessful;
  public final TextView tvChargedAccount;
  public final TextView tvChargedAccountTitle;
  public final TextView tvChequeCurrency;
  public final TextView tvChequeNumber;
  public final TextView tvChequeNumberTitle;
  public final TextView tvFee;
  public final TextView tvFeeTitle;
  public final TextView tvReferenceNo;
  public final TextView tvStopChequeReason;
  public final TextView tvStopChequeReasonTitle;
  public final TextView tvStopChequeTime;
  public final TextView tvStopChequeTimeTitle;
  public final TextView tvTime;
  public final View viewChargedAccount;
  public final View viewChequeNumber;
  public final View viewStopChequeReason;
  public final View viewStopChequeTime;

  /**
   * Private so that instances come only from bind, after every view has been checked.
   */
  private StopChequeResultBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout,
      Guideline guideEnd, Guideline guideStart, ImageView imgChargedAccount,
      ImageView imgChequeNumber, ImageView imgFee, ImageView imgStopChequeReason,
      ImageView imgStopChequeTime, ImageView resultBackImageView,
      ImageView resultToShareBackground, TextView tvApplicationSuccessful,
      TextView tvChargedAccount, TextView tvChargedAccountTitle, TextView tvChequeCurrency,
      TextView tvChequeNumber, TextView tvChequeNumberTitle, TextView tvFee, TextView tvFeeTitle,
      TextView tvReferenceNo, TextView tvStopChequeReason, TextView tvStopChequeReasonTitle,
      TextView tvStopChequeTime, TextView tvStopChequeTimeTitle, TextView tvTime,
      View viewChargedAccount, View viewChequeNumber, View viewStopChequeReason,
      View viewStopChequeTime) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.imgChargedAccount = imgChargedAccount;
    this.imgChequeNumber = imgChequeNumber;
    this.imgFee = imgFee;
    this.imgStopChequeReason = imgStopChequeReason;
    this.imgStopChequeTime = imgStopChequeTime;
    this.resultBackImageView = resultBackImageView;
    this.resultToShareBackground = resultToShareBackground;
    this.tvApplicationSuccessful = tvApplicationSuccessful;
    this.tvChargedAccount = tvChargedAccount;
    this.tvChargedAccountTitle = tvChargedAccountTitle;
    this.tvChequeCurrency = tvChequeCurrency;
    this.tvChequeNumber = tvChequeNumber;
    this.tvChequeNumberTitle = tvChequeNumberTitle;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvReferenceNo = tvReferenceNo;
    this.tvStopChequeReason = tvStopChequeReason;
    this.tvStopChequeReasonTitle = tvStopChequeReasonTitle;
    this.tvStopChequeTime = tvStopChequeTime;
    this.tvStopChequeTimeTitle = tvStopChequeTimeTitle;
    this.tvTime = tvTime;
    this.viewChargedAccount = viewChargedAccount;
    this.viewChequeNumber = viewChequeNumber;
    this.viewStopChequeReason = viewStopChequeReason;
    this.viewStopChequeTime = viewStopChequeTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to build layout params
   * from.
   */
  public static StopChequeResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StopChequeResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given but attachToRoot is false, so layout params come from the parent and
    // attaching happens below.
    View root = inflater.inflate(R.layout.utils_share_stop_cheque_apply_result, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StopChequeResultBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is stored before each lookup, so after a break it still holds the id of the view that
      // was not found.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        // Breaking out of the labeled block skips all later lookups and the constructor and lands
        // on the error path after the block.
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

      // findChildViewById is generic, so a view of another type under this id would fail this
      // typed assignment with ClassCastException.
      id = R.id.img_charged_account;
      ImageView imgChargedAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgChargedAccount == null) {
        break missingId;
      }

      id = R.id.img_cheque_number;
      ImageView imgChequeNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgChequeNumber == null) {
        break missingId;
      }

      id = R.id.img_fee;
      ImageView imgFee = ViewBindings.findChildViewById(rootView, id);
      if (imgFee == null) {
        break missingId;
      }

      id = R.id.img_stop_cheque_reason;
      ImageView imgStopChequeReason = ViewBindings.findChildViewById(rootView, id);
      if (imgStopChequeReason == null) {
        break missingId;
      }

      id = R.id.img_stop_cheque_time;
      ImageView imgStopChequeTime = ViewBindings.findChildViewById(rootView, id);
      if (imgStopChequeTime == null) {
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

      // Text views are checked in field order, so when several ids are missing only the first is
      // reported.
      id = R.id.tv_application_successful;
      TextView tvApplicationSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationSuccessful == null) {
        break missingId;
      }

      id = R.id.tv_charged_account;
      TextView tvChargedAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargedAccount == null) {
        break missingId;
      }

      id = R.id.tv_charged_account_title;
      TextView tvChargedAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargedAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_cheque_currency;
      TextView tvChequeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvChequeCurrency == null) {
        break missingId;
      }

      id = R.id.tv_cheque_number;
      TextView tvChequeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChequeNumber == null) {
        break missingId;
      }

      id = R.id.tv_cheque_number_title;
      TextView tvChequeNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChequeNumberTitle == null) {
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

      id = R.id.tv_reference_no;
      TextView tvReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNo == null) {
        break missingId;
      }

      id = R.id.tv_stop_cheque_reason;
      TextView tvStopChequeReason = ViewBindings.findChildViewById(rootView, id);
      if (tvStopChequeReason == null) {
        break missingId;
      }

      id = R.id.tv_stop_cheque_reason_title;
      TextView tvStopChequeReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopChequeReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_stop_cheque_time;
      TextView tvStopChequeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStopChequeTime == null) {
        break missingId;
      }

      id = R.id.tv_stop_cheque_time_title;
      TextView tvStopChequeTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopChequeTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The plain View separators are required too; removing one from the layout makes bind fail
      // for the whole screen.
      id = R.id.view_charged_account;
      View viewChargedAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewChargedAccount == null) {
        break missingId;
      }

      id = R.id.view_cheque_number;
      View viewChequeNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewChequeNumber == null) {
        break missingId;
      }

      id = R.id.view_stop_cheque_reason;
      View viewStopChequeReason = ViewBindings.findChildViewById(rootView, id);
      if (viewStopChequeReason == null) {
        break missingId;
      }

      id = R.id.view_stop_cheque_time;
      View viewStopChequeTime = ViewBindings.findChildViewById(rootView, id);
      if (viewStopChequeTime == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new StopChequeResultBinding((ConstraintLayout) rootView, constraintLayout, guideEnd,
          guideStart, imgChargedAccount, imgChequeNumber, imgFee, imgStopChequeReason,
          imgStopChequeTime, resultBackImageView, resultToShareBackground, tvApplicationSuccessful,
          tvChargedAccount, tvChargedAccountTitle, tvChequeCurrency, tvChequeNumber,
          tvChequeNumberTitle, tvFee, tvFeeTitle, tvReferenceNo, tvStopChequeReason,
          tvStopChequeReasonTitle, tvStopChequeTime, tvStopChequeTimeTitle, tvTime,
          viewChargedAccount, viewChequeNumber, viewStopChequeReason, viewStopChequeTime);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    int seed = PaddingProvider.value();
    // key and offset are both derived from PaddingProvider values; each code point gets key plus
    // its index added and offset subtracted.
    short key = (short) (~8614 & seed | ~seed & 0x21a6);
    short offset = (short) (PaddingProvider.value() ^ 0x62ca);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      CharMapper mapper = CharMapper.forChar(ch);
      int value = mapper.toValue(ch);
      // (key & i) + (key | i) equals key + i, so key 5 at index 3 gives 1 + 7 = 8; the loop below
      // then adds the code point value with carries.
      int sum = (key & length) + (key | length);
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      codes[length] = mapper.fromValue(sum - offset);
      length++;
    }
    // concat appends the resource name directly after the decoded prefix, with no separator added
    // here.
    String message = new String(codes, 0, length).concat(missingId);
    // Thrown as NullPointerException, so binding fails at once instead of returning an object with
    // a null field.
    throw new NullPointerException(message);
  }
}
