/*
 * View binding for the layout_fixed_detail layout, whose root is a NestedScrollView. inflate
 * creates the view tree and hands its root to bind. bind finds seven required children by id:
 * three ConstraintLayout buttons, a content ConstraintLayout, a RecyclerView, a header TextView
 * and a plain View. All are exposed as public final fields. If any child is absent, bind stops at
 * the first miss and throws NullPointerException naming that id's resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class FixedDetailBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so the layout's top element must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout createFdButton;

  @NonNull
  public final ConstraintLayout downloadButton;

  @NonNull
  public final ConstraintLayout withdrawalButton;

  @NonNull
  public final ConstraintLayout detailContent;

  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final TextView listHeader;

  @NonNull
  public final View headLine;

  private FixedDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout buttonFixedDetailCreateFd,
      @NonNull ConstraintLayout buttonFixedDetailDownload,
      @NonNull ConstraintLayout buttonFixedDetailWithdrawal,
      @NonNull ConstraintLayout layoutFixedDetailContent,
      @NonNull RecyclerView recyclerViewDetail, @NonNull TextView textFixedListHeader,
      @NonNull View viewHeadLine) {
    this.rootView = rootView;
    this.createFdButton = buttonFixedDetailCreateFd;
    this.downloadButton = buttonFixedDetailDownload;
    this.withdrawalButton = buttonFixedDetailWithdrawal;
    this.detailContent = layoutFixedDetailContent;
    this.detailRecyclerView = recyclerViewDetail;
    this.listHeader = textFixedListHeader;
    this.headLine = viewHeadLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. Attaching happens afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_fixed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixedDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break from this block leaves it set to the id that
    // was not found.
    missingId: {
      id = R.id.button_fixed_detail_create_fd;
      ConstraintLayout buttonFixedDetailCreateFd = ViewBindings.findChildViewById(rootView, R.id.button_fixed_detail_create_fd);
      if (buttonFixedDetailCreateFd == null) {
        break missingId;
      }

      id = R.id.button_fixed_detail_download;
      ConstraintLayout buttonFixedDetailDownload = ViewBindings.findChildViewById(rootView, R.id.button_fixed_detail_download);
      if (buttonFixedDetailDownload == null) {
        break missingId;
      }

      id = R.id.button_fixed_detail_withdrawal;
      ConstraintLayout buttonFixedDetailWithdrawal = ViewBindings.findChildViewById(rootView, R.id.button_fixed_detail_withdrawal);
      if (buttonFixedDetailWithdrawal == null) {
        break missingId;
      }

      id = R.id.layout_fixed_detail_content;
      ConstraintLayout layoutFixedDetailContent = ViewBindings.findChildViewById(rootView, R.id.layout_fixed_detail_content);
      if (layoutFixedDetailContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_detail;
      RecyclerView recyclerViewDetail = ViewBindings.findChildViewById(rootView, R.id.recycler_view_detail);
      if (recyclerViewDetail == null) {
        break missingId;
      }

      id = R.id.text_fixed_list_header;
      TextView textFixedListHeader = ViewBindings.findChildViewById(rootView, R.id.text_fixed_list_header);
      if (textFixedListHeader == null) {
        break missingId;
      }

      id = R.id.view_head_line;
      // Typed as a plain View because the code uses it only as a view reference, not as a widget
      // subtype.
      View viewHeadLine = ViewBindings.findChildViewById(rootView, R.id.view_head_line);
      if (viewHeadLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; arguments follow the constructor's
      // parameter order.
      return new FixedDetailBinding((NestedScrollView) rootView, buttonFixedDetailCreateFd,
          buttonFixedDetailDownload, buttonFixedDetailWithdrawal, layoutFixedDetailContent,
          recyclerViewDetail, textFixedListHeader, viewHeadLine);
    }
    // Resolves the missing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the encoded message prefix character by character
    short key = (short) (SeedSource.nextInt() ^ 0xffff8d0a);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forChar(codePoint);
      codes[index] = codec.fromCode(codec.toCode(codePoint) - ((key & index) + (key | index)));
      index++;
    }
    // The decoded prefix comes before the resource name, and the exception is thrown, so bind
    // never returns normally on this path.
    String message = new String(codes, 0, index).concat(missingId);
    throw new NullPointerException(message);
  }
}
