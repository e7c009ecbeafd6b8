package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kh.com.ucb.ebank.mobilebanking.R;

public abstract class BaseStatementFilterBinding extends ViewDataBinding {
    public final ImageView btnChequeStatusRotation;
    public final CheckableOption chipAll;
    public final CheckableOption chipCleared;
    public final CheckableOption chipDeposited;
    public final CheckableOption chipReturned;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageCurrency;
    public final ConstraintLayout layoutChipStatus;
    public final ConstraintLayout layoutFilterActive;
    public final ConstraintLayout layoutFilterInactive;
    public final RecyclerView recyclerDeposited;
    public final HorizontalScrollView scrollviewHorizontal;
    public final TextView textEmptyList;
    public final TextView layoutRefreshing;
    public final TextView textAccountName;
    public final TextView textDateDuration;
    public final TextView progressLoading;
    public final View viewDividerStatus;
    protected StatementViewModel2 viewModel;

    protected BaseStatementFilterBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnChequeStatusRotation, CheckableOption chipAll, CheckableOption chipCleared, CheckableOption chipDeposited, CheckableOption chipReturned, ImageView imageView6, ImageView imageView7, ImageView imageCurrency, ConstraintLayout layoutChipStatus, ConstraintLayout layoutFilterActive, ConstraintLayout layoutFilterInactive, RecyclerView recyclerDeposited, HorizontalScrollView scrollviewHorizontal, TextView textEmptyList, TextView layoutRefreshing, TextView textAccountName, TextView textDateDuration, TextView progressLoading, View viewDividerStatus) {
        super(bindingComponent, root, localFieldCount);
        this.btnChequeStatusRotation = btnChequeStatusRotation;
        this.chipAll = chipAll;
        this.chipCleared = chipCleared;
        this.chipDeposited = chipDeposited;
        this.chipReturned = chipReturned;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageCurrency = imageCurrency;
        this.layoutChipStatus = layoutChipStatus;
        this.layoutFilterActive = layoutFilterActive;
        this.layoutFilterInactive = layoutFilterInactive;
        this.recyclerDeposited = recyclerDeposited;
        this.scrollviewHorizontal = scrollviewHorizontal;
        this.textEmptyList = textEmptyList;
        this.layoutRefreshing = layoutRefreshing;
        this.textAccountName = textAccountName;
        this.textDateDuration = textDateDuration;
        this.progressLoading = progressLoading;
        this.viewDividerStatus = viewDividerStatus;
    }

    public abstract void setViewModel(StatementViewModel2 viewModel);

    public StatementViewModel2 getViewModel() {
        return viewModel;
    }

    public static BaseStatementFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_deposited_cheque_enquiry_list, root, attachToRoot);
    }
}
