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

/**
 * View binding holder for the item_my_qrcode_pager layout. inflate turns the layout into views,
 * and bind finds the image and two text views by id under the root, returning a holder with direct
 * references to them. The lookups in bind run in a fixed order and stop at the first missing
 * child. That child's resource name is appended to the message of the NullPointerException it
 * throws.
 */
public final class ItemMyQrcodePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final TextView textAccountQrcode;

  @NonNull
  public final TextView textAliasQrcode;

  private ItemMyQrcodePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgQrcode, @NonNull TextView textAccountQrcode,
      @NonNull TextView textAliasQrcode) {
    this.rootView = rootView;
    this.imgQrcode = imgQrcode;
    this.textAccountQrcode = textAccountQrcode;
    this.textAliasQrcode = textAliasQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyQrcodePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyQrcodePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so that bind can run first. When attachToParent is true
    // the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_qrcode_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyQrcodePagerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break, id names exactly the view that
    // was not found.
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

      id = R.id.text_alias_qrcode;
      TextView textAliasQrcode = ViewBindings.findChildViewById(rootView, id);
      if (textAliasQrcode == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemMyQrcodePagerBinding((ConstraintLayout) rootView, imgQrcode,
          textAccountQrcode, textAliasQrcode);
    }
    // getResourceName gives the full package:type/entry name of the missing id. It is appended to
    // a prefix built by StorageLocator.decodeClassName from a key mixed from SeededRandom.
    String missingId = rootView.getResources().getResourceName(id);
    int pivotNum = SeededRandom.nextInt();
    throw new NullPointerException(StorageLocator.decodeClassName("",
        (short) ((pivotNum | 0xffffbabd) & (~pivotNum | ~-17731))).concat(missingId));
  }
}
