/*
 * View binding for the fixed list item layout: inflate creates the view tree, and bind resolves
 * each named child into a final field so callers reach the views without repeated lookups. The
 * root must itself be a ConstraintLayout, and it serves as both rootView and layoutFixed. If any
 * expected child id is missing, bind throws a NullPointerException whose message ends with that
 * id's resource name.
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

public final class FixedListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFixedSelect;

  @NonNull
  public final ImageView imgBalanceCurrency;

  @NonNull
  public final ImageView imgFixedIcon;

  /**
   * Same object as the root view; bind takes it from the root rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout layoutFixed;

  @NonNull
  public final TextView textFixedDate;

  @NonNull
  public final TextView textFixedNo;

  @NonNull
  public final TextView textFixedPrincipal;

  @NonNull
  public final TextView textFixedRate;

  @NonNull
  public final TextView textFixedTerms;

  @NonNull
  public final View viewLine;

  private FixedListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageFixedSelect, @NonNull ImageView imgBalanceCurrency,
      @NonNull ImageView imgFixedIcon, @NonNull ConstraintLayout layoutFixed,
      @NonNull TextView textFixedDate, @NonNull TextView textFixedNo,
      @NonNull TextView textFixedPrincipal, @NonNull TextView textFixedRate,
      @NonNull TextView textFixedTerms, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageFixedSelect = imageFixedSelect;
    this.imgBalanceCurrency = imgBalanceCurrency;
    this.imgFixedIcon = imgFixedIcon;
    this.layoutFixed = layoutFixed;
    this.textFixedDate = textFixedDate;
    this.textFixedNo = textFixedNo;
    this.textFixedPrincipal = textFixedPrincipal;
    this.textFixedRate = textFixedRate;
    this.textFixedTerms = textFixedTerms;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, so its layout_
    // attributes take effect only once it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned root equal
    // to the layout's own root.
    View root = inflater.inflate(R.layout.item_fixed_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixedListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.image_fixed_select;
      ImageView imageFixedSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageFixedSelect == null) {
        break missingId;
      }

      id = R.id.img_balance_currency;
      ImageView imgBalanceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imgBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.img_fixed_icon;
      ImageView imgFixedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFixedIcon == null) {
        break missingId;
      }

      // No lookup is done here: the root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      ConstraintLayout layoutFixed = (ConstraintLayout) rootView;

      id = R.id.text_fixed_date;
      TextView textFixedDate = ViewBindings.findChildViewById(rootView, id);
      if (textFixedDate == null) {
        break missingId;
      }

      id = R.id.text_fixed_no;
      TextView textFixedNo = ViewBindings.findChildViewById(rootView, id);
      if (textFixedNo == null) {
        break missingId;
      }

      id = R.id.text_fixed_principal;
      TextView textFixedPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (textFixedPrincipal == null) {
        break missingId;
      }

      id = R.id.text_fixed_rate;
      TextView textFixedRate = ViewBindings.findChildViewById(rootView, id);
      if (textFixedRate == null) {
        break missingId;
      }

      id = R.id.text_fixed_terms;
      TextView textFixedTerms = ViewBindings.findChildViewById(rootView, id);
      if (textFixedTerms == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new FixedListItemBinding((ConstraintLayout) rootView, imageFixedSelect,
          imgBalanceCurrency, imgFixedIcon, layoutFixed, textFixedDate, textFixedNo,
          textFixedPrincipal, textFixedRate, textFixedTerms, viewLine);
    }
    // Reached only by a break, so id still holds the lookup that failed; for example, a missing
    // text_fixed_rate gives the name of R.id.text_fixed_rate.
    String missingId = rootView.getResources().getResourceName(id);
    int seed = SeedHolder.getSeedInt();
    // (a | b) & (~a | ~b) equals a ^ b, so s is the seed XOR 0x1cd9 (7385), cut to 16 bits.
    short s = (short) ((seed | 0x1cd9) & (~seed | ~7385));
    int[] iArr = new int["".length()];
    StringCursor stringCursor = new StringCursor("");
    int i = 0;
    while (stringCursor.hasNext()) {
      int nextChar = stringCursor.nextChar();
      CodeStrategy forCode = CodeStrategy.forCode(nextChar);
      int computeShift = forCode.computeShift(nextChar);
      // i2 is 2s, and (i2 & s) + (i2 | s) equals i2 + s, so each code is shifted back by 3s plus
      // its position.
      int i2 = (s & s) + (s | s);
      iArr[i] = forCode.transform(computeShift - (((i2 & s) + (i2 | s)) + i));
      int i3 = 1;
      // Adds one to i through XOR and carry. For i = 3 the steps go 3 to 2 (carry 2), then 2 to 0
      // (carry 4), then 0 to 4, ending at 4.
      while (i3 != 0) {
        int i4 = i ^ i3;
        i3 = (i & i3) << 1;
        i = i4;
      }
    }
    // Only the first i codes form the message prefix, and the missing id's resource name is
    // appended to it.
    throw new NullPointerException(new String(iArr, 0, i).concat(missingId));
  }
}
