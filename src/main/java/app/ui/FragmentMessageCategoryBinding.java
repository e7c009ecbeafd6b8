/*
 * Binds the message-category layout, a ConstraintLayout root holding a TabLayout and a ViewPager,
 * to typed fields. Callers use inflate or bind. bind looks up each child by id and either builds
 * the binding or throws a NullPointerException naming the first child it could not find.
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

import com.google.android.material.tabs.TabLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public final class FragmentMessageCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutCategory;

  @NonNull
  public final ViewPager viewpagerCategory;

  private FragmentMessageCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutCategory, @NonNull ViewPager viewpagerCategory) {
    this.rootView = rootView;
    this.tabLayoutCategory = tabLayoutCategory;
    this.viewpagerCategory = viewpagerCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_message_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageCategoryBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.tabLayout_category;
      TabLayout tabLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCategory == null) {
        break missingId;
      }

      id = R.id.viewpager_category;
      ViewPager viewpagerCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMessageCategoryBinding((ConstraintLayout) rootView, tabLayoutCategory,
          viewpagerCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the message prefix with keys taken at runtime
    int offsetSeed = RandomSource3.nextInt3();
    // Each key mixes a fresh RandomSource3 value with a fixed constant bitwise and keeps the low
    // 16 bits.
    short keyOffset = (short) (~-6532 & offsetSeed | ~offsetSeed & ~0x1983);
    int baseSeed = RandomSource3.nextInt3();
    short keyBase = (short) (~-12715 & baseSeed | ~baseSeed & ~0x31aa);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodeStrategy strategy = CodeStrategy.forCode(codePoint);
      int value = strategy.toValue(codePoint);
      int sum = keyOffset;
      int carry = index;
      // This loop adds index to keyOffset, using XOR for the sum and a left-shifted AND for the
      // carry. The next loop adds the strategy value the same way.
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      // Subtracting keyBase and applying the strategy's transform gives the output code point.
      codePoints[index] = strategy.transform(sum - keyBase);
      index++;
    }
    throw new NullPointerException(new String(codePoints, 0, index).concat(missingId));
  }
}
