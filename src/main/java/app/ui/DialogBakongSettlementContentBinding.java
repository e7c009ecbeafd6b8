/*
 * View binding for the settlement dialog layout. inflate builds the view tree, and bind finds the
 * two option rows, their radio buttons and their labels by id. The root view serves as both
 * rootView and normalFrame. If a child is missing, bind stops at the first absent one and throws a
 * NullPointerException whose message ends with that view's resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class DialogBakongSettlementContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutNCS;

  @NonNull
  public final LinearLayout layoutRealTime;

  @NonNull
  public final ConstraintLayout normalFrame;

  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final AppCompatRadioButton rbNcs;

  @NonNull
  public final AppCompatRadioButton rbRealtime;

  @NonNull
  public final TextView textRbFirst;

  @NonNull
  public final TextView textRbSecond;

  private DialogBakongSettlementContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutNCS, @NonNull LinearLayout layoutRealTime,
      @NonNull ConstraintLayout normalFrame, @NonNull LinearLayout radioGroup,
      @NonNull AppCompatRadioButton rbNcs, @NonNull AppCompatRadioButton rbRealtime,
      @NonNull TextView textRbFirst, @NonNull TextView textRbSecond) {
    this.rootView = rootView;
    this.layoutNCS = layoutNCS;
    this.layoutRealTime = layoutRealTime;
    this.normalFrame = normalFrame;
    this.radioGroup = radioGroup;
    this.rbNcs = rbNcs;
    this.rbRealtime = rbRealtime;
    this.textRbFirst = textRbFirst;
    this.textRbSecond = textRbSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBakongSettlementContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBakongSettlementContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so bind sees a complete tree. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_bakong_settlement_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogBakongSettlementContentBinding.bind(root);
  }

  @NonNull
  public static DialogBakongSettlementContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the failed id, and the code
    // after the block reports that id. Reaching the end of the block returns the finished binding.
    missingId: {
      id = R.id.layoutNCS;
      LinearLayout layoutNCS = ViewBindings.findChildViewById(rootView, id);
      if (layoutNCS == null) {
        break missingId;
      }

      id = R.id.layoutRealTime;
      LinearLayout layoutRealTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealTime == null) {
        break missingId;
      }

      // The root is cast, not looked up. bind therefore needs a ConstraintLayout root and throws
      // ClassCastException otherwise.
      ConstraintLayout normalFrame = (ConstraintLayout) rootView;

      id = R.id.radioGroup;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_ncs;
      AppCompatRadioButton rbNcs = ViewBindings.findChildViewById(rootView, id);
      if (rbNcs == null) {
        break missingId;
      }

      id = R.id.rb_realtime;
      AppCompatRadioButton rbRealtime = ViewBindings.findChildViewById(rootView, id);
      if (rbRealtime == null) {
        break missingId;
      }

      id = R.id.textRbFirst;
      TextView textRbFirst = ViewBindings.findChildViewById(rootView, id);
      if (textRbFirst == null) {
        break missingId;
      }

      id = R.id.textRbSecond;
      TextView textRbSecond = ViewBindings.findChildViewById(rootView, id);
      if (textRbSecond == null) {
        break missingId;
      }

      return new DialogBakongSettlementContentBinding((ConstraintLayout) rootView, layoutNCS,
          layoutRealTime, normalFrame, radioGroup, rbNcs, rbRealtime, textRbFirst, textRbSecond);
    }
    // Reached only through a break. If, for example, rb_ncs was absent, id holds R.id.rb_ncs, and
    // getResourceName turns it into that readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with the resource name to form the exception message.
    throw new NullPointerException(SystemUtils.decodeString("", (short) (MaskSeed.nextInt() ^ 26213)).concat(missingId));
  }
}
