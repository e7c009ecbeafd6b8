/*
 * View binding for the item_nav_list row. inflate builds the layout, and bind finds the icon and
 * text children by id, failing at once if either is absent. The root view also serves as
 * clNavBackground.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class NavListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNavBackground;

  @NonNull
  public final ImageView imageNavIcon;

  @NonNull
  public final TextView textNavContent;

  private NavListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNavBackground, @NonNull ImageView imageNavIcon,
      @NonNull TextView textNavContent) {
    this.rootView = rootView;
    this.clNavBackground = clNavBackground;
    this.imageNavIcon = imageNavIcon;
    this.textNavContent = textNavContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind receives the row's own
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nav_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so after a break it names the child that was missing.
    missingId: {
      // The root itself is the background layout; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clNavBackground = (ConstraintLayout) rootView;

      id = R.id.image_nav_icon;
      ImageView imageNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageNavIcon == null) {
        break missingId;
      }

      id = R.id.text_nav_content;
      TextView textNavContent = ViewBindings.findChildViewById(rootView, id);
      if (textNavContent == null) {
        break missingId;
      }

      return new NavListItemBinding((ConstraintLayout) rootView, clNavBackground, imageNavIcon,
          textNavContent);
    }
    // Builds the error text by appending the missing id's resource name to a decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(BinaryUtils.decryptString("", (short) (RandomSource2.nextInt() ^ 0xffffb741), (short) (RandomSource2.nextInt() ^ 0xffffdcc4)).concat(missingId));
  }
}
