/*
 * Wraps an inflated content_notices layout whose root is a ConstraintLayout. The inflate overloads
 * inflate the layout, optionally attach it to a parent, then pass the view to bind, which rejects
 * null and casts the root.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * View binding for the content_notices layout.
 */
public final class ContentNoticesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the root view for both constructor arguments.
   */
  public final ConstraintLayout fragmentLayout;

  private ContentNoticesBinding(ConstraintLayout rootView,
      ConstraintLayout fragmentLayout) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContentNoticesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentNoticesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding the view afterwards returns the layout root rather than the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentNoticesBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StorageLocator.decodeMethodName("JFEI*<7H", (short) (SeedHolder.getSeedInt() ^ 0x538b)));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout fragmentLayout = (ConstraintLayout) rootView;

    return new ContentNoticesBinding((ConstraintLayout) rootView, fragmentLayout);
  }
}
