/*
 * View binding for a repayment title row. inflate creates the item layout without attaching it.
 * bind finds the title and see-all text views under the root and wraps them. A missing view ends
 * bind with a NullPointerException naming the first absent id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class RepaymentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvSeeAll;

  private RepaymentTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItemTitle,
      @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.tvItemTitle = tvItemTitle;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepaymentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepaymentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the returned view is the row itself and parent only
    // supplies layout params. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_repayment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepaymentTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id. The code after the block turns that id into a name.
    missingId: {
      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      return new RepaymentTitleBinding((ConstraintLayout) rootView, tvItemTitle, tvSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // decodes the message prefix; (a | b) & (~a | ~b) is a ^ b
    int seed1 = SeedSource.getSeedInt();
    // Only the low 16 bits of each seed mix survive the short cast, and they are sign-extended
    // when added below.
    short base = (short) ((seed1 | 0xffffe0ab) & (~seed1 | ~-8021));
    int seed2 = SeedSource.getSeedInt();
    short step = (short) ((seed2 | 0xffffc4d3) & (~seed2 | ~-15149));
    int[] codes = new int[""
        .length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.of(ch);
      int value = codec.decode(ch);
      // sum = base + index + value + step, added through carry propagation
      int sum = base;
      int addend = index;
      // Adds by carry propagation. For sum 5 and addend 3 the loop goes (6, carry 2), (4, carry
      // 4), (0, carry 8), (8, carry 0) and ends at 8. It always stops because each carry shifts
      // left until it leaves the int.
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      int offset = step;
      while (offset != 0) {
        int partial = sum ^ offset;
        offset = (sum & offset) << 1;
        sum = partial;
      }
      codes[index] = codec.encode(sum);
      // Equals index + 1, because (a & b) + (a | b) is a + b; with index 2 it gives 0 + 3 = 3.
      index = (index & 1) + (index | 1);
    }
    // Only the first index codes form the prefix, and the missing view's resource name follows it
    // in the message.
    String message = new String(codes, 0, index).concat(missingId);
    throw new NullPointerException(message);
  }
}
