/*
 * Data-binding class for the activity_merchant layout. It holds typed references to the app bar,
 * toolbar, buttons, progress and done views, plus a bindable IconViewModel variable, and offers
 * static factories that inflate the layout or bind an existing view. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated variants, which call the
 * ViewDataBinding helpers with the layout id. The class is abstract, and a subclass supplies
 * setMerchantInfo.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class MerchantActivityBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final TextView settingDoneText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final LinearLayout transferDone;

  /**
   * Bindable so layout expressions can read it. It is returned by getMerchantInfo and set through
   * setMerchantInfo, which the subclass implements.
   */
  @Bindable
  protected IconViewModel merchantInfo;

  /**
   * Some parameter names differ from their fields: imgBtnPrevious fills previousButton,
   * progressBarLoading fills progressBar and textSettingDone fills settingDoneText.
   */
  protected MerchantActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout closeButton, ConstraintLayout container,
      ImageButton imgBtnPrevious, LinearLayout progressBarLoading, TextView textSettingDone,
      Toolbar toolbar, TextView toolbarText, LinearLayout transferDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.closeButton = closeButton;
    this.container = container;
    this.previousButton = imgBtnPrevious;
    this.progressBar = progressBarLoading;
    this.settingDoneText = textSettingDone;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.transferDone = transferDone;
  }

  public abstract void setMerchantInfo(@Nullable IconViewModel merchantInfo);

  @Nullable
  public IconViewModel getMerchantInfo() {
    // Returns null until a value is set, because the constructor never assigns the field.
    return merchantInfo;
  }

  @NonNull
  public static MerchantActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchantActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MerchantActivityBinding>inflateInternal(inflater, R.layout.activity_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static MerchantActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchantActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view on its own, and the caller must add
    // it to a container.
    return ViewDataBinding.<MerchantActivityBinding>inflateInternal(inflater, R.layout.activity_merchant, null, false, component);
  }

  public static MerchantActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchantActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the shared bind helper, so the view must come from activity_merchant.
    return (MerchantActivityBinding)bind(component, view, R.layout.activity_merchant);
  }
}
