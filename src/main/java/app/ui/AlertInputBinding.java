/*
 * Binds the alert input layout to typed fields: inflate builds the view tree and hands it to bind.
 * bind looks up the edit field, the message and the title by id, and throws a NullPointerException
 * carrying the resource name of the first id it cannot find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class AlertInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText alertInputFrame;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private AlertInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText alertInputFrame,
      @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.alertInputFrame = alertInputFrame;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params from parent, and attaches it
    // separately below; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.alert_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is absent the break leaves id
    // holding exactly the id that was missing.
    missingId: {
      id = R.id.alert_input_frame;
      EditText alertInputFrame = ViewBindings.findChildViewById(rootView, id);
      if (alertInputFrame == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type gives a
      // ClassCastException here.
      return new AlertInputBinding((ConstraintLayout) rootView, alertInputFrame, textMessage,
          textTitle);
    }
    // The resource name of the missing id is appended to the message prefix built below.
    String missingId = rootView.getResources().getResourceName(id);
    int seed;
    throw new NullPointerException(
        CertificateLoader.decryptString("", (short) (~-5101 & (seed = SeededRandom.nextInt()) | ~seed & ~0x13ec), (short) (SeededRandom.nextInt() ^ 0xffff88c3)) + missingId);
  }
}
