/*
 * Binds the views of a toolbar screen layout to typed fields, so callers do not have to look each
 * view up again. Callers either use one of the two inflate methods, which both end in bind, or
 * pass an already inflated root straight to bind. bind looks up seven child views by id in a fixed
 * order and builds the binding only when every one is found. The first missing view stops the
 * search and raises a NullPointerException whose message ends with that view's resource name.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public final class ActivityKhqrStandBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout closeButton;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * The parameters imgBtnPrevious and progressBarLoading are stored in the fields previousButton
   * and progressBar, so those two field names differ from their view ids.
   */
  private ActivityKhqrStandBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout closeButton,
      @NonNull TextView doneButton, @NonNull ImageButton imgBtnPrevious,
      @NonNull LinearLayout progressBarLoading, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.previousButton = imgBtnPrevious;
    this.progressBar = progressBarLoading;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKhqrStandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKhqrStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and is added by hand afterwards, so when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_khqr_stand_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKhqrStandBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after any break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.close_button;
      LinearLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.imgBtn_previous;
      ImageButton imgBtnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPrevious == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      LinearLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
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

      // This is reached only when all seven lookups succeed, and the cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityKhqrStandBinding((CoordinatorLayout) rootView, appbar, closeButton,
          doneButton, imgBtnPrevious, progressBarLoading, toolbar, toolbarText);
    }
    // getResourceName turns the missing id into its resource name, which is appended to the text
    // returned by decodeWithOffset to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    int seed;
    int seed2;
    throw new NullPointerException(SystemUtils.decodeWithOffset("",
        (short) (((seed = BitMixer.getSeedInt()) | 0xffffed0b) & (~seed | ~-4853)),
        (short) (((seed2 = BitMixer.getSeedInt()) | 0xffff89a9) & (~seed2 | ~-30295)))
        .concat(missingId));
  }
}
