/*
 * Abstract data binding base for the normal statement filter frame layout. It exposes the apply
 * frame, the container and the scroll view as fields, holds an optional
 * StatementFilterFrameViewModel, and provides static inflate and bind helpers. The helpers pass
 * the layout id to ViewDataBinding's inflateInternal and bind and cast the result. A concrete
 * subclass supplies setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class StatementFilterFrameBinding2 extends ViewDataBinding {

    @Nullable
    @Bindable
    protected StatementFilterFrameViewModel viewModel;

    public final LinearLayout applyFrame;

    public final ConstraintLayout container;

    public final ScrollView scrollView;

    /**
     * View references come from the caller as already resolved. localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected StatementFilterFrameBinding2(
            Object _bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout applyFrame,
            ConstraintLayout container,
            ScrollView scrollView
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.applyFrame = applyFrame;
        this.container = container;
        this.scrollView = scrollView;
    }

    @Nullable
    public StatementFilterFrameViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static StatementFilterFrameBinding2 inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {

        // Uses the process-wide default binding component.
        return inflate(inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    @Deprecated
    public static StatementFilterFrameBinding2 inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable Object _bindingComponent) {

        // Every inflate overload ends here with the same layout id. root and attachToRoot behave
        // as in LayoutInflater.inflate.
        return inflateInternal(
                inflater,
                R.layout.fragment_normal_statement_filter_frame,
                root,
                attachToRoot,
                _bindingComponent
        );
    }

    @NonNull
    @Deprecated
    public static StatementFilterFrameBinding2 inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object _bindingComponent) {

        // Inflates with no parent and no attachment.
        return inflateInternal(
                inflater,
                R.layout.fragment_normal_statement_filter_frame,
                null,
                false,
                _bindingComponent
        );

    }

    @NonNull
    public static StatementFilterFrameBinding2 inflate(LayoutInflater inflater) {
        // Shorthand for the detached inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that already exists, using the default component.
     */
    public static StatementFilterFrameBinding2 bind109(@NonNull View view) {
        return bind110(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StatementFilterFrameBinding2 bind110(@NonNull View view,
                                                       @Nullable Object _bindingComponent) {

        // The view must come from this layout. The cast assumes bind returns a
        // StatementFilterFrameBinding2 for it.
        return (StatementFilterFrameBinding2) bind(
                _bindingComponent,
                view,
                R.layout.fragment_normal_statement_filter_frame
        );

    }

    /**
     * Each subclass supplies its own setter.
     */
    public abstract void setViewModel(
            @Nullable StatementFilterFrameViewModel viewModel);
}
