/*
 * Binds the views of the activity_change_email layout to typed fields: the back button container,
 * the frame, the toolbar layout, the loading container, the toolbar and the toolbar title. Callers
 * can then reach these views without repeated lookups. The inflate overloads create the view
 * hierarchy and pass it to bind. bind finds each child by id in a fixed order and builds the
 * binding only when all six are found. A missing child makes bind throw a NullPointerException
 * naming that id, and the root view is stored twice, as the value getRoot returns and as
 * rootContent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class ChangeEmailBinding2
implements ViewBinding {
    public final LinearLayout btnBack;
    public final FrameLayout layoutFrame;
    public final RelativeLayout layoutToolbar;
    public final LinearLayout progressBarLoading;
    /**
     * Same object as rootContent; it is kept private and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout rootContent;
    public final Toolbar toolbar;
    public final TextView toolbarText;

    private ChangeEmailBinding2(ConstraintLayout rootView, LinearLayout btnBack, FrameLayout layoutFrame, RelativeLayout layoutToolbar, LinearLayout progressBarLoading, ConstraintLayout rootContent, Toolbar toolbar, TextView toolbarText) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.layoutFrame = layoutFrame;
        this.layoutToolbar = layoutToolbar;
        this.progressBarLoading = progressBarLoading;
        this.rootContent = rootContent;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
    }

    /**
     * Inflates with no parent, so the returned root is not attached and gets no layout params from
     * a container.
     */
    public static ChangeEmailBinding2 inflate(LayoutInflater layoutInflater) {
        return ChangeEmailBinding2.inflate(layoutInflater, null, false);
    }

    public static ChangeEmailBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches here. Attaching is left to addView below so the view is added
        // exactly once, and viewGroup must be non-null whenever attachToParent is true.
        View view = layoutInflater.inflate(R.layout.activity_change_email, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ChangeEmailBinding2.bind(view);
    }

    public static ChangeEmailBinding2 bind(View view) {
        // id always holds the id being looked up, so after a failed lookup it names the first
        // missing child for the exception message.
        int id = R.id.btn_back;
        LinearLayout btnBack = ViewBindings.findChildViewById(view, R.id.btn_back);
        if (btnBack != null) {
            id = R.id.layout_frame;
            FrameLayout layoutFrame = ViewBindings.findChildViewById(view, R.id.layout_frame);
            if (layoutFrame != null) {
                id = R.id.layout_toolbar;
                RelativeLayout layoutToolbar = ViewBindings.findChildViewById(view, R.id.layout_toolbar);
                if (layoutToolbar != null) {
                    id = R.id.progressBarLoading;
                    LinearLayout progressBarLoading = ViewBindings.findChildViewById(view, R.id.progressBarLoading);
                    if (progressBarLoading != null) {
                        // The root itself is the content layout; the layout's root must be a
                        // ConstraintLayout or this cast throws ClassCastException.
                        ConstraintLayout rootContent = (ConstraintLayout) view;
                        id = R.id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.toolbar_text;
                            TextView toolbarText = ViewBindings.findChildViewById(view, R.id.toolbar_text);
                            if (toolbarText != null) {
                                return new ChangeEmailBinding2(rootContent, btnBack, layoutFrame, layoutToolbar, progressBarLoading, rootContent, toolbar, toolbarText);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, for example one ending in
        // id/toolbar when the toolbar is missing.
        String resourceName = view.getResources().getResourceName(id);
        int seed;
        throw new NullPointerException(PairKeyDecoder.decode("", (short) (ZipUtil.getSeedInt() ^ 0xFFFFCFD5), (short) (((seed = ZipUtil.getSeedInt()) | 0xFFFF8C56) & (~seed | ~-29610))).concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
