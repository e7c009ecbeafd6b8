/*
 * View binding for the open-account-later notice dialog layout. inflate creates the view tree, and
 * bind looks up each required child by id, returning a holder with typed references or throwing
 * when any child is absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class OpenAccountNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RippleView rippleViewOpen;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private OpenAccountNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDone,
      @NonNull ImageView imgTop, @NonNull RippleView rippleViewOpen,
      @NonNull ScrollView scrollContent, @NonNull TextView txtContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imgTop = imgTop;
    this.rippleViewOpen = rippleViewOpen;
    this.scrollContent = scrollContent;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenAccountNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenAccountNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent only supplies layout parameters, then adds the
    // view explicitly when asked; attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_khr_open_account_later_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenAccountNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first missing child breaks out of the block with id
    // still naming it, so the error reports that view.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.rippleViewOpen;
      RippleView rippleViewOpen = ViewBindings.findChildViewById(rootView, id);
      if (rippleViewOpen == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new OpenAccountNoticeBinding((ConstraintLayout) rootView, btnDone, imgTop,
          rippleViewOpen, scrollContent, txtContent, txtTitle);
    }
    // The missing view's resource name is appended to a decoded message and thrown as a
    // NullPointerException, so bind never returns a partly filled holder.
    String resourceName = rootView.getResources().getResourceName(id);
    int key;
    throw new NullPointerException(StringDecoderB.decodeWithShifts("",
        (short) (~17079 & (key = SecureRandomSource.nextInt2()) | ~key & 0x42b7),
        (short) (SecureRandomSource.nextInt2() ^ 0x6c5e)).concat(resourceName));
  }
}
