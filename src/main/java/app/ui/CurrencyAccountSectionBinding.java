/*
 * View binding for the single-currency default-account section layout, holding its root, the
 * currency text view and the divider view. inflate builds the view tree and passes it to bind,
 * which looks up each child by id and either returns a binding holding them or throws, naming the
 * first missing id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class CurrencyAccountSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final View viewDivier;

  private CurrencyAccountSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textCurrency, @NonNull View viewDivier) {
    this.rootView = rootView;
    this.textCurrency = textCurrency;
    this.viewDivier = viewDivier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyAccountSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyAccountSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand afterwards, so bind always receives
    // the inflated layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_single_currency_default_account_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyAccountSectionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // holding the resource that was not found.
    missingId: {
      id = R.id.textCurrency;
      TextView textCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.viewDivier;
      View viewDivier = ViewBindings.findChildViewById(rootView, id);
      if (viewDivier == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout root
      // is another view type.
      return new CurrencyAccountSectionBinding((ConstraintLayout) rootView, textCurrency,
          viewDivier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by the missing id's full resource name.
    throw new NullPointerException(SystemUtils.decodeWithKey("", (short) (SectionKey.value() ^ 0x6c87)).concat(missingId));
  }
}
