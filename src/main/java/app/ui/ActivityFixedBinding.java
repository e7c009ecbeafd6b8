/*
 * Holds typed references to the views of the activity_fixed layout, whose root must be a
 * CoordinatorLayout. Both inflate overloads inflate that layout and pass the result to bind. bind
 * looks up each required child by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Callers set getRoot as the content
 * view and reach the children through the public final fields, which bind fills once and which
 * never change.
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

public final class ActivityFixedBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout closeButton;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final LinearLayout progressBarLoading;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final TextView settingDoneText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final LinearLayout transferDone;

  private ActivityFixedBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout closeButton, @NonNull ImageButton imgBtnPrevious,
      @NonNull LinearLayout progressBarLoading, @NonNull LinearLayout rootContent,
      @NonNull TextView textSettingDone, @NonNull Toolbar toolbar, @NonNull TextView toolbarText,
      @NonNull LinearLayout transferDone) {
    this.rootView = rootView;
    this.appBar = appbar;
    this.closeButton = closeButton;
    this.previousButton = imgBtnPrevious;
    this.progressBarLoading = progressBarLoading;
    this.rootContent = rootContent;
    this.settingDoneText = textSettingDone;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.transferDone = transferDone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so inflate returns
    // the layout root itself rather than the parent, and bind receives the right view; the parent
    // only supplies layout params. The root is then added by hand. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed. Lookups run in a fixed order, so if both appbar and toolbar are missing, the error
    // names appbar.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.close_button;
      LinearLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imgBtn_previous;
      ImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      LinearLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.rootContent;
      LinearLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.text_setting_done;
      TextView settingDoneText = ViewBindings.findChildViewById(rootView, id);
      if (settingDoneText == null) {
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

      id = R.id.transfer_done;
      LinearLayout transferDone = ViewBindings.findChildViewById(rootView, id);
      if (transferDone == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityFixedBinding((CoordinatorLayout) rootView, appBar, closeButton,
          previousButton, progressBarLoading, rootContent, settingDoneText, toolbar, toolbarText,
          transferDone);
    }
    // getResourceName turns the int id into its "package:type/entry" form, so the error names the
    // view instead of a raw number.
    String missingId0 = rootView.getResources().getResourceName(id);
    // Decode the message prefix for the missing view
    int seed = BaseKey.value();
    short key = (short) (~-8311 & seed | ~seed & ~0x2076);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      int shift = key + length;
      // (shift & value) + (shift | value) equals shift + value, so each code point is offset by
      // key plus its index before it is converted back through its codec.
      codePoints[length] = codec.fromValue((shift & value) + (shift | value));
      // (length & 1) + (length | 1) equals length + 1, so this is a plain increment.
      length = (length & 1) + (length | 1);
    }
    // The decoded prefix is followed by the missing view's resource name. NullPointerException is
    // unchecked, so callers of bind and inflate are not forced to catch it.
    String message = new String(codePoints, 0, length).concat(missingId0);
    throw new NullPointerException(message);
  }
}
