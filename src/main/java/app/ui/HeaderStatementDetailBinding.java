/*
 * A view binding for the header_statement_detail layout: it inflates the layout and holds typed
 * references to its views. bind uses the root itself as the background layout and looks up two
 * children by id in order. If any child is missing it throws a NullPointerException whose message
 * ends with that child's resource name.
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

public final class HeaderStatementDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutBackground;

  @NonNull
  public final TextView dealDate;

  @NonNull
  public final View viewHeadLine2;

  private HeaderStatementDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutBackground, @NonNull TextView dealDate,
      @NonNull View viewHeadLine2) {
    this.rootView = rootView;
    this.constraintLayoutBackground = constraintLayoutBackground;
    this.dealDate = dealDate;
    this.viewHeadLine2 = viewHeadLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStatementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStatementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand when asked. This way bind always
    // gets the layout root, not the parent that inflating with attach would return.
    View root = inflater.inflate(R.layout.header_statement_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStatementDetailBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each break jumps to the error path below, with id holding the id that was
    // not found.
    missingId: {
      // The root itself is the background layout, so it needs no lookup. The cast fails if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout constraintLayoutBackground = (ConstraintLayout) rootView;

      id = R.id.dealDate;
      TextView dealDate = ViewBindings.findChildViewById(rootView, id);
      if (dealDate == null) {
        break missingId;
      }

      id = R.id.view_head_line2;
      View viewHeadLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadLine2 == null) {
        break missingId;
      }

      return new HeaderStatementDetailBinding((ConstraintLayout) rootView,
          constraintLayoutBackground, dealDate, viewHeadLine2);
    }
    // getResourceName returns the "package:type/entry" form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the encoded message prefix character by character
    short seed = (short) (SeedGenerator.next() ^ 0xffff9e55);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forChar(ch);
      // Each character is shifted by twice the seed plus its position.
      codes[count] = codec.fromInt(codec.toInt(ch) - (seed + seed + count));
      count++;
    }
    // Throws NullPointerException, not a binding-specific type, with the built prefix followed by
    // the resource name.
    throw new NullPointerException(new String(codes, 0, count)
        .concat(missingId));
  }
}
