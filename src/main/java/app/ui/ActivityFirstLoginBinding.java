/*
 * Binds the views of the activity_first_login layout to typed fields so callers can use them
 * without looking each one up. A caller either calls inflate, which creates the layout and passes
 * its root to bind, or calls bind directly on a root that is already inflated. bind looks up each
 * required child by id in a fixed order and builds the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException whose message ends with the resource name of the
 * first id that came back null. The root must be a CoordinatorLayout, because bind casts it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public final class ActivityFirstLoginBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final ImageButton closeButton;
    public final LinearLayout loadingProgress;
    /**
     * Holds the same CoordinatorLayout object as rootContent, because bind passes the cast root
     * for both; getRoot returns it.
     */
    private final CoordinatorLayout rootLayout;
    public final CoordinatorLayout rootContent;
    public final ImageButton previousButton;
    public final Toolbar toolbar;
    public final TextView toolbarText;
    public final Button btnDone;

    /**
     * Private, so instances come only from bind, which calls this only after every lookup has
     * returned non-null.
     */
    private ActivityFirstLoginBinding(final CoordinatorLayout rootView,
            final AppBarLayout appbar,
            final ImageButton imgBtnClose,
            final ImageButton imgBtnPrevious,
            final LinearLayout progressBarLoading,
            final CoordinatorLayout rootContent,
            final Toolbar toolbar,
            final TextView toolbarText,
            final Button btnDone) {
        this.rootLayout = rootView;
        this.appBar = appbar;
        this.closeButton = imgBtnClose;
        this.previousButton = imgBtnPrevious;
        this.loadingProgress = progressBarLoading;
        this.rootContent = rootContent;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
        this.btnDone = btnDone;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootLayout;
    }

    public static ActivityFirstLoginBinding inflate(LayoutInflater inflater) {
        // Uses no parent and does not attach, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    public static ActivityFirstLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches. When attachToParent is true the view is added by hand
        // afterwards, so parent must then be non-null or addView throws.
        View inflate = inflater.inflate(R.layout.activity_first_login, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityFirstLoginBinding bind(View rootView) {
        // i always holds the id of the lookup in progress, so after a failed lookup it names the
        // missing view for the exception message below.
        int i = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
        if (appbar != null) {
            i = R.id.imgBtn_close;
            ImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, R.id.imgBtn_close);
            if (imgBtnClose != null) {
                i = R.id.imgBtn_previous;
                ImageButton imgBtnPrevious = ViewBindings.findChildViewById(rootView, R.id.imgBtn_previous);
                if (imgBtnPrevious != null) {
                    i = R.id.progressBarLoading;
                    LinearLayout progressBarLoading = ViewBindings.findChildViewById(rootView, R.id.progressBarLoading);
                    if (progressBarLoading != null) {
                        // The root itself is taken as the CoordinatorLayout. A root of any other
                        // type makes this cast throw ClassCastException before the toolbar lookups
                        // run.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                        i = R.id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            i = R.id.toolbar_text;
                            TextView toolbarText = ViewBindings.findChildViewById(rootView, R.id.toolbar_text);
                            if (toolbarText != null) {
                                i = R.id.btnDone;
                                Button btnDone = ViewBindings.findChildViewById(rootView, R.id.btnDone);
                                if (btnDone != null) {
                                    // The single coordinatorLayout fills both the root slot and
                                    // the rootContent slot.
                                    return new ActivityFirstLoginBinding(coordinatorLayout, appbar, imgBtnClose, imgBtnPrevious, progressBarLoading, coordinatorLayout, toolbar, toolbarText, btnDone);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and i still holds that lookup's id. For
        // example, a missing toolbar_text leaves i at R.id.toolbar_text, and that name is appended
        // to the message.
        String resourceName = rootView.getResources().getResourceName(i);
        int seed;
        throw new NullPointerException(StringDecoder.decodeStringA("", (short) (((seed = RandomSource2.nextInt()) | 0xffffdeee) & (~seed | ~-8466)), (short) (RandomSource2.nextInt() ^ 0xffffa6ff)).concat(resourceName));
    }
}
