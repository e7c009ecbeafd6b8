package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/** View binding of layout result_screen (missing from the source; written from AccountResultFragment). */
public final class ResultScreenBinding implements ViewBinding {
    private final View root;
    public final Button btnHome;
    public final Button btnTryAgain;
    public final Button btnSupport;
    public final ImageView ivStatus;
    public final TextView tvTitle;
    public final TextView tvMessage;

    private ResultScreenBinding(View root) {
        this.root = root;
        btnHome = root.findViewById(R.id.btn_home);
        btnTryAgain = root.findViewById(R.id.btn_try_again);
        btnSupport = root.findViewById(R.id.btn_support);
        ivStatus = root.findViewById(R.id.iv_status);
        tvTitle = root.findViewById(R.id.tv_title);
        tvMessage = root.findViewById(R.id.tv_message);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ResultScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ResultScreenBinding(inflater.inflate(R.layout.result_screen, parent, attachToParent));
    }
}
