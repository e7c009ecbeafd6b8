/*
 * Data-binding class for the credit card history list layout. It holds the list view, the
 * empty-message text view and a bindable view model, whose setter a subclass implements. The
 * static inflate overloads create the layout through ViewDataBinding, and bindView wraps a view
 * that is already inflated. The overloads that take no component pass DataBindingUtil's default
 * component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class CreditCardHistoryListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyMessageView;

    @Bindable
    protected PaidStatementsViewModel viewModel;

    /**
     * The subclass passes in views already found in the layout; both references are final, so they
     * stay fixed for the binding's lifetime.
     */
    protected CreditCardHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RecyclerView recyclerView, TextView emptyMessageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyMessageView = emptyMessageView;
    }

    /**
     * Given a body by a subclass; nothing in this class assigns viewModel, so getViewModel returns
     * null until that implementation stores a model.
     */
    public abstract void setViewModel(@Nullable PaidStatementsViewModel viewModel);

    @Nullable
    public PaidStatementsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CreditCardHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreditCardHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the inflated root is not added to root, and root only supplies
        // layout parameters; with true it is added as a child.
        return ViewDataBinding.<CreditCardHistoryListBinding>inflateInternal(
                inflater,
                R.layout.fragment_credit_card_history_list,
                root,
                attachToRoot,
                bindingComponent
        );
    }

    @NonNull
    public static CreditCardHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreditCardHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the inflated root gets no parent layout
        // parameters and stays detached until the caller adds it.
        return ViewDataBinding.<CreditCardHistoryListBinding>inflateInternal(
                inflater,
                R.layout.fragment_credit_card_history_list,
                null,
                false,
                bindingComponent
        );
    }

    public static CreditCardHistoryListBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditCardHistoryListBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on bind returning the binding for fragment_credit_card_history_list, the
        // layout id passed here, so the view must come from that layout.
        return (CreditCardHistoryListBinding) bind(bindingComponent, view, R.layout.fragment_credit_card_history_list);
    }
}
