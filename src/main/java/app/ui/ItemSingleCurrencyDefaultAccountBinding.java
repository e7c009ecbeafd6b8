/*
 * View binding for an account row with a selection image and account text. inflate builds the row,
 * and bind resolves both children by ID. If a child is not found, bind throws a
 * NullPointerException naming that view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class ItemSingleCurrencyDefaultAccountBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imgSelected;

  public final TextView textAccount;

  private ItemSingleCurrencyDefaultAccountBinding(ConstraintLayout rootView,
      ImageView imgSelected, TextView textAccount) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.textAccount = textAccount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSingleCurrencyDefaultAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind gets the row root itself. parent must be non-null when
   * attachToParent is true.
   */
  public static ItemSingleCurrencyDefaultAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_currency_default_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSingleCurrencyDefaultAccountBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the return, and id then holds the ID that was not found.
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.textAccount;
      TextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemSingleCurrencyDefaultAccountBinding((ConstraintLayout) rootView, imgSelected,
          textAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // StringDecoder.decode builds the message prefix from the encoded text and two
    // SeedStore-derived values, and the missing view's resource name is appended.
    throw new NullPointerException(StringDecoder.decode("",
        (short) (SeedStore.getSeedInt() ^ 19278), (short) (SeedStore.getSeedInt() ^ 4926))
        .concat(missingId));
  }
}
