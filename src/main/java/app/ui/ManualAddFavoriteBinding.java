/*
 * Data binding type for the manual add favorite activity layout, holding typed references to its
 * app bar, close button, content area, loading view, done text and button, toolbar and toolbar
 * title. Static factories either inflate that layout or bind a view already inflated from it. The
 * variants that take no component pass the default binding component to the component-taking
 * variants. Those call the ViewDataBinding inflate or bind helpers with the layout id and cast the
 * result to this type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ManualAddFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout closeButton;

  @NonNull
  public final ConstraintLayout favoriteContent;

  @NonNull
  public final LinearLayout progressBarLoading;

  @NonNull
  public final TextView textSettingDone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final LinearLayout transferDone;

  /**
   * Called by the concrete binding with views already looked up from the layout. The base
   * constructor receives the component, the root view and the count of observed local fields.
   */
  protected ManualAddFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout closeButton, ConstraintLayout favoriteContent,
      LinearLayout progressBarLoading, TextView textSettingDone, Toolbar toolbar,
      TextView toolbarText, LinearLayout transferDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.closeButton = closeButton;
    this.favoriteContent = favoriteContent;
    this.progressBarLoading = progressBarLoading;
    this.textSettingDone = textSettingDone;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.transferDone = transferDone;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ManualAddFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualAddFavoriteBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ManualAddFavoriteBinding)inflateInternal(inflater, R.layout.activity_manual_add_favorite, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout parameters from a container.
   */
  @NonNull
  public static ManualAddFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualAddFavoriteBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ManualAddFavoriteBinding)inflateInternal(inflater, R.layout.activity_manual_add_favorite, null, false, bindingComponent);
  }

  /**
   * The view must come from the activity_manual_add_favorite layout for the cast to this binding
   * type to hold.
   */
  @NonNull
  public static ManualAddFavoriteBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualAddFavoriteBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ManualAddFavoriteBinding)bind(bindingComponent, view, R.layout.activity_manual_add_favorite);
  }
}
