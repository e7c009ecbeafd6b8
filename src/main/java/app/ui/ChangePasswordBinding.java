/*
 * Holds typed references to the root ScrollView and 22 child views of the fragment_change_password
 * layout, so callers can reach the confirm button, the edit fields, the input layouts and the hint
 * and level views without repeated lookups. The two inflate overloads create the view tree and
 * pass it to bind. bind looks up each child by resource ID in a fixed order and passes the results
 * to the private constructor. If any lookup fails, bind throws a NullPointerException carrying the
 * missing view's resource name instead of returning a partly filled binding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Every field is final and set once in the constructor, so an instance always reflects the single
 * view tree it was bound to.
 */
public final class ChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the narrower ScrollView type
   * rather than View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The public view fields may be marked non-null because bind checks every lookup result before
   * the constructor runs.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AppCompatEditText editNewPassword;

  @NonNull
  public final AppCompatEditText editNewUserName;

  @NonNull
  public final AppCompatEditText editOriginalPassword;

  @NonNull
  public final AppCompatEditText editRetypeNewPassword;

  @NonNull
  public final AppCompatEditText editUserName;

  @NonNull
  public final ImageView imgPasswordLevel;

  @NonNull
  public final ImageView imgPasswordWarning;

  @NonNull
  public final ImageView imgUserNameLevel;

  @NonNull
  public final ImageView imgUserNameWarring;

  @NonNull
  public final ConstraintLayout layoutPasswordWarringHint;

  @NonNull
  public final ConstraintLayout layoutUserNameWarringHint;

  @NonNull
  public final TextInputLayout textNewPassword;

  @NonNull
  public final TextInputLayout textNewUserName;

  @NonNull
  public final TextInputLayout textOriginalPassword;

  @NonNull
  public final TextView textPasswordLevel;

  @NonNull
  public final TextView textPasswordWaring;

  @NonNull
  public final TextInputLayout textRetypePassword;

  @NonNull
  public final TextInputLayout textUserName;

  @NonNull
  public final TextView textUserNameLevel;

  @NonNull
  public final TextView textUserNameWaring;

  @NonNull
  public final TextView tvInputHint;

  /**
   * Private, so bind is the only way in and every argument has already passed its null check.
   */
  private ChangePasswordBinding(@NonNull ScrollView rootView, @NonNull Button btnConfirm,
      @NonNull AppCompatEditText editNewPassword, @NonNull AppCompatEditText editNewUserName,
      @NonNull AppCompatEditText editOriginalPassword,
      @NonNull AppCompatEditText editRetypeNewPassword, @NonNull AppCompatEditText editUserName,
      @NonNull ImageView imgPasswordLevel, @NonNull ImageView imgPasswordWarning,
      @NonNull ImageView imgUserNameLevel, @NonNull ImageView imgUserNameWarring,
      @NonNull ConstraintLayout layoutPasswordWarringHint,
      @NonNull ConstraintLayout layoutUserNameWarringHint, @NonNull TextInputLayout textNewPassword,
      @NonNull TextInputLayout textNewUserName, @NonNull TextInputLayout textOriginalPassword,
      @NonNull TextView textPasswordLevel, @NonNull TextView textPasswordWaring,
      @NonNull TextInputLayout textRetypePassword, @NonNull TextInputLayout textUserName,
      @NonNull TextView textUserNameLevel, @NonNull TextView textUserNameWaring,
      @NonNull TextView tvInputHint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editNewPassword = editNewPassword;
    this.editNewUserName = editNewUserName;
    this.editOriginalPassword = editOriginalPassword;
    this.editRetypeNewPassword = editRetypeNewPassword;
    this.editUserName = editUserName;
    this.imgPasswordLevel = imgPasswordLevel;
    this.imgPasswordWarning = imgPasswordWarning;
    this.imgUserNameLevel = imgUserNameLevel;
    this.imgUserNameWarring = imgUserNameWarring;
    this.layoutPasswordWarringHint = layoutPasswordWarringHint;
    this.layoutUserNameWarringHint = layoutUserNameWarringHint;
    this.textNewPassword = textNewPassword;
    this.textNewUserName = textNewUserName;
    this.textOriginalPassword = textOriginalPassword;
    this.textPasswordLevel = textPasswordLevel;
    this.textPasswordWaring = textPasswordWaring;
    this.textRetypePassword = textRetypePassword;
    this.textUserName = textUserName;
    this.textUserNameLevel = textUserNameLevel;
    this.textUserNameWaring = textUserNameWaring;
    this.tvInputHint = tvInputHint;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from a container and is
   * not attached to anything.
   */
  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater returns the inflated root rather than the parent,
    // while still using the parent to build layout parameters; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that just failed; the error path needs it for the message.
    int id;
    // Each null result breaks out of this block, skipping the constructor call and falling through
    // to the exception code below it; only a run in which all 22 lookups succeed reaches the
    // return.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // this ID.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_new_password;
      AppCompatEditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewPassword == null) {
        break missingId;
      }

      id = R.id.edit_new_user_name;
      AppCompatEditText editNewUserName = ViewBindings.findChildViewById(rootView, id);
      if (editNewUserName == null) {
        break missingId;
      }

      id = R.id.edit_original_password;
      AppCompatEditText editOriginalPassword = ViewBindings.findChildViewById(rootView, id);
      if (editOriginalPassword == null) {
        break missingId;
      }

      id = R.id.edit_retype_new_password;
      AppCompatEditText editRetypeNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editRetypeNewPassword == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      AppCompatEditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.img_password_level;
      ImageView imgPasswordLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordLevel == null) {
        break missingId;
      }

      id = R.id.img_password_warning;
      ImageView imgPasswordWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordWarning == null) {
        break missingId;
      }

      id = R.id.img_user_name_level;
      ImageView imgUserNameLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgUserNameLevel == null) {
        break missingId;
      }

      id = R.id.img_user_name_warring;
      ImageView imgUserNameWarring = ViewBindings.findChildViewById(rootView, id);
      if (imgUserNameWarring == null) {
        break missingId;
      }

      id = R.id.layout_password_warring_hint;
      ConstraintLayout layoutPasswordWarringHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordWarringHint == null) {
        break missingId;
      }

      id = R.id.layout_user_name_warring_hint;
      ConstraintLayout layoutUserNameWarringHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserNameWarringHint == null) {
        break missingId;
      }

      id = R.id.text_new_password;
      TextInputLayout textNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textNewPassword == null) {
        break missingId;
      }

      id = R.id.text_new_user_name;
      TextInputLayout textNewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textNewUserName == null) {
        break missingId;
      }

      id = R.id.text_original_password;
      TextInputLayout textOriginalPassword = ViewBindings.findChildViewById(rootView, id);
      if (textOriginalPassword == null) {
        break missingId;
      }

      id = R.id.text_password_level;
      TextView textPasswordLevel = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordLevel == null) {
        break missingId;
      }

      id = R.id.text_password_waring;
      TextView textPasswordWaring = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordWaring == null) {
        break missingId;
      }

      id = R.id.text_retype_password;
      TextInputLayout textRetypePassword = ViewBindings.findChildViewById(rootView, id);
      if (textRetypePassword == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextInputLayout textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_user_name_level;
      TextView textUserNameLevel = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameLevel == null) {
        break missingId;
      }

      id = R.id.text_user_name_waring;
      TextView textUserNameWaring = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameWaring == null) {
        break missingId;
      }

      id = R.id.tv_input_hint;
      TextView tvInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputHint == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ScrollView; any other root type raises
      // ClassCastException here even though every child was found.
      return new ChangePasswordBinding((ScrollView) rootView, btnConfirm, editNewPassword,
          editNewUserName, editOriginalPassword, editRetypeNewPassword, editUserName,
          imgPasswordLevel, imgPasswordWarning, imgUserNameLevel, imgUserNameWarring,
          layoutPasswordWarringHint, layoutUserNameWarringHint, textNewPassword, textNewUserName,
          textOriginalPassword, textPasswordLevel, textPasswordWaring, textRetypePassword,
          textUserName, textUserNameLevel, textUserNameWaring, tvInputHint);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing edit_user_name view
    // is reported with a name ending in "id/edit_user_name".
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is decoded at runtime.
    int seed = StampSeed.get();
    // The pattern (~c & s) | (~s & c) is s XOR c, so the key is the seed XOR a constant, truncated
    // to 16 bits; the step below is built the same way.
    short key = (short) (~25178 & seed | ~seed & 0x625a);
    int stepSeed = StampSeed.get();
    short step = (short) (~23939 & stepSeed | ~stepSeed & 0x5d83);
    // One slot per char of the source; each pass of the loop fills the slot at index with one
    // mapped code point.
    int[] chars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextCodePoint();
      CodePointMapper mapper = CodePointMapper.of(codePoint);
      int ordinal = mapper.toOrdinal(codePoint);
      // Because + binds tighter than ^, the table entry is XORed with (2 * key + index * step),
      // and the ordinal is added after that. The modulo wraps the table index, so sources longer
      // than the table reuse its entries.
      chars[index] = mapper.fromOrdinal(
          (KeyTable.VALUES[index % KeyTable.VALUES.length] ^ (key & key) + (key | key) + index * step)
              + ordinal);
      // Adds 1 to index through repeated XOR and shifted carry; for index 3 the carry walks
      // through bits 0, 1 and 2 and leaves index equal to 4.
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    // Only the first index slots are turned into text, and the missing resource name is appended
    // to it.
    String message = new String(chars, 0, index).concat(missingId);
    // The failure surfaces as a NullPointerException carrying that message, not as a null return.
    throw new NullPointerException(message);
  }
}
