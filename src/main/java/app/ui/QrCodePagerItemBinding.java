/*
 * Binds the QR pager item layout: inflate builds the view tree and passes it to bind. bind looks
 * up the QR image and the account text by id, and throws a NullPointerException with the missing
 * id's resource name if either one is absent.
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

public final class QrCodePagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final TextView textAccountQrcode;

  private QrCodePagerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgQrcode,
      @NonNull TextView textAccountQrcode) {
    this.rootView = rootView;
    this.imgQrcode = imgQrcode;
    this.textAccountQrcode = textAccountQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached below; a non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_all_qrcode_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodePagerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break leaves the missing id behind for the message.
    missingId: {
      id = R.id.img_qrcode;
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.text_account_qrcode;
      TextView textAccountQrcode = ViewBindings.findChildViewById(rootView, id);
      if (textAccountQrcode == null) {
        break missingId;
      }

      // Assumes that the layout root is a ConstraintLayout.
      return new QrCodePagerItemBinding((ConstraintLayout) rootView, imgQrcode, textAccountQrcode);
    }
    // The resource name, in package:type/entry form, is appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    int seed;
    throw new NullPointerException(
        StorageLocator.decodeClassName("", (short) (~-21959 & (seed = RandomSource2.nextInt()) | ~seed & ~0x55c6)) + missingId);
  }
}
