/*
 * Binds the QR scan screen's layout to typed view fields. inflate builds the view tree and passes
 * it to bind, which looks up each required child by id and creates the binding only when every
 * lookup succeeds. The root view is used as both the root and the content field, so the layout's
 * root must be a CoordinatorLayout or the casts in bind fail. A failed lookup ends in a
 * NullPointerException whose message ends with the resource name of the first id not found.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public final class ActivityQrcodeScanBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as content.
     */
    private final CoordinatorLayout rootView;

    public final AppBarLayout appBar;

    public final CoordinatorLayout content;

    public final ImageButton closeButton;

    /**
     * Holds the child with id progressBarLoading, which is a LinearLayout, not a progress widget.
     */
    public final LinearLayout progressBar;

    public final Toolbar toolbar;

    public final TextView toolbarText;

    private ActivityQrcodeScanBinding(
            CoordinatorLayout rootView,
            AppBarLayout appbar,
            CoordinatorLayout content,
            ImageButton imageQrcodeClose,
            LinearLayout progressBarLoading,
            Toolbar toolbar3,
            TextView toolbarText) {
        this.rootView = rootView;
        this.appBar = appbar;
        this.content = content;
        this.closeButton = imageQrcodeClose;
        this.progressBar = progressBarLoading;
        this.toolbar = toolbar3;
        this.toolbarText = toolbarText;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityQrcodeScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQrcodeScanBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attachToParent is true, so the view gets the
        // parent's layout params without being attached yet; the addView below attaches it. With
        // attachToParent true and a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQrcodeScanBinding bind(View rootView) {
        int id;
        // Labelled block: each failed lookup breaks out while id still holds the id that was not
        // found, so the code after the block can report it.
        missingId:
        {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            // Not looked up: the root itself is cast and reused as the content view.
            CoordinatorLayout content = (CoordinatorLayout) rootView;

            id = R.id.image_qrcode_close;
            ImageButton imageQrcodeClose = ViewBindings.findChildViewById(rootView, id);
            if (imageQrcodeClose == null) {
                break missingId;
            }

            id = R.id.progressBarLoading;
            LinearLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoading == null) {
                break missingId;
            }

            id = R.id.toolbar3;
            Toolbar toolbar3 = ViewBindings.findChildViewById(rootView, id);
            if (toolbar3 == null) {
                break missingId;
            }

            id = R.id.toolbar_text;
            TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarText == null) {
                break missingId;
            }

            return new ActivityQrcodeScanBinding((CoordinatorLayout) rootView, appbar, content,
                    imageQrcodeClose, progressBarLoading, toolbar3, toolbarText);
        }
        // Reached only after a failed lookup; getResourceName turns the saved id into its full
        // resource name for the message.
        String name=rootView.getResources().getResourceName(id);
        short key = (short) (KeySeed.value() ^ 0x1870);
        int[] chars = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int ordinal = codec.toOrdinal(codePoint);
            // (a & b) + (a | b) equals a + b, so doubled is 2 * key. Each character is then
            // lowered by 2 * key + index; for example, key 5 at index 3 subtracts 13.
            int doubled = (key & key) + (key | key);
            chars[length] = codec.fromOrdinal(ordinal - ((doubled & length) + (doubled | length)));
            // Adds 1 to length, which is both the write index and the final character count.
            length = (length & 1) + (length | 1);
        }
        // The built text goes before the resource name.
        String message = new String(chars, 0, length).concat(name);
        throw new NullPointerException(message);
    }
}
