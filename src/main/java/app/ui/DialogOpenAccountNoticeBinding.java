/*
 * View binding for the open-account notice dialog layout. It inflates the layout and looks up two
 * buttons, a top image, two ripple views, a scroll view and two text views by id. The private
 * constructor is reached only through bind, which both inflate overloads call. Every instance
 * therefore holds non-null references to all eight children and the root ConstraintLayout. bind
 * checks the ids in a fixed order and, at the first missing one, throws NullPointerException with
 * that id's resource name at the end of the message.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class DialogOpenAccountNoticeBinding implements ViewBinding {
    @NonNull
    public final Button btnLater;
    @NonNull
    public final Button btnOpen;
    @NonNull
    public final ImageView imgTop;
    @NonNull
    public final RippleView rippleViewLater;
    @NonNull
    public final RippleView rippleViewOpen;
    @NonNull
    public final ScrollView scrollContent;
    @NonNull
    public final TextView txtContent;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    private final ConstraintLayout root;

    private DialogOpenAccountNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLater, @NonNull Button btnOpen, @NonNull ImageView imgTop, @NonNull RippleView rippleViewLater, @NonNull RippleView rippleViewOpen, @NonNull ScrollView scrollContent, @NonNull TextView txtContent, @NonNull TextView txtTitle) {
        this.root = rootView;
        this.btnLater = btnLater;
        this.btnOpen = btnOpen;
        this.imgTop = imgTop;
        this.rippleViewLater = rippleViewLater;
        this.rippleViewOpen = rippleViewOpen;
        this.scrollContent = scrollContent;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogOpenAccountNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpenAccountNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and attached by hand afterwards, so bind runs on
        // the same view in both cases; attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.dialog_khr_open_account_notice, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogOpenAccountNoticeBinding bind(@NonNull View view) {
        // missingId always holds the id currently being looked up, so when a lookup returns null
        // the nested checks fall through carrying that id to the error below.
        int missingId = R.id.btnLater;
        Button btnLater = (Button) ViewBindings.findChildViewById(view, R.id.btnLater);
        if (btnLater != null) {
            missingId = R.id.btnOpen;
            Button btnOpen = (Button) ViewBindings.findChildViewById(view, R.id.btnOpen);
            if (btnOpen != null) {
                missingId = R.id.imgTop;
                ImageView imgTop = (ImageView) ViewBindings.findChildViewById(view, R.id.imgTop);
                if (imgTop != null) {
                    missingId = R.id.rippleViewLater;
                    RippleView rippleViewLater = (RippleView) ViewBindings.findChildViewById(view, R.id.rippleViewLater);
                    if (rippleViewLater != null) {
                        missingId = R.id.rippleViewOpen;
                        RippleView rippleViewOpen = (RippleView) ViewBindings.findChildViewById(view, R.id.rippleViewOpen);
                        if (rippleViewOpen != null) {
                            missingId = R.id.scroll_content;
                            ScrollView scrollContent = (ScrollView) ViewBindings.findChildViewById(view, R.id.scroll_content);
                            if (scrollContent != null) {
                                missingId = R.id.txtContent;
                                TextView txtContent = (TextView) ViewBindings.findChildViewById(view, R.id.txtContent);
                                if (txtContent != null) {
                                    missingId = R.id.txtTitle;
                                    TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                                    if (txtTitle != null) {
                                        // The root is cast to ConstraintLayout, so binding a view
                                        // whose root is of another type throws ClassCastException.
                                        return new DialogOpenAccountNoticeBinding((ConstraintLayout) view, btnLater, btnOpen, imgTop, rippleViewLater, rippleViewOpen, scrollContent, txtContent, txtTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its full resource name; if only the scroll
        // view is absent, the name of scroll_content is reported.
        String resourceName = view.getResources().getResourceName(missingId);
        int seed;
        // The message prefix is decoded at run time from an encoded literal with two seed-derived
        // keys, and the resource name is appended to it.
        throw new NullPointerException(CertificateLoader.decryptString("", (short) (~-7006 & (seed = SeededRandom.nextInt()) | ~seed & ~0x1b5d), (short) (SeededRandom.nextInt() ^ 0xffffba64)).concat(resourceName));
    }
}
