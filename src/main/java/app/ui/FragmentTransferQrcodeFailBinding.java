/*
 * View binding for the fragment_transfer_qrcode_fail layout. The inflate overloads inflate that
 * layout and pass the root to bind, which looks up each required child by id and builds the
 * binding only if all of them are found. A missing child ends bind with a NullPointerException
 * carrying that child's resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public final class FragmentTransferQrcodeFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout closeButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  private FragmentTransferQrcodeFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout closeButton, @NonNull ImageView imageView,
      @NonNull AppBarLayout layoutToolbar, @NonNull ConstraintLayout rootContent,
      @NonNull TextView textView, @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.layoutToolbar = layoutToolbar;
    this.rootContent = rootContent;
    this.textView = textView;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferQrcodeFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferQrcodeFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the binding is built from the view and the view is
    // added to the parent separately. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_transfer_qrcode_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferQrcodeFailBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view about to be sought, so a break leaves it naming
    // the first missing one. For example, if imageView is absent, the later lookups never run and
    // the message names imageView.
    missingId: {
      id = R.id.close_button;
      LinearLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // The root itself serves as the root content view, so it needs no lookup and cannot be
      // missing. The cast expects rootView to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      return new FragmentTransferQrcodeFailBinding((ConstraintLayout) rootView, closeButton,
          imageView, layoutToolbar, rootContent, textView, toolbar, toolbarText);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name, which is appended to the StringDecoder.decryptSecond result to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    int seed = SecureRandomSource.nextInt2();
    throw new NullPointerException(StringDecoder.decryptSecond("",
        (short) (~13199 & seed | ~seed & 0x338f)).concat(missingId));
  }
}
