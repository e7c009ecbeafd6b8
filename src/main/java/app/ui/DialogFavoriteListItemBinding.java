/*
 * View binding for one favorite-account list row. inflate builds the row layout, and bind looks up
 * each child view by ID and wraps them in a holder of final fields whose root is the row's
 * ConstraintLayout. Lookups run in a fixed order and stop at the first absent view. No partial
 * binding is returned: a NullPointerException is thrown instead, with that view's resource name
 * appended to its message.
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

public final class DialogFavoriteListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView favoriteAccount;

  public final TextView favoriteAccountName;

  public final TextView favoriteAlias;

  public final TextView favoriteBankName;

  /**
   * Same object as rootView, because bind casts the root instead of looking the frame up by ID.
   */
  public final ConstraintLayout favoriteFrame;

  public final ImageView selectCircleImg;

  /**
   * Bound from the layout ID seprateLine. The field name is spelled differently, so renaming the
   * ID in the layout must also be made in bind.
   */
  public final Guideline separateLine;

  public final TextView ucbBank;

  private DialogFavoriteListItemBinding(ConstraintLayout rootView,
      TextView favoriteAccount, TextView favoriteAccountName,
      TextView favoriteAlias, TextView favoriteBankName,
      ConstraintLayout favoriteFrame, ImageView selectCircleImg,
      Guideline seprateLine, TextView ucbBank) {
    this.rootView = rootView;
    this.favoriteAccount = favoriteAccount;
    this.favoriteAccountName = favoriteAccountName;
    this.favoriteAlias = favoriteAlias;
    this.favoriteBankName = favoriteBankName;
    this.favoriteFrame = favoriteFrame;
    this.selectCircleImg = selectCircleImg;
    this.separateLine = seprateLine;
    this.ucbBank = ucbBank;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFavoriteListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view by hand when asked, so bind always gets the row root
   * itself rather than the parent. parent must be non-null when attachToParent is true, or addView
   * throws.
   */
  public static DialogFavoriteListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_favorite_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFavoriteListItemBinding bind(View rootView) {
    // Holds the ID of the latest lookup, so the error path can name the view that was not found.
    int id;
    // Any break out of this labelled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.favorite_account;
      TextView favoriteAccount = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAccount == null) {
        break missingId;
      }

      id = R.id.favorite_account_name;
      TextView favoriteAccountName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAccountName == null) {
        break missingId;
      }

      id = R.id.favorite_alias;
      TextView favoriteAlias = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAlias == null) {
        break missingId;
      }

      id = R.id.favorite_bank_name;
      TextView favoriteBankName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBankName == null) {
        break missingId;
      }

      // No lookup is done for the frame, so the layout root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      ConstraintLayout favoriteFrame = (ConstraintLayout) rootView;

      id = R.id.select_circle_img;
      ImageView selectCircleImg = ViewBindings.findChildViewById(rootView, id);
      if (selectCircleImg == null) {
        break missingId;
      }

      id = R.id.seprateLine;
      Guideline separateLine = ViewBindings.findChildViewById(rootView, id);
      if (separateLine == null) {
        break missingId;
      }

      id = R.id.ucb_bank;
      TextView ucbBank = ViewBindings.findChildViewById(rootView, id);
      if (ucbBank == null) {
        break missingId;
      }

      return new DialogFavoriteListItemBinding((ConstraintLayout) rootView, favoriteAccount,
          favoriteAccountName, favoriteAlias, favoriteBankName, favoriteFrame, selectCircleImg,
          separateLine, ucbBank);
    }
    // Turns the numeric ID of the absent view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the obfuscated message prefix
    short key = (short) (SeedSource.getSeedInt() ^ -24856);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.of(codePoint);
      codePoints[count] = codec.encode(key + key + count + codec.decode(codePoint));
      count++;
    }
    throw new NullPointerException(new String(codePoints, 0, count).concat(missingId));
  }
}
