/*
 * View binding for the item_fixed_detail layout. inflate builds the view tree and passes it to
 * bind. bind looks up five child views by id in a fixed order and wraps them together with the
 * root. The first id not found stops the lookup and is named in a NullPointerException message. A
 * layout that loses one of these views therefore fails at bind time rather than later.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class ItemFixedDetailBinding
  implements ViewBinding {

    /**
     * The root given to bind, cast to ConstraintLayout; a layout with another root type makes bind
     * throw ClassCastException.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ImageView imageDetailIcon;

    @NonNull
    public final CustomTextView textFixedContent;
    @NonNull
    public final CustomTextView textMessageTitle;

    @NonNull
    public final View viewFixed;

    private ItemFixedDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull ImageView imageDetailIcon, @NonNull CustomTextView textFixedContent, @NonNull CustomTextView textMessageTitle, @NonNull View viewFixed) {
        this.rootView = rootView;
        this.layout = layout;
        this.imageDetailIcon = imageDetailIcon;
        this.textFixedContent = textFixedContent;
        this.textMessageTitle = textMessageTitle;
        this.viewFixed = viewFixed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFixedDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the XML root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFixedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand, so the result wraps the layout's
        // own root; attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_fixed_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFixedDetailBinding bind(@NonNull View rootView) {

        // Holds the id currently being looked up, so after a break the error names the view that
        // was missing.
        int id;
        missingId:
        {
            id = R.id.constraintLayout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.image_detail_icon;
            ImageView imageDetailIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageDetailIcon == null) {
                break missingId;
            }

            id = R.id.text_fixed_content;
            CustomTextView textFixedContent = ViewBindings.findChildViewById(rootView, id);
            if (textFixedContent == null) {
                break missingId;
            }

            id = R.id.text_message_title;
            CustomTextView textMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (textMessageTitle == null) {
                break missingId;
            }

            id = R.id.view_fixed;
            View viewFixed = ViewBindings.findChildViewById(rootView, id);
            // The binding is built only once all five views are found; falling out of the block
            // means a lookup failed.
            if (viewFixed != null) {
                return new ItemFixedDetailBinding((ConstraintLayout) rootView, layout, imageDetailIcon, textFixedContent, textMessageTitle, viewFixed);
            }
        }
        // getResourceName gives the full resource name of the missing id, which is appended to a
        // decrypted message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(MessageCipher.decrypt("", (short) (RandomSource2.nextInt() ^ 0xfffffc8e)).concat(missingId));
    }
}
