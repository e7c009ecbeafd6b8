/*
 * Holds typed references to the fifteen child views of the fragment_statement layout, whose root
 * must be a ConstraintLayout. Both inflate overloads inflate that layout and hand it to bind,
 * which finds each child by id in a fixed order. bind builds the binding only if every child is
 * present; otherwise it throws a NullPointerException naming the first missing id. Callers return
 * getRoot from the fragment's view creation and use the public final fields, which never change
 * after bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class FragmentStatementBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView ecollectAlias;

  /**
   * A Guideline only positions constraints for other views and draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ConstraintLayout networkErrorBar;

  @NonNull
  public final LinearLayout networkErrorClose;

  @NonNull
  public final ImageView networkErrorCloseImage;

  @NonNull
  public final ImageView searchAccountCurrency;

  @NonNull
  public final TextView searchRange;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final RecyclerView statementRecyclerview;

  @NonNull
  public final TextView textShowInfo;

  @NonNull
  public final TextView titleText;

  /**
   * Private and called only by bind. Several parameters share a type (ImageView, TextView), so
   * reordering arguments in bind would silently swap views without a compile error. Layout-id
   * names such as imageView4 and textView2 map by position to accountIcon and titleText.
   */
  private FragmentStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountName, @NonNull TextView ecollectAlias, @NonNull Guideline guideline2,
      @NonNull ImageView imageView4, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ConstraintLayout networkErrorBar,
      @NonNull LinearLayout networkErrorClose, @NonNull ImageView networkErrorCloseImage,
      @NonNull ImageView searchAccountCurrency, @NonNull TextView searchRange,
      @NonNull ConstraintLayout searchView, @NonNull RecyclerView statementRecyclerview,
      @NonNull TextView textShowInfo, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.ecollectAlias = ecollectAlias;
    this.guideline = guideline2;
    this.accountIcon = imageView4;
    this.searchIcon = imageView6;
    this.filterIcon = imageView7;
    this.networkErrorBar = networkErrorBar;
    this.networkErrorClose = networkErrorClose;
    this.networkErrorCloseImage = networkErrorCloseImage;
    this.searchAccountCurrency = searchAccountCurrency;
    this.searchRange = searchRange;
    this.searchView = searchView;
    this.statementRecyclerview = statementRecyclerview;
    this.textShowInfo = textShowInfo;
    this.titleText = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it holds the id of the first view not
    // found.
    int id;
    missingId: {
      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.ecollectAlias;
      TextView ecollectAlias = ViewBindings.findChildViewById(rootView, id);
      if (ecollectAlias == null) {
        break missingId;
      }

      // The lookup uses the layout's own ids (guideline2, imageView4, imageView6, imageView7,
      // textView2), not the field names, so renaming a field does not change what is searched.
      id = R.id.guideline2;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.network_error_bar;
      ConstraintLayout networkErrorBar = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorBar == null) {
        break missingId;
      }

      id = R.id.network_error_close;
      LinearLayout networkErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorClose == null) {
        break missingId;
      }

      id = R.id.network_error_close_image;
      ImageView networkErrorCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorCloseImage == null) {
        break missingId;
      }

      id = R.id.search_account_currency;
      ImageView searchAccountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (searchAccountCurrency == null) {
        break missingId;
      }

      id = R.id.search_range;
      TextView searchRange = ViewBindings.findChildViewById(rootView, id);
      if (searchRange == null) {
        break missingId;
      }

      id = R.id.search_view;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.statement_recyclerview;
      RecyclerView statementRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (statementRecyclerview == null) {
        break missingId;
      }

      id = R.id.text_show_info;
      TextView textShowInfo = ViewBindings.findChildViewById(rootView, id);
      if (textShowInfo == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout's root has another
      // type.
      return new FragmentStatementBinding((ConstraintLayout) rootView, accountName, ecollectAlias,
          guideline, accountIcon, searchIcon, filterIcon, networkErrorBar, networkErrorClose,
          networkErrorCloseImage, searchAccountCurrency, searchRange, searchView,
          statementRecyclerview, textShowInfo, titleText);
    }
    // Turns the failing id into its "package:type/entry" name for the message.
    String missingId0 = rootView.getResources().getResourceName(id);
    // Decode the message prefix for the missing view
    short key = (short) (BaseKey.value() ^ 0xffffff14);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      int sum = key;
      int carry = length;
      // Adds carry to sum without the + operator: XOR keeps the bits without carries, and AND
      // shifted left carries the rest. For sum 5 and carry 3, the loop goes 6 and 2, then 4 and 4,
      // then 0 and 8, then 8 and 0, giving 8.
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // The result is key + index, and the code point value is then added before conversion back
      // through its codec.
      codePoints[length] = codec.fromValue(sum + value);
      length++;
    }
    // The decoded prefix is followed by the resource name and thrown as an unchecked
    // NullPointerException.
    String message = new String(codePoints, 0, length).concat(missingId0);
    throw new NullPointerException(message);
  }
}
