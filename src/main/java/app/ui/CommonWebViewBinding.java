package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * The common web view binding.
 */
public final class CommonWebViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The Tv error message.
     */
    @NonNull
    public final TextView errorMessage;
    /**
     * The Web view.
     */
    @NonNull
    public final WebView webView;

    private CommonWebViewBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull TextView errorMessage,
                                 @NonNull WebView webView) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate common web view binding.
     *
     * @param inflater the inflater
     * @return the common web view binding
     */
    @NonNull
    public static CommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate common web view binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent   the attach to parent
     * @return the common web view binding
     */
    @NonNull
    public static CommonWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_common_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind common web view binding.
     *
     * @param rootView the root view
     * @return the common web view binding
     */
    @NonNull
    public static CommonWebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new CommonWebViewBinding((ConstraintLayout) rootView, errorMessage, webView);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                ArchiveScanner.decodeStringB("", (short) (SeedGenerator.getSeedInt() ^ 0x67AF), (short) (SeedGenerator.getSeedInt() ^ 0x7346))
        .concat(missingResourceName));
    }
}
