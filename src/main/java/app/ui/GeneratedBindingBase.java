package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

// View binding of layout fragment_transfer_amount (the amount page of TransferAmountFragment).
public final class GeneratedBindingBase implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button sourceButton;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final Button incrementButton;

  @NonNull
  public final Button decrementButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText referenceEditText;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView customerIdText;

  @NonNull
  public final TextView customerNameText;

  @NonNull
  public final TextView customerNameShortText;

  @NonNull
  public final TextView maxCountText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView tvSelectedValue;

  private GeneratedBindingBase(@NonNull LinearLayout rootView, @NonNull Button cancelButton, @NonNull Button sourceButton, @NonNull EditText amountEditText, @NonNull Button incrementButton, @NonNull Button decrementButton, @NonNull Button resetButton, @NonNull Button confirmButton, @NonNull EditText referenceEditText, @NonNull TextView hintView, @NonNull TextView customerIdText, @NonNull TextView customerNameText, @NonNull TextView customerNameShortText, @NonNull TextView maxCountText, @NonNull TextView titleView, @NonNull LinearLayout detailLayout, @NonNull TextView tvSelectedValue) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.sourceButton = sourceButton;
    this.amountEditText = amountEditText;
    this.incrementButton = incrementButton;
    this.decrementButton = decrementButton;
    this.resetButton = resetButton;
    this.confirmButton = confirmButton;
    this.referenceEditText = referenceEditText;
    this.hintView = hintView;
    this.customerIdText = customerIdText;
    this.customerNameText = customerNameText;
    this.customerNameShortText = customerNameShortText;
    this.maxCountText = maxCountText;
    this.titleView = titleView;
    this.detailLayout = detailLayout;
    this.tvSelectedValue = tvSelectedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneratedBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneratedBindingBase bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.source_button;
      Button sourceButton = ViewBindings.findChildViewById(rootView, id);
      if (sourceButton == null) {
        break missingId;
      }

      id = R.id.amount_edit_text;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.increment_button;
      Button incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      id = R.id.decrement_button;
      Button decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.reference_edit_text;
      EditText referenceEditText = ViewBindings.findChildViewById(rootView, id);
      if (referenceEditText == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.customer_id_text;
      TextView customerIdText = ViewBindings.findChildViewById(rootView, id);
      if (customerIdText == null) {
        break missingId;
      }

      id = R.id.customer_name_text;
      TextView customerNameText = ViewBindings.findChildViewById(rootView, id);
      if (customerNameText == null) {
        break missingId;
      }

      id = R.id.customer_name_short_text;
      TextView customerNameShortText = ViewBindings.findChildViewById(rootView, id);
      if (customerNameShortText == null) {
        break missingId;
      }

      id = R.id.max_count_text;
      TextView maxCountText = ViewBindings.findChildViewById(rootView, id);
      if (maxCountText == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.tv_selected_value;
      TextView tvSelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedValue == null) {
        break missingId;
      }

      return new GeneratedBindingBase((LinearLayout) rootView, cancelButton, sourceButton, amountEditText, incrementButton, decrementButton, resetButton, confirmButton, referenceEditText, hintView, customerIdText, customerNameText, customerNameShortText, maxCountText, titleView, detailLayout, tvSelectedValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
