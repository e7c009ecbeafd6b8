/*
 * View binding for the fragment_login layout, whose root must be a ScrollView: inflate builds the
 * view tree, and bind looks up each child view by id and keeps it in a public final field. bind
 * checks the ids one by one and stops at the first one it cannot find, throwing a
 * NullPointerException whose message ends with that id's resource name. The root is held twice, as
 * the private rootScroll returned by getRoot and as the public loginScroll.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootScroll;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CheckBox rememberMeCheckBox;

  @NonNull
  public final AppCompatEditText captchaEdit;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final AppCompatEditText usercodeEdit;

  @NonNull
  public final AppCompatEditText usernameEdit;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final ProgressBar captchaProgress;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final ScrollView loginScroll;

  @NonNull
  public final TextInputLayout captchaLayout;

  @NonNull
  public final TextView createAccountText;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout usercodeLayout;

  @NonNull
  public final TextInputLayout usernameLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private LoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull CheckBox checkBoxRememberMe, @NonNull AppCompatEditText editCaptcha,
      @NonNull AppCompatEditText editPassword, @NonNull AppCompatEditText editUsercode,
      @NonNull AppCompatEditText editUsername, @NonNull ImageButton imageBtnRefresh,
      @NonNull ImageView imageViewCaptcha, @NonNull ProgressBar progressBarCaptcha,
      @NonNull RippleView rippleView, @NonNull ScrollView scrollViewLogin,
      @NonNull TextInputLayout textCapcha, @NonNull TextView textCreateAccount,
      @NonNull TextView textForgetPassword, @NonNull TextView textHint,
      @NonNull TextInputLayout textPassword, @NonNull TextInputLayout textUsercode,
      @NonNull TextInputLayout textUsername) {
    this.rootScroll = rootView;
    this.loginButton = btnLogin;
    this.rememberMeCheckBox = checkBoxRememberMe;
    this.captchaEdit = editCaptcha;
    this.passwordEdit = editPassword;
    this.usercodeEdit = editUsercode;
    this.usernameEdit = editUsername;
    this.refreshButton = imageBtnRefresh;
    this.captchaImage = imageViewCaptcha;
    this.captchaProgress = progressBarCaptcha;
    this.rippleView = rippleView;
    this.loginScroll = scrollViewLogin;
    this.captchaLayout = textCapcha;
    this.createAccountText = textCreateAccount;
    this.forgetPasswordText = textForgetPassword;
    this.hintText = textHint;
    this.passwordLayout = textPassword;
    this.usercodeLayout = textUsercode;
    this.usernameLayout = textUsername;
  }

  /**
   * Returns the ScrollView that bind received as its root view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScroll;
  }

  /**
   * Inflates with no parent, so the root is not attached and has no parent layout parameters.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so that the returned view is the layout root itself, which bind needs;
    // attaching to parent is done on the next line instead.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the id of the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means every view was found.
    missingId: {
      id = R.id.btn_login;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when none has the id.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkBox_rememberMe;
      CheckBox checkBoxRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRememberMe == null) {
        break missingId;
      }

      id = R.id.edit_captcha;
      AppCompatEditText editCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (editCaptcha == null) {
        break missingId;
      }

      id = R.id.edit_password;
      AppCompatEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_usercode;
      AppCompatEditText editUsercode = ViewBindings.findChildViewById(rootView, id);
      if (editUsercode == null) {
        break missingId;
      }

      id = R.id.edit_username;
      AppCompatEditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.imageBtn_refresh;
      ImageButton imageBtnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnRefresh == null) {
        break missingId;
      }

      id = R.id.imageView_captcha;
      ImageView imageViewCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCaptcha == null) {
        break missingId;
      }

      id = R.id.progressBar_captcha;
      ProgressBar progressBarCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCaptcha == null) {
        break missingId;
      }

      id = R.id.rippleView;
      RippleView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is this view, and a root of another type throws
      // ClassCastException here.
      ScrollView scrollViewLogin = (ScrollView) rootView;

      id = R.id.text_capcha;
      TextInputLayout textCapcha = ViewBindings.findChildViewById(rootView, id);
      if (textCapcha == null) {
        break missingId;
      }

      id = R.id.text_createAccount;
      TextView textCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (textCreateAccount == null) {
        break missingId;
      }

      id = R.id.text_forget_password;
      TextView textForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgetPassword == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_password;
      TextInputLayout textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.text_usercode;
      TextInputLayout textUsercode = ViewBindings.findChildViewById(rootView, id);
      if (textUsercode == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextInputLayout textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; several neighbours share a
      // type, so a swap would still compile.
      return new LoginBinding((ScrollView) rootView, btnLogin, checkBoxRememberMe, editCaptcha,
          editPassword, editUsercode, editUsername, imageBtnRefresh, imageViewCaptcha,
          progressBarCaptcha, rippleView, scrollViewLogin, textCapcha, textCreateAccount,
          textForgetPassword, textHint, textPassword, textUsercode, textUsername);
    }
    // getResourceName turns the numeric id into its full resource name and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    int seed;
    // The message prefix comes from StringDecoder, given a value derived from SeedProvider's seed,
    // and the missing view's name is appended to it.
    throw new NullPointerException(StringDecoder.decode("",
        (short) (((seed = SeedProvider.getSeed()) | 0x867) & (~seed | ~2151))).concat(missingId));
  }
}
