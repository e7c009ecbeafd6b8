package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kh.com.ucb.ebank.mobilebanking.R;

// The views of the default-account dialog (dialog_default_account): its title, the account list and its
// two buttons. The confirm button is also read as `button`.
public final class ButtonHolder implements ViewBinding {
    private final View rootView;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final Button confirmButton;
    public final Button button;
    public final Button cancelButton;

    private ButtonHolder(View rootView) {
        this.rootView = rootView;
        titleView = rootView.findViewById(R.id.tv_default_account_title);
        recyclerView = rootView.findViewById(R.id.rv_default_account);
        confirmButton = rootView.findViewById(R.id.btn_default_account_confirm);
        button = confirmButton;
        cancelButton = rootView.findViewById(R.id.btn_default_account_cancel);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ButtonHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ButtonHolder(inflater.inflate(R.layout.dialog_default_account, parent, attachToParent));
    }
}
