/*
 * Wraps the dialog_recyclerview layout, exposing its ConstraintLayout root and the RecyclerView
 * under the dialog_recyclerView id. Both inflate overloads lead into bind. bind looks up the child
 * and returns a binding, or throws NullPointerException naming the missing id when no such child
 * exists.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class DialogRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dialogRecyclerView;

  private DialogRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dialogRecyclerView) {
    this.rootView = rootView;
    this.dialogRecyclerView = dialogRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets the same bind path run in both
    // cases; passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early when the view is missing, so only the failure case reaches the
    // throw below.
    missingId: {
      id = R.id.dialog_recyclerView;
      RecyclerView dialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogRecyclerviewBinding((ConstraintLayout) rootView, dialogRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    int seedA = SecureRandomSource.nextInt2();
    // Each key is a seed XORed with a constant and then cut to short. This holds because (~c & s |
    // ~s & c) and (s | c) & (~s | ~c) both equal s ^ c.
    short pa0 = (short) (~23953 & seedA | ~seedA & 0x5d91);
    int seedB = SecureRandomSource.nextInt2();
    short pa1 = (short) ((seedB | 0x6da) & (~seedB | ~1754));
    // decode the message prefix of the exception
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int current = cursor.next();
      NameUtil nu = NameUtil.forCode(current);
      int p = nu.codeOf(current);
      int scaled = i * pa1;
      // Each char is charOf((i * pa1 ^ pa0) + p), since (x | y) & (~x | ~y) is x ^ y. For example,
      // i 2, pa1 3, pa0 1 and p 60 give charOf(7 + 60) = charOf(67).
      codes[i] = nu.charOf(((scaled | pa0) & (~scaled | ~pa0)) + p);
      int step = 1;
      // The carry loop adds 1 to i, so after the loop i is the number of chars written and serves
      // as the String length.
      while (step != 0) {
        int next = i ^ step;
        step = (i & step) << 1;
        i = next;
      }
    }
    // The message is the built prefix followed by the full resource name of the missing id, in
    // package:type/entry form.
    String message = new String(codes, 0, i).concat(missingId);
    throw new NullPointerException(message);
  }
}
