/*
 * View binding for the fragment_message_detail layout. It gives typed access to a ViewPager,
 * previous and next image buttons inside their RelativeLayout containers, an outer RelativeLayout,
 * and three TextViews for the current message, the word between and the total. inflate builds the
 * tree and passes its root to bind. bind looks up all nine children by id in field order and casts
 * the root to ConstraintLayout. The first missing child aborts binding with a NullPointerException
 * carrying that id's resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import kh.com.ucb.ebank.mobilebanking.R;

public final class MessageDetailBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView previousImage;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final RelativeLayout nextButtonLayout;

  @NonNull
  public final RelativeLayout previousButtonLayout;

  @NonNull
  public final TextView currentMessageText;

  @NonNull
  public final TextView listTotalText;

  @NonNull
  public final TextView ofText;

  @NonNull
  public final ViewPager pager;

  private MessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewNext, @NonNull ImageView imageViewPrevious,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayoutNext,
      @NonNull RelativeLayout relativeLayoutPrevious,
      @NonNull TextView textViewCurrentMessage, @NonNull TextView textViewListTotal,
      @NonNull TextView textViewOf, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.nextImage = imageViewNext;
    this.previousImage = imageViewPrevious;
    this.navigationBar = relativeLayout;
    this.nextButtonLayout = relativeLayoutNext;
    this.previousButtonLayout = relativeLayoutPrevious;
    this.currentMessageText = textViewCurrentMessage;
    this.listTotalText = textViewListTotal;
    this.ofText = textViewOf;
    this.pager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout's own root. Attaching happens afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so after a break id holds the first id that failed. No later
    // lookups run.
    missingId: {
      id = R.id.imageView_next;
      ImageView imageViewNext = ViewBindings.findChildViewById(rootView, R.id.imageView_next);
      if (imageViewNext == null) {
        break missingId;
      }

      id = R.id.imageView_previous;
      ImageView imageViewPrevious = ViewBindings.findChildViewById(rootView, R.id.imageView_previous);
      if (imageViewPrevious == null) {
        break missingId;
      }

      // This id is the bare relativeLayout entry, distinct from the _next and _previous containers
      // looked up next.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.relativeLayout);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_next;
      RelativeLayout relativeLayoutNext = ViewBindings.findChildViewById(rootView, R.id.relativeLayout_next);
      if (relativeLayoutNext == null) {
        break missingId;
      }

      id = R.id.relativeLayout_previous;
      RelativeLayout relativeLayoutPrevious = ViewBindings.findChildViewById(rootView, R.id.relativeLayout_previous);
      if (relativeLayoutPrevious == null) {
        break missingId;
      }

      id = R.id.textView_currentMessage;
      TextView textViewCurrentMessage = ViewBindings.findChildViewById(rootView, R.id.textView_currentMessage);
      if (textViewCurrentMessage == null) {
        break missingId;
      }

      id = R.id.textView_listTotal;
      TextView textViewListTotal = ViewBindings.findChildViewById(rootView, R.id.textView_listTotal);
      if (textViewListTotal == null) {
        break missingId;
      }

      id = R.id.textView_of;
      TextView textViewOf = ViewBindings.findChildViewById(rootView, R.id.textView_of);
      if (textViewOf == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine children were found; they are passed in the constructor's
      // parameter order.
      return new MessageDetailBinding((ConstraintLayout) rootView, imageViewNext, imageViewPrevious,
          relativeLayout, relativeLayoutNext, relativeLayoutPrevious, textViewCurrentMessage,
          textViewListTotal, textViewOf, viewPager);
    }
    // The missing id's full resource name is appended to a prefix decoded with a key derived from
    // a fresh seed.
    String missingId = rootView.getResources().getResourceName(id);
    int seed;
    throw new NullPointerException(StringDecoderA.decode("",
        (short) (((seed = RandomSource.nextInt()) | 0x7db9) & (~seed | ~32185))).concat(missingId));
  }
}
