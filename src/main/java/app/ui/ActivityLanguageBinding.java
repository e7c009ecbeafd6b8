/*
 * Provides typed access to the views of the activity_language layout, a screen with three language
 * buttons, several images and two version text views. Callers get an instance from inflate, which
 * inflates the layout and hands the root to bind, or call bind directly on an already inflated
 * root. bind looks up each child by id and stops at the first one that is absent. On a miss it
 * throws a NullPointerException whose message ends with that view's resource name. On success it
 * builds the instance, whose fields then stay fixed.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class ActivityLanguageBinding implements ViewBinding {
      /**
       * The inflated root; getRoot returns it, and rootContent refers to the same object.
       */
      @NonNull
      private final ConstraintLayout rootView;

  @NonNull
  public final Button chineseButton;

  @NonNull
  public final Button englishButton;

  @NonNull
  public final ImageView imageViewA;

  @NonNull
  public final ImageView imageViewB;

  @NonNull
  public final ImageView imageViewC;

  @NonNull
  public final ImageView imageViewD;

  @NonNull
  public final ImageView imageViewE;

  @NonNull
  public final ImageView imageViewMobile;

  @NonNull
  public final ImageView imageViewUcb;

  @NonNull
  public final Button khmerButton;

  /**
   * Not a separate child: bind fills it by casting the root view itself, so it is the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView versionBuildTime;

  @NonNull
  public final TextView versionCode;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button chineseButton, @NonNull Button englishButton, @NonNull ImageView imageViewA,
      @NonNull ImageView imageViewB, @NonNull ImageView imageViewC, @NonNull ImageView imageViewD,
      @NonNull ImageView imageViewE, @NonNull ImageView imageViewMobile,
      @NonNull ImageView imageViewUcb, @NonNull Button khmerButton,
      @NonNull ConstraintLayout rootContent, @NonNull TextView versionBuildTime,
      @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.chineseButton = chineseButton;
    this.englishButton = englishButton;
    this.imageViewA = imageViewA;
    this.imageViewB = imageViewB;
    this.imageViewC = imageViewC;
    this.imageViewD = imageViewD;
    this.imageViewE = imageViewE;
    this.imageViewMobile = imageViewMobile;
    this.imageViewUcb = imageViewUcb;
    this.khmerButton = khmerButton;
    this.rootContent = rootContent;
    this.versionBuildTime = versionBuildTime;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached binding by passing a null parent and attachToParent false to the
   * three-argument overload.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted, so that the returned View is the
    // layout root rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when a view is missing the code after the
   * labeled block knows which id failed.
   */
  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chinese_button;
      // ViewBindings.findChildViewById searches the root's children and returns null when no view
      // has the id, which triggers break missingId.
      Button chineseButton = ViewBindings.findChildViewById(rootView, id);
      if (chineseButton == null) {
        break missingId;
      }

      id = R.id.english_button;
      Button englishButton = ViewBindings.findChildViewById(rootView, id);
      if (englishButton == null) {
        break missingId;
      }

      id = R.id.imageView_a;
      ImageView imageViewA = ViewBindings.findChildViewById(rootView, id);
      if (imageViewA == null) {
        break missingId;
      }

      id = R.id.imageView_b;
      ImageView imageViewB = ViewBindings.findChildViewById(rootView, id);
      if (imageViewB == null) {
        break missingId;
      }

      id = R.id.imageView_c;
      ImageView imageViewC = ViewBindings.findChildViewById(rootView, id);
      if (imageViewC == null) {
        break missingId;
      }

      id = R.id.imageView_d;
      ImageView imageViewD = ViewBindings.findChildViewById(rootView, id);
      if (imageViewD == null) {
        break missingId;
      }

      id = R.id.imageView_e;
      ImageView imageViewE = ViewBindings.findChildViewById(rootView, id);
      if (imageViewE == null) {
        break missingId;
      }

      id = R.id.imageView_mobile;
      ImageView imageViewMobile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMobile == null) {
        break missingId;
      }

      id = R.id.imageView_ucb;
      ImageView imageViewUcb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUcb == null) {
        break missingId;
      }

      id = R.id.khmer_button;
      Button khmerButton = ViewBindings.findChildViewById(rootView, id);
      if (khmerButton == null) {
        break missingId;
      }

      // The root cannot be found among its own children, so the root view is cast directly; a root
      // that is not a ConstraintLayout causes a ClassCastException here.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.version_build_time;
      TextView versionBuildTime = ViewBindings.findChildViewById(rootView, id);
      if (versionBuildTime == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((ConstraintLayout) rootView, chineseButton, englishButton,
          imageViewA, imageViewB, imageViewC, imageViewD, imageViewE, imageViewMobile,
          imageViewUcb, khmerButton, rootContent, versionBuildTime, versionCode);
    }
    // Reached only through a break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the string from StringDecoder.decryptSecond followed by the full
    // resource name of the missing id.
    throw new NullPointerException(StringDecoder.decryptSecond("", (short) (SecureRandomSource.nextInt() ^ 0xbcb)).concat(missingId));
  }
}
