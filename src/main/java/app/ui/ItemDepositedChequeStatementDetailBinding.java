/*
 * View binding for the deposited cheque statement item. inflate builds the layout, and bind finds
 * the five child views by id and wraps them with the root, which also serves as layoutContent. The
 * first missing child stops the lookup and becomes a NullPointerException whose message ends with
 * that view's resource name.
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

public final class ItemDepositedChequeStatementDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvStatementAmount;

  @NonNull
  public final TextView tvStatementChequeStatus;

  @NonNull
  public final TextView tvStatementDate;

  @NonNull
  public final TextView tvStatementNumber;

  @NonNull
  public final View viewStatementBottomLine;

  private ItemDepositedChequeStatementDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvStatementAmount,
      @NonNull TextView tvStatementChequeStatus, @NonNull TextView tvStatementDate,
      @NonNull TextView tvStatementNumber, @NonNull View viewStatementBottomLine) {
    this.rootLayout = rootLayout;
    this.layoutContent = layoutContent;
    this.tvStatementAmount = tvStatementAmount;
    this.tvStatementChequeStatus = tvStatementChequeStatus;
    this.tvStatementDate = tvStatementDate;
    this.tvStatementNumber = tvStatementNumber;
    this.viewStatementBottomLine = viewStatementBottomLine;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull public static ItemDepositedChequeStatementDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull public static ItemDepositedChequeStatementDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching, when asked, is done by addView so that
    // bind still receives the item root rather than the parent. Passing attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_deposited_cheque_statement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull public static ItemDepositedChequeStatementDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so after a break id names the missing view. Views are
    // checked in field order, and later ones are not searched.
    missingId: {
      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.tv_statement_amount;
      TextView tvStatementAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementAmount == null) {
        break missingId;
      }

      id = R.id.tv_statement_cheque_status;
      TextView tvStatementChequeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementChequeStatus == null) {
        break missingId;
      }

      id = R.id.tv_statement_date;
      TextView tvStatementDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementDate == null) {
        break missingId;
      }

      id = R.id.tv_statement_number;
      TextView tvStatementNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementNumber == null) {
        break missingId;
      }

      id = R.id.view_statement_bottom_line;
      View viewStatementBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStatementBottomLine == null) {
        break missingId;
      }

      return new ItemDepositedChequeStatementDetailBinding((ConstraintLayout) rootView, layoutContent,
          tvStatementAmount, tvStatementChequeStatus, tvStatementDate, tvStatementNumber, viewStatementBottomLine);
    }
    // Resolves the missing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is decoded at throw time with a key from SecureRandomSource XORed with
    // 0x0301.
    throw new NullPointerException(StringDecoder.decryptThird("", (short) (SecureRandomSource.nextInt2() ^ 0x0301)).concat(missingId));
  }
}
