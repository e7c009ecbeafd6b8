/*
 * Data binding for the view_select_hint layout, a select field with titles for the empty and
 * filled states, a value, a hint, error display and an underline animation view. Unlike the other
 * bindings here it has no view model. The inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads in bind, each with this layout id. Overloads without a component argument
 * use DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ViewSelectHintBinding extends ViewDataBinding {

  /**
   * Arrow icon marking the field as a dropdown.
   */
  public final ImageView arrowDownImage;

  /**
   * Error icon, paired with selectHintErrorText.
   */
  public final ImageView selectHintErrorImage;

  /**
   * Layout holding the field's content views.
   */
  public final ConstraintLayout contentLayout;

  /**
   * Two titles: hasValueTitleText for when a value is chosen and noValueTitleText for when none
   * is.
   */
  public final TextView hasValueTitleText;

  public final TextView noValueTitleText;

  public final TextView selectHintErrorText;

  /**
   * Hint text, with valueText showing the chosen value.
   */
  public final TextView selectHintText;

  public final TextView valueText;

  /**
   * View used for the underline animation.
   */
  public final View underlineAnimationView;

  protected ViewSelectHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowDownImage, ImageView selectHintErrorImage, ConstraintLayout contentLayout,
      TextView hasValueTitleText, TextView noValueTitleText, TextView selectHintErrorText,
      TextView selectHintText, TextView valueText, View underlineAnimationView) {
    // Hands the plumbing to ViewDataBinding and stores each view.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDownImage = arrowDownImage;
    this.selectHintErrorImage = selectHintErrorImage;
    this.contentLayout = contentLayout;
    this.hasValueTitleText = hasValueTitleText;
    this.noValueTitleText = noValueTitleText;
    this.selectHintErrorText = selectHintErrorText;
    this.selectHintText = selectHintText;
    this.valueText = valueText;
    this.underlineAnimationView = underlineAnimationView;
  }

  @NonNull
  public static ViewSelectHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or only takes its layout parameters.
    return ViewDataBinding.<ViewSelectHintBinding>inflateInternal(inflater, R.layout.view_select_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ViewSelectHintBinding>inflateInternal(inflater, R.layout.view_select_hint, null, false, component);
  }

  public static ViewSelectHintBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against view_select_hint, the same layout the inflate overloads use.
    return (ViewSelectHintBinding)bind(component, view, R.layout.view_select_hint);
  }
}
