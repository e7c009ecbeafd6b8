/*
 * Holds direct references to the views of the KHR open-account terms screen, whose root is a
 * CoordinatorLayout with an app bar, toolbar, scrollable web view and an agree button. A caller
 * obtains an instance from one of the inflate methods or from bindView. Both inflate paths end in
 * bindView, which looks up every child by id and either returns a fully populated binding or
 * throws. Because all fields are final and set once in the private constructor, a binding never
 * has a missing view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * A view binding whose ten view references, the root included, are all non-null once construction
 * succeeds.
 */
public final class ActivityKhrOpenAccountTermsBinding implements ViewBinding {
   @NonNull
   public final AppBarLayout appBar;
   @NonNull
   public final AppCompatButton btnAgree;
   @NonNull
   public final TextView cancelButton;
   @NonNull
   public final LinearLayout closeButton;
   @NonNull
   public final ConstraintLayout commonLayout;
   /**
    * Kept private and exposed only through getRoot, so callers reach the root through the
    * ViewBinding contract.
    */
   @NonNull
   private final CoordinatorLayout rootView;
   @NonNull
   public final NestedScrollView scrollContent;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final TextView toolbarText;
   @NonNull
   public final WebView webView;

   /**
    * Only bindView calls this, after it has already checked every argument against null.
    */
   private ActivityKhrOpenAccountTermsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnAgree, @NonNull TextView cancelButton, @NonNull LinearLayout closeButton, @NonNull ConstraintLayout commonLayout, @NonNull NestedScrollView scrollContent, @NonNull Toolbar toolbar, @NonNull TextView toolbarText, @NonNull WebView webView) {
      this.rootView = rootView;
      this.appBar = appbar;
      this.btnAgree = btnAgree;
      this.cancelButton = cancelButton;
      this.closeButton = closeButton;
      this.commonLayout = commonLayout;
      this.scrollContent = scrollContent;
      this.toolbar = toolbar;
      this.toolbarText = toolbarText;
      this.webView = webView;
   }

   @NonNull
   @Override
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent and no attachment, so layout params from a parent are not applied.
    */
   @NonNull
   public static ActivityKhrOpenAccountTermsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * If attachToParent is true, parent must be non-null, because the view is added to it directly.
    */
   @NonNull
   public static ActivityKhrOpenAccountTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToRoot false and adds the view by hand afterwards, so the returned
      // view is always the layout root and never the parent.
      View view = inflater.inflate(R.layout.activity_khr_open_account_terms, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bindView(view);
   }

   /**
    * Resolves each child in a fixed order and stops at the first lookup that returns null. The
    * constructor is reached only when all nine lookups succeed.
    */
   @NonNull
   public static ActivityKhrOpenAccountTermsBinding bindView(@NonNull View rootView) {
      // The id variable is reassigned before every lookup, so on failure it still holds the id of
      // the first view that was not found, and the error message reports that id.
      int id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar != null) {
         id = R.id.btnAgree;
         AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
         if (btnAgree != null) {
            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton != null) {
               id = R.id.close_button;
               LinearLayout closeButton = ViewBindings.findChildViewById(rootView, id);
               if (closeButton != null) {
                  id = R.id.common_layout;
                  ConstraintLayout commonLayout = ViewBindings.findChildViewById(rootView, id);
                  if (commonLayout != null) {
                     id = R.id.scroll_content;
                     NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
                     if (scrollContent != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                           id = R.id.toolbar_text;
                           TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
                           if (toolbarText != null) {
                              id = R.id.webView;
                              WebView webView = ViewBindings.findChildViewById(rootView, id);
                              if (webView != null) {
                                 // The cast assumes the layout root is a CoordinatorLayout. Any
                                 // other root type fails here with a ClassCastException, not with
                                 // the NullPointerException below.
                                 return new ActivityKhrOpenAccountTermsBinding((CoordinatorLayout)rootView, appbar, btnAgree, cancelButton, closeButton, commonLayout, scrollContent, toolbar, toolbarText, webView);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup failed. The resource name of the failing id becomes the suffix
      // of the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      int seed = SeedProvider.getSeed();
      // The OR and AND-NOT pair uses the same constant twice, so the expression reduces to seed
      // XOR that constant, truncated to a short.
      short mask = (short) ((seed | 0xffffd734) & (~seed | ~-10444));
      // decode the obfuscated text character by character
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         // Keys cycle through the table, so the character at index i uses key i modulo the table
         // length.
         short key = DecodeTable.KEYS[index % DecodeTable.KEYS.length];
         // The AND term plus the OR term of two values equals their sum, so shift is mask plus
         // index.
         int shift = (mask & index) + (mask | index);
         // The OR and AND-NOT pair of key and shift equals key XOR shift, and that value is
         // subtracted from each character code.
         codes[index] = codec.fromCode(code - ((key | shift) & (~key | ~shift)));
         // Adding the low bit to the value with that bit set always equals index plus one, so this
         // is a plain increment and also the count of decoded characters.
         index = (index & 1) + (index | 1);
      }
      // Only the first index entries are used, followed by the resource name of the missing view.
      String message = new String(codes, 0, index).concat(missingId);
      throw new NullPointerException(message);
   }
}
