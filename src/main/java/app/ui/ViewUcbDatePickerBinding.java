/*
 * Data binding type for a date picker view layout. It holds typed references to the content
 * container, the title texts shown with and without a value, the value text, and the view used for
 * the underline animation. Static factories inflate the layout or bind an existing view, using the
 * default component when none is given.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ViewUcbDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvHasValueTitle;

  @NonNull
  public final TextView tvNoValueTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewUnderlineAnimation;

  /**
   * Receives views already resolved by the concrete binding; the fields are marked non-null.
   */
  protected ViewUcbDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutContent, TextView tvHasValueTitle, TextView tvNoValueTitle,
      TextView tvValue, View viewUnderlineAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.tvHasValueTitle = tvHasValueTitle;
    this.tvNoValueTitle = tvNoValueTitle;
    this.tvValue = tvValue;
    this.viewUnderlineAnimation = viewUnderlineAnimation;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static ViewUcbDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUcbDatePickerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewUcbDatePickerBinding)inflateInternal(inflater, R.layout.view_ucb_date_picker, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the layout's root gets no container layout parameters.
   */
  @NonNull
  public static ViewUcbDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUcbDatePickerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewUcbDatePickerBinding)inflateInternal(inflater, R.layout.view_ucb_date_picker, null, false, bindingComponent);
  }

  /**
   * The view must be the root of this date picker layout for the cast to this binding type to
   * hold.
   */
  @NonNull
  public static ViewUcbDatePickerBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUcbDatePickerBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewUcbDatePickerBinding)bind(bindingComponent, view, R.layout.view_ucb_date_picker);
  }
}
