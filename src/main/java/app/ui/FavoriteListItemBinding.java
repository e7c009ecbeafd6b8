/*
 * Holds typed references to the child views of the favorite-list item layout so callers can reach
 * each one without repeated lookups. The inflate overloads inflate that layout and pass its root
 * to bind, which finds each required child by id and builds the binding. The root ConstraintLayout
 * serves both as getRoot's result and as itemLayout. If any child is missing, bind throws a
 * NullPointerException whose message ends with that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class FavoriteListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountEdit;

  @NonNull
  public final LinearLayout accountEditFrame;

  @NonNull
  public final ImageView imageAccountType;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView selectCircleImg;

  @NonNull
  public final TextView textFavAccountName;

  @NonNull
  public final TextView textFavAccountNumberOrCountry;

  @NonNull
  public final TextView textFavBankName;

  @NonNull
  public final TextView textFavoriteCustomName;

  @NonNull
  public final View viewFixed;

  @NonNull
  public final View viewUnderline;

  private FavoriteListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountEdit, @NonNull LinearLayout accountEditFrame,
      @NonNull ImageView imageAccountType, @NonNull ConstraintLayout itemLayout,
      @NonNull ImageView selectCircleImg, @NonNull TextView textFavAccountName,
      @NonNull TextView textFavAccountNumberOrCountry, @NonNull TextView textFavBankName,
      @NonNull TextView textFavoriteCustomName, @NonNull View viewFixed,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.accountEdit = accountEdit;
    this.accountEditFrame = accountEditFrame;
    this.imageAccountType = imageAccountType;
    this.itemLayout = itemLayout;
    this.selectCircleImg = selectCircleImg;
    this.textFavAccountName = textFavAccountName;
    this.textFavAccountNumberOrCountry = textFavAccountNumberOrCountry;
    this.textFavBankName = textFavBankName;
    this.textFavoriteCustomName = textFavoriteCustomName;
    this.viewFixed = viewFixed;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards; with attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_favorite_list, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Breaking out of this labeled block skips the return, so reaching the code after it means one
    // of the lookups returned null.
    missingId: {
      id = R.id.account_edit;
      ImageView accountEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.account_edit_frame;
      LinearLayout accountEditFrame = ViewBindings.findChildViewById(rootView, id);
      if (accountEditFrame == null) {
        break missingId;
      }

      id = R.id.imageAccountType;
      ImageView imageAccountType = ViewBindings.findChildViewById(rootView, id);
      if (imageAccountType == null) {
        break missingId;
      }

      // The root itself is the item layout, so no lookup is needed; this cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.select_circle_img;
      ImageView selectCircleImg = ViewBindings.findChildViewById(rootView, id);
      if (selectCircleImg == null) {
        break missingId;
      }

      id = R.id.text_fav_account_name;
      TextView textFavAccountName = ViewBindings.findChildViewById(rootView, id);
      if (textFavAccountName == null) {
        break missingId;
      }

      id = R.id.text_fav_account_number_or_country;
      TextView textFavAccountNumberOrCountry = ViewBindings.findChildViewById(rootView, id);
      if (textFavAccountNumberOrCountry == null) {
        break missingId;
      }

      id = R.id.text_fav_bank_name;
      TextView textFavBankName = ViewBindings.findChildViewById(rootView, id);
      if (textFavBankName == null) {
        break missingId;
      }

      id = R.id.text_favorite_custom_name;
      TextView textFavoriteCustomName = ViewBindings.findChildViewById(rootView, id);
      if (textFavoriteCustomName == null) {
        break missingId;
      }

      id = R.id.view_fixed;
      View viewFixed = ViewBindings.findChildViewById(rootView, id);
      if (viewFixed == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      return new FavoriteListItemBinding((ConstraintLayout) rootView, accountEdit,
          accountEditFrame, imageAccountType, itemLayout, selectCircleImg, textFavAccountName,
          textFavAccountNumberOrCountry, textFavBankName, textFavoriteCustomName, viewFixed,
          viewUnderline);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message prefix from its encoded form at runtime.
    short key = (short) (SeedSource.current() ^ 0xfffff18c);
    // key and step are both derived from SeedSource.current(), so the decoded prefix depends on
    // what that call returns.
    int seed = SeedSource.current();
    short step = (short) (~-3687 & seed | ~seed & ~0xe66);
    // The array is sized by the encoded string's length, which is never less than the number of
    // code points read from it; new String uses only the first index entries.
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int encoded = reader.next();
      GlyphCodec codec = GlyphCodec.of(encoded);
      int glyphIndex = codec.toIndex(encoded);
      int offset = index * step;
      // Each glyph index is shifted back by a position-dependent amount: offset grows by step per
      // position, and (offset | key) & (~offset | ~key) equals offset ^ key, e.g. offset 3 with
      // key 5 gives 6.
      codes[index] = codec.fromIndex(glyphIndex - ((offset | key) & (~offset | ~key)));
      // index += 1, written as carry addition
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    // The prefix is joined directly to the resource name, with no separator added here.
    String message = new String(codes, 0, index).concat(missingId);
    throw new NullPointerException(message);
  }
}
