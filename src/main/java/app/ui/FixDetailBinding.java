/*
 * View binding for the fixed-deposit detail layout. Its root is a ConstraintLayout holding a
 * copy-condition layout and a ViewPager. inflate never attaches during inflation and adds the root
 * by hand when asked. bind looks up each required child and throws NullPointerException naming the
 * first id it cannot find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import kh.com.ucb.ebank.mobilebanking.R;

public final class FixDetailBinding implements ViewBinding {
  /**
   * The same root view is also exposed as layoutFixedDetail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutFixedCopyCondition;

  @NonNull
  public final ConstraintLayout layoutFixedDetail;

  @NonNull
  public final ViewPager viewpagerFixedDetail;

  private FixDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutFixedCopyCondition,
      @NonNull ConstraintLayout layoutFixedDetail, @NonNull ViewPager viewpagerFixedDetail) {
    this.rootView = rootView;
    this.layoutFixedCopyCondition = layoutFixedCopyCondition;
    this.layoutFixedDetail = layoutFixedDetail;
    this.viewpagerFixedDetail = viewpagerFixedDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_fix_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing child breaks out with id still holding the id that failed the
    // lookup.
    missingId: {
      id = R.id.layout_fixed_copy_condition;
      ConstraintLayout layoutFixedCopyCondition = ViewBindings.findChildViewById(rootView, id);
      if (layoutFixedCopyCondition == null) {
        break missingId;
      }

      // The root itself; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout layoutFixedDetail = (ConstraintLayout) rootView;

      id = R.id.viewpager_fixed_detail;
      ViewPager viewpagerFixedDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFixedDetail == null) {
        break missingId;
      }

      return new FixDetailBinding((ConstraintLayout) rootView, layoutFixedCopyCondition,
          layoutFixedDetail, viewpagerFixedDetail);
    }
    // The missing id's resource name is appended to a message prefix decoded at runtime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StorageLocator.decodeText("", (short) (SeededRandom.nextInt() ^ 0xffff97bb)).concat(missingId));
  }
}
