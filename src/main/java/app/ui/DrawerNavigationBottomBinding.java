/*
 * Data-binding base for the drawer's bottom bar, exposing its setting and logout icons, labels and
 * frames plus a bindable view model. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the drawer_navigation_bottom layout, and bind casts the
 * binding returned for an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component. Subclasses supply setViewModel, while getViewModel reads
 * the protected field directly.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class DrawerNavigationBottomBinding extends ViewDataBinding {
  public final ConstraintLayout bottomNav;

  public final ImageView logoutIcon;

  public final ImageView settingIcon;

  public final LinearLayout logoutFrame;

  public final LinearLayout settingFrame;

  public final TextView logoutText;

  public final TextView settingText;

  @Bindable
  protected DrawerViewModel viewModel;

  /**
   * Receives views already found in the inflated layout. Several parameter names differ from the
   * field names, e.g. imageNavLogoutIcon is stored as logoutIcon and textNavSetting as
   * settingText.
   */
  protected DrawerNavigationBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomNav, ImageView imageNavLogoutIcon, ImageView imageNavSettingIcon,
      LinearLayout logoutFrame, LinearLayout settingFrame, TextView textNavLogout,
      TextView textNavSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.logoutIcon = imageNavLogoutIcon;
    this.settingIcon = imageNavSettingIcon;
    this.logoutFrame = logoutFrame;
    this.settingFrame = settingFrame;
    this.logoutText = textNavLogout;
    this.settingText = textNavSetting;
  }

  public abstract void setViewModel(DrawerViewModel viewModel);

  public DrawerViewModel getViewModel() {
    return viewModel;
  }

  public static DrawerNavigationBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  public static DrawerNavigationBottomBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerNavigationBottomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return ViewDataBinding.<DrawerNavigationBottomBinding>inflateInternal(inflater, R.layout.drawer_navigation_bottom, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static DrawerNavigationBottomBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passes a null root and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<DrawerNavigationBottomBinding>inflateInternal(inflater, R.layout.drawer_navigation_bottom, null, false, bindingComponent);
  }

  public static DrawerNavigationBottomBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerNavigationBottomBinding bind(View view,
      Object bindingComponent) {
    return (DrawerNavigationBottomBinding)bind(bindingComponent, view, R.layout.drawer_navigation_bottom);
  }
}
