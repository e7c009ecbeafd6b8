/*
 * Data-binding class for the view_ucb_dropdown_layout layout. It keeps typed references to the
 * layout's views and offers static factories that either inflate the layout or bind a view that is
 * already inflated. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call the
 * ViewDataBinding helpers with the layout id. The class is abstract, so its constructor is reached
 * only through a subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class DropdownLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView dropDownImage;

  @NonNull
  public final ImageView selectHintErrorImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView editErrorText;

  @NonNull
  public final TextView editHintText;

  @NonNull
  public final TextView editTitleText;

  @NonNull
  public final TextView prefixText;

  @NonNull
  public final View underlineAnimationView;

  /**
   * Several fields are named differently from their parameters, for example imgSelectHintErrorHint
   * goes to selectHintErrorImage and viewUnderlineAnimation to underlineAnimationView, so keep
   * callers' argument order in step with this list.
   */
  protected DropdownLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgDropDown,
      ImageView imgSelectHintErrorHint, ConstraintLayout layoutContent, TextView tvContent,
      TextView tvEditLayoutErrorMessage, TextView tvEditLayoutHint, TextView tvEditLayoutTitle,
      TextView tvPrefix, View viewUnderlineAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownImage = imgDropDown;
    this.selectHintErrorImage = imgSelectHintErrorHint;
    this.contentLayout = layoutContent;
    this.contentText = tvContent;
    this.editErrorText = tvEditLayoutErrorMessage;
    this.editHintText = tvEditLayoutHint;
    this.editTitleText = tvEditLayoutTitle;
    this.prefixText = tvPrefix;
    this.underlineAnimationView = viewUnderlineAnimation;
  }

  @NonNull
  public static DropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<DropdownLayoutBinding>inflateInternal(inflater, R.layout.view_ucb_dropdown_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DropdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a container.
    return ViewDataBinding.<DropdownLayoutBinding>inflateInternal(inflater, R.layout.view_ucb_dropdown_layout, null, false, component);
  }

  public static DropdownLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropdownLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind helper is given this layout id and its result is cast, so the view must come
    // from view_ucb_dropdown_layout.
    return (DropdownLayoutBinding)bind(component, view, R.layout.view_ucb_dropdown_layout);
  }
}
