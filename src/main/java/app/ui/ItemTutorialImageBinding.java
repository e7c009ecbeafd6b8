/*
 * Wraps the tutorial item layout, whose root is itself the ImageView, in a ViewBinding. inflate
 * creates the view and optionally attaches it, and bind casts it into the binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public final class ItemTutorialImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemTutorialImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tutorial_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialImageBinding bind(@NonNull View rootView) {
    // Reject a missing root view with an encoded message
    if (rootView == null) {
      // The message key is the runtime seed XORed with a fixed constant and cut to 16 bits.
      int seed = SeedGenerator.getSeedInt();
      throw new NullPointerException(StringDecoder.decryptSecond("",
          (short) (~14519 & seed | ~seed & 14519)));
    }

    ImageView view = (ImageView) rootView;

    // Root and image refer to the same ImageView. A root that is not an ImageView throws
    // ClassCastException at the cast above.
    return new ItemTutorialImageBinding((ImageView) rootView, view);
  }
}
