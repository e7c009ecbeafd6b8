/*
 * Data binding for the activity_cheque layout. It keeps non-null references to that layout's
 * toolbar, buttons, progress view and containers, each set once in the constructor. The inflate
 * overloads build a new view tree from the layout, and bind attaches to a view that already
 * exists. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ChequeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ImageView panelButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ConstraintLayout buttonGroupLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final View toolbarBackground;

  protected ChequeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView doneButton, ImageView downloadButton, ImageView panelButton,
      ImageView previousButton, ConstraintLayout buttonGroupLayout, FrameLayout frameLayout,
      LinearLayout progressBar, ConstraintLayout rootContent, TextView toolbarText,
      View toolbarBackground) {
    // _localFieldCount goes to ViewDataBinding with the root, and each view argument is then
    // stored as given in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.downloadButton = downloadButton;
    this.panelButton = panelButton;
    this.previousButton = previousButton;
    this.buttonGroupLayout = buttonGroupLayout;
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
    this.rootContent = rootContent;
    this.toolbarText = toolbarText;
    this.toolbarBackground = toolbarBackground;
  }

  @NonNull
  public static ChequeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChequeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both three-argument inflate paths end here with the fixed layout id
    // R.layout.activity_cheque.
    return ViewDataBinding.<ChequeBinding>inflateInternal(inflater, R.layout.activity_cheque, root, attachToRoot, component);
  }

  @NonNull
  public static ChequeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the returned root view is added nowhere and gets no
    // parent layout params.
    return ViewDataBinding.<ChequeBinding>inflateInternal(inflater, R.layout.activity_cheque, null, false, component);
  }

  public static ChequeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChequeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup matches activity_cheque, and the result is cast to
    // this binding type.
    return (ChequeBinding)bind(component, view, R.layout.activity_cheque);
  }
}
