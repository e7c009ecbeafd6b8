/*
 * Data-binding base class for the drawer_navigation_header layout. It holds the header's
 * ConstraintLayout and ImageView and a bindable DrawerViewModel, which a concrete subclass assigns
 * through setModel. All inflate and bind factories end in ViewDataBinding.inflateInternal or bind
 * with that same layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class DrawerNavigationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerNav;

  @NonNull
  public final ImageView headerImage;

  @Bindable
  protected DrawerViewModel model;

  /**
   * The view passed as imageView3 is the one exposed as headerImage.
   */
  protected DrawerNavigationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerNav, ImageView imageView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerNav = headerNav;
    this.headerImage = imageView3;
  }

  /**
   * getModel returns whatever the field holds, which is null until a subclass stores a model.
   */
  public abstract void setModel(@Nullable DrawerViewModel model);

  @Nullable
  public DrawerViewModel getModel() {
    return model;
  }

  @NonNull
  public static DrawerNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is also added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<DrawerNavigationHeaderBinding>inflateInternal(inflater, R.layout.drawer_navigation_header, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<DrawerNavigationHeaderBinding>inflateInternal(inflater, R.layout.drawer_navigation_header, null, false, component);
  }

  @NonNull
  public static DrawerNavigationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerNavigationHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a drawer_navigation_header layout for the cast to hold.
    return (DrawerNavigationHeaderBinding)bind(component, view, R.layout.drawer_navigation_header);
  }
}
