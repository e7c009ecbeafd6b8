/*
 * A view binding for the activity_upload_file layout. It inflates the layout, finds eight child
 * views by id and keeps them as typed final fields next to the ConstraintLayout root. bind looks
 * the children up in a fixed order and stops at the first one it cannot find. In that case no
 * binding is built, and a NullPointerException is thrown whose message ends with that child's
 * resource name. The inflate overloads always pass the layout root to bind and attach it to the
 * parent only when asked.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class UploadFileBinding implements ViewBinding {
  /**
   * The root view is kept private and returned through getRoot, unlike the children, which are
   * public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout closeButton;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final RelativeLayout layoutToolbar;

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

  private UploadFileBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout closeButton,
      @NonNull FrameLayout layoutFrame, @NonNull RelativeLayout layoutToolbar,
      @NonNull LinearLayout progressBarLoading, @NonNull TextView textSettingDone,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarText, @NonNull LinearLayout transferDone) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.layoutFrame = layoutFrame;
    this.layoutToolbar = layoutToolbar;
    this.progressBarLoading = progressBarLoading;
    this.textSettingDone = textSettingDone;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.transferDone = transferDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The view is added to the
    // parent below only when requested.
    View root = inflater.inflate(R.layout.activity_upload_file, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadFileBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block. Any break skips the constructor and goes to the error path, with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.close_button;
      LinearLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // If layout_frame is missing, id now holds R.id.layout_frame. The closeButton found earlier
      // is discarded and the later ids are never checked.
      id = R.id.layout_frame;
      FrameLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      LinearLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.text_setting_done;
      TextView textSettingDone = ViewBindings.findChildViewById(rootView, id);
      if (textSettingDone == null) {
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

      // The root is cast to ConstraintLayout only after all eight children are found. The cast
      // throws if the layout root has another type.
      return new UploadFileBinding((ConstraintLayout) rootView, closeButton, layoutFrame,
          layoutToolbar, progressBarLoading, textSettingDone, toolbar, toolbarText, transferDone);
    }
    // getResourceName gives the "package:type/entry" name of the one missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the encoded message prefix character by character
    short seed = (short) (SecureRandomSource.nextInt2() ^ 0x41d5);
    short step = (short) (SecureRandomSource.nextInt2() ^ 0x2e03);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forChar(ch);
      // The step cycles through StringDecoder.KEY by position modulo its length.
      short key = StringDecoder.KEY[count % StringDecoder.KEY.length];
      // XORs the key entry with twice the seed plus position times step. The result is added to
      // each character.
      int mixed = key ^ (seed + seed + count * step);
      codes[count] = codec.fromInt(mixed + codec.toInt(ch));
      count++;
    }
    // Only the first missing view is reported, since the checks stop at the first failure.
    throw new NullPointerException(new String(codes, 0, count)
        .concat(missingId));
  }
}
