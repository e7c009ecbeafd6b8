/*
 * Shows a URL, passed as a fragment argument, in a transparent WebView that does not cache, and
 * switches to a text error view on request. newInstance stores the URL in the arguments bundle
 * under a key built from seed values at runtime. onCreateView builds a key with its own formula,
 * reads the string stored under it and loads it. loadUrl hides the error view. showError and the
 * static helpers, which expose the private toggles within the package, swap the two views.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Web view fragment.
 */
public class WebViewFragment extends BaseMessageFragment {

    /**
     * Set once in the static initializer from two seed values combined with a constant.
     */
    public static final String DECODED_TEXT;
    private WebView webView;
    private TextView errorMessageView;

    static {
        int seed = SeedProvider.getSeedInt();
        DECODED_TEXT = SystemUtils.decodeWithKey("", (short) (SeedHolder.getSeedInt() ^ (seed ^ 0x5e8fbb49)));
    }

    public static WebViewFragment create() {
        return newInstance("");
    }

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        // Decode the bundle key.
        int seed = SeedProvider.getSeedInt();
        // Each code point is shifted down by index times step, XORed with key; both values come
        // from the seed provider.
        short key = (short) ~(seed ^ 0x2dd3);
        short step = (short) (SeedProvider.getSeedInt() ^ 0xffff8505);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.forChar(ch);
            codes[index] = mapper.fromInt(mapper.toInt(ch) - (index * step ^ key));
            index++;
        }
        // onCreateView must read the arguments with this same key, or no page is loaded.
        args.putString(new String(codes, 0, index), url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned view is replaced by the layout inflated below, but the superclass logic
        // still runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fragment_common_web_view, container, false);
        webView = view.findViewById(R.id.webView);
        // Turns off the cache so each load goes to the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        errorMessageView = view.findViewById(R.id.tv_error_message);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new SslWebViewClient(this));
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // Decode the bundle key.
            short key = (short) (SeedGenerator.getSeedInt() ^ 0x4237);
            short offset = (short) (SeedGenerator.getSeedInt() ^ 0x5706);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // Each code point is shifted by key plus index minus offset; this formula differs
                // from the one in newInstance.
                codes[index] = mapper.fromInt(key + index + mapper.toInt(ch) - offset);
                index++;
            }
            // A missing key gives the empty default, which loadUrl ignores.
            loadUrl(arguments.getString(new String(codes, 0, index), ""));
        }
        return view;
    }
    public void  loadUrl(String url) {
        // A null or empty URL leaves both views as they are.
        if (url != null && !url.isEmpty()) {
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
            errorMessageView.setVisibility(View.GONE);
        }
    }

    public void showError(String errorMessage) {
        errorMessageView.setVisibility(View.VISIBLE);
        errorMessageView.setText(errorMessage);
        webView.setVisibility(View.GONE);
    }

    private void showWebView() {
        errorMessageView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    private void showErrorView() {
        errorMessageView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }

    /**
     * Gives callers in the same package static access to the private view toggle for a given
     * fragment.
     */
    static void showErrorViewFor(WebViewFragment fragment) {
        fragment.showErrorView();
    }

    static void showWebViewFor(WebViewFragment fragment) {
        fragment.showWebView();
    }
}
