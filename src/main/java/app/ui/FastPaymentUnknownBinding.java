/*
 * View binding for the fragment_fast_payment_unknown layout. inflate builds the view tree, and
 * bind looks up four required child views by id and keeps typed references to them beside the root
 * ConstraintLayout. If a child is missing, bind throws NullPointerException whose message ends
 * with the resource name of the first id not found. Callers use getRoot as the content view and
 * the public fields to reach each child.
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

public final class FastPaymentUnknownBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so the layout's top element must be that type
   * or ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout unknownDetailLayout;

  @NonNull
  public final ImageView transferFailImage;

  @NonNull
  public final TextView transactionUnknownText;

  @NonNull
  public final TextView transferFailText;

  private FastPaymentUnknownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fastpaymentDetailUnknown, @NonNull ImageView imageTransferFail,
      @NonNull TextView transactionUnknownDetail, @NonNull TextView transferFailText) {
    this.rootView = rootView;
    this.unknownDetailLayout = fastpaymentDetailUnknown;
    this.transferFailImage = imageTransferFail;
    this.transactionUnknownText = transactionUnknownDetail;
    this.transferFailText = transferFailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastPaymentUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastPaymentUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that bind works on the layout's own root, while a
    // non-null parent still supplies layout params. When attachToParent is true the view is added
    // afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_fast_payment_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastPaymentUnknownBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a break leaves the block, id names the
    // first missing view, since lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.fastpayment_detail_unknown;
      ConstraintLayout fastpaymentDetailUnknown = ViewBindings.findChildViewById(rootView, R.id.fastpayment_detail_unknown);
      if (fastpaymentDetailUnknown == null) {
        break missingId;
      }

      id = R.id.image_transfer_fail;
      ImageView imageTransferFail = ViewBindings.findChildViewById(rootView, R.id.image_transfer_fail);
      if (imageTransferFail == null) {
        break missingId;
      }

      id = R.id.transaction_unknown_detail;
      TextView transactionUnknownDetail = ViewBindings.findChildViewById(rootView, R.id.transaction_unknown_detail);
      if (transactionUnknownDetail == null) {
        break missingId;
      }

      id = R.id.transfer_fail_text;
      TextView transferFailText = ViewBindings.findChildViewById(rootView, R.id.transfer_fail_text);
      if (transferFailText == null) {
        break missingId;
      }

      // Reached only when all four children were found; the constructor takes them in lookup
      // order.
      return new FastPaymentUnknownBinding((ConstraintLayout) rootView, fastpaymentDetailUnknown,
          imageTransferFail, transactionUnknownDetail, transferFailText);
    }
    // getResourceName returns the full package:type/entry name of the missing id. It is appended
    // to a prefix decoded with a key computed from a fresh seed.
    String missingId = rootView.getResources().getResourceName(id);
    int seed;
    throw new NullPointerException(StringDecoderA.decode("",
        (short) (((seed = MaskSeed.nextInt()) | 0x5a4b) & (~seed | ~23115))).concat(missingId));
  }
}
