/*
 * View binding for the fee payment item layout. It exposes the selection image, a guideline and
 * the title and content text views, plus the root under a second name. inflate creates the view
 * tree without attaching it, adds it to the parent only when asked, and hands the root to bind.
 * bind looks up each child in a fixed order and stops at the first missing one, so the exception
 * names only that id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class FeePaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout feePaymentFrame;

  @NonNull
  public final ImageView selectCircleImg;

  @NonNull
  public final Guideline seprateLine;

  @NonNull
  public final TextView tvFeePaymentContent;

  @NonNull
  public final TextView tvFeePaymentTitle;

  private FeePaymentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feePaymentFrame, @NonNull ImageView selectCircleImg,
      @NonNull Guideline seprateLine, @NonNull TextView tvFeePaymentContent,
      @NonNull TextView tvFeePaymentTitle) {
    this.rootView = rootView;
    this.feePaymentFrame = feePaymentFrame;
    this.selectCircleImg = selectCircleImg;
    this.seprateLine = seprateLine;
    this.tvFeePaymentContent = tvFeePaymentContent;
    this.tvFeePaymentTitle = tvFeePaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeePaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeePaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fee_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeePaymentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // feePaymentFrame is the root view itself, so feePaymentFrame and rootView always refer to
      // the same object.
      ConstraintLayout feePaymentFrame = (ConstraintLayout) rootView;

      id = R.id.select_circle_img;
      ImageView selectCircleImg = ViewBindings.findChildViewById(rootView, id);
      if (selectCircleImg == null) {
        // Any null lookup skips the later lookups, so the fields are never partly filled.
        break missingId;
      }

      id = R.id.seprateLine;
      Guideline seprateLine = ViewBindings.findChildViewById(rootView, id);
      if (seprateLine == null) {
        break missingId;
      }

      id = R.id.tv_fee_payment_content;
      TextView tvFeePaymentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePaymentContent == null) {
        break missingId;
      }

      id = R.id.tv_fee_payment_title;
      TextView tvFeePaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePaymentTitle == null) {
        break missingId;
      }

      // Both ConstraintLayout arguments are the same cast of rootView.
      return new FeePaymentItemBinding((ConstraintLayout) rootView, feePaymentFrame,
          selectCircleImg, seprateLine, tvFeePaymentContent, tvFeePaymentTitle);
    }
    // getResourceName gives the full package:type/name form of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    int key;
    // The first key simplifies to LayoutKey.value() XOR 0xffffe766, because (k | c) & (~k | ~c) is
    // exclusive or and ~-6298 equals ~0xffffe766. The second key is a separate exclusive or, and
    // both casts keep the low 16 bits.
    throw new NullPointerException(BinaryUtils.decryptString("", (short) (((key = LayoutKey.value()) | 0xffffe766) & (~key | ~-6298)), (short) (LayoutKey.value() ^ 0xffff9ed8)).concat(missingId));
  }
}
