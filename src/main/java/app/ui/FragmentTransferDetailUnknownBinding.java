/*
 * Provides typed access to the views of the fragment_transfer_detail_unknown layout: a failure
 * image, two text views and an inner top ConstraintLayout. inflate inflates the layout and passes
 * the root to bind. bind looks up each child by id in a fixed order and stops at the first missing
 * one. On a miss it throws a NullPointerException naming that view's resource.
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

public final class FragmentTransferDetailUnknownBinding implements ViewBinding {
      /**
       * The layout root; getRoot returns it, and bind fills it by casting the view passed in.
       */
      @NonNull
      private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTransferFail;

  @NonNull
  public final TextView transactionUnknownDetail;

  /**
   * A nested layout found by id among the root's children, unlike rootView, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout transferDetailTop;

  @NonNull
  public final TextView transferFailText;

  private FragmentTransferDetailUnknownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTransferFail, @NonNull TextView transactionUnknownDetail,
      @NonNull ConstraintLayout transferDetailTop, @NonNull TextView transferFailText) {
    this.rootView = rootView;
    this.imageTransferFail = imageTransferFail;
    this.transactionUnknownDetail = transactionUnknownDetail;
    this.transferDetailTop = transferDetailTop;
    this.transferFailText = transferFailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferDetailUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached binding by passing a null parent and attachToParent false to the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferDetailUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned View is the layout root; when attaching is
    // asked for, the root is added manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transfer_detail_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferDetailUnknownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_transfer_fail;
      ImageView imageTransferFail = ViewBindings.findChildViewById(rootView, id);
      if (imageTransferFail == null) {
        break missingId;
      }

      id = R.id.transaction_unknown_detail;
      TextView transactionUnknownDetail = ViewBindings.findChildViewById(rootView, id);
      if (transactionUnknownDetail == null) {
        break missingId;
      }

      id = R.id.transfer_detail_top;
      ConstraintLayout transferDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (transferDetailTop == null) {
        break missingId;
      }

      id = R.id.transfer_fail_text;
      TextView transferFailText = ViewBindings.findChildViewById(rootView, id);
      if (transferFailText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new FragmentTransferDetailUnknownBinding((ConstraintLayout) rootView, imageTransferFail,
          transactionUnknownDetail, transferDetailTop, transferFailText);
    }
    // getResourceName turns the failing id into its full resource name, which is appended to the
    // string from StringDecoderA.decodeMethodName to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    int seed;
    throw new NullPointerException(StringDecoderA.decodeMethodName("", (short) (((seed = NoiseSource.nextInt()) | 0x3a0c) & (~seed | ~14860))).concat(missingId));
  }
}
