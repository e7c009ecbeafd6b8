package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kh.com.ucb.ebank.mobilebanking.R;

public abstract class PaymentsBinding extends ViewDataBinding {
    public final RecyclerView paymentsRecycler;
    public final TextView headerText;
    protected PaymentsViewModel viewModel;

    protected PaymentsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView paymentsRecycler, TextView headerText) {
        super(bindingComponent, root, localFieldCount);
        this.paymentsRecycler = paymentsRecycler;
        this.headerText = headerText;
    }

    public abstract void setViewModel(PaymentsViewModel viewModel);
}
